/*
 * Models a user account that Gson builds from JSON, with @SerializedName mapping snake_case keys,
 * and that can be passed between Android components as a Parcelable. writeToParcel flattens the
 * fields in declaration order, and CREATOR.createFromParcel reads them back in that same order to
 * call the constructor by position. Each nullable nested object, the Boolean and the list are
 * preceded by an int flag, 0 for null and 1 for present, so both sides must keep the same order
 * and flag scheme.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meltatix.network.response.UserExtras
import com.meltatix.network.response.UserInvitationKey
import com.meltatix.network.response.UserVariants

@Keep
data class User(
    val id: String?,
    val code: String?,
    val username: String?,
    val email: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("user_role")
    val userRole: UserRole?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("auth_provider")
    val authProvider: String?,
    val profile: Profile?,
    var membership: Membership?,
    @SerializedName("has_valid_subscription")
    var hasValidSubscription: Boolean?,
    val theme: Theme?,
    @SerializedName("profile_image_url")
    val profileImageUrl: String?,
    @SerializedName("channeltalk_username")
    val channeltalk_username: String?,
    @SerializedName("user_positions")
    val userPositions: String?,
    @SerializedName("user_interests")
    val userInterests: String?,
    @SerializedName("user_invitation_keys")
    val userInvitationKeys: List<UserInvitationKey>?,
    val variants: UserVariants?,
    var extras: UserExtras?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            // Reads a flagged field's payload only when its int flag is nonzero. For example, a
            // null profile takes a single 0, so the next int read is the membership flag.
            override fun createFromParcel(parcel: Parcel) = User(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserRole.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Profile.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Membership.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Theme.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The count comes just before the items, so a list of 2 keys appears as 1, 2,
                    // then two key records.
                    val size = parcel.readInt()
                    val list = ArrayList<UserInvitationKey>(size)
                    for (index in 0 until size) {
                        list.add(UserInvitationKey.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else UserVariants.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserExtras.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<User>(size)
        }

        /**
         * Twenty nulls, one per constructor parameter, give a placeholder user with every field
         * null.
         */
        val EMPTY = User(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null)
    }

    override fun describeContents() = 0

    /**
     * Must mirror createFromParcel exactly, because adding, dropping or reordering a field on one
     * side only shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(code)
        out.writeString(username)
        out.writeString(email)
        out.writeString(phoneNumber)
        if (userRole == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userRole.writeToParcel(out, flags)
        }
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(authProvider)
        if (profile == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            profile.writeToParcel(out, flags)
        }
        // membership is a var, so Kotlin cannot smart-cast it after the null check, and a safe
        // call is used instead.
        if (membership == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            membership?.writeToParcel(out, flags)
        }
        // The Boolean takes two ints, a presence flag and then its value, so true becomes 1,1 and
        // false becomes 1,0.
        if (hasValidSubscription == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasValidSubscription!!) 1 else 0)
        }
        if (theme == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            theme.writeToParcel(out, flags)
        }
        out.writeString(profileImageUrl)
        out.writeString(channeltalk_username)
        out.writeString(userPositions)
        out.writeString(userInterests)
        // Writes presence, size, then each key in list order, matching the loop in
        // createFromParcel.
        if (userInvitationKeys == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userInvitationKeys.size)
            for (key in userInvitationKeys) {
                key.writeToParcel(out, flags)
            }
        }
        if (variants == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            variants.writeToParcel(out, flags)
        }
        // extras is also a var, hence the safe call inside the non-null branch.
        if (extras == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extras?.writeToParcel(out, flags)
        }
    }
}
