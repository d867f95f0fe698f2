/*
 * Holds per-user server flags and offer strings that Gson fills by their serialized JSON names,
 * and lets them be passed through an Android Parcel. The Parcel constructor must read values in
 * exactly the order writeToParcel writes them: four nullable booleans, then three strings.
 */
package com.meltatix.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserVariants(
    @SerializedName("phone_number_required")
    var phoneNumberRequired: Boolean?,
    @SerializedName("available_debug_app_event")
    var availableDebugAppEvent: Boolean?,
    @SerializedName("subscription_cancel_enabled")
    var subscriptionCancelEnabled: Boolean?,
    @SerializedName("channeltalk_enabled")
    var channeltalkEnabled: Boolean?,
    @SerializedName("trial_offer_24h")
    var trialOffer24h: String?,
    @SerializedName("trial_offer_24h_expired")
    var trialOffer24hExpired: String?,
    @SerializedName("intro_price_3d")
    var introPrice3d: String?,
) : Parcelable {

    /**
     * Each Boolean takes a marker int and then, only when the marker is non-zero, a value int:
     * null comes from a single 0, true from 1 then 1, and false from 1 then 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null field writes only the 0 marker, so the constructor reads no value int for it.
        phoneNumberRequired?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        availableDebugAppEvent?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        subscriptionCancelEnabled?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        channeltalkEnabled?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        // Strings go through writeString, which also carries null, and come back from readString.
        out.writeString(trialOffer24h)
        out.writeString(trialOffer24hExpired)
        out.writeString(introPrice3d)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion through the class's CREATOR field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserVariants> {
        override fun createFromParcel(parcel: Parcel): UserVariants {
            return UserVariants(parcel)
        }

        override fun newArray(size: Int): Array<UserVariants?> {
            return arrayOfNulls(size)
        }
    }
}
