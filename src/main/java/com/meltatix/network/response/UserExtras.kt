/*
 * Holds optional user profile and subscription details, which Gson fills from snake_case keys and
 * which can be passed as a Parcelable. writeToParcel writes the fields in declaration order, and
 * the Parcel constructor reads them back in that same order, so the two must always change
 * together. The nullable Int is stored as a presence flag followed by its value.
 */
package com.meltatix.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserExtras(
	var role: String?,
	var goal: String?,
	var interests: MutableList<String>?,
	var position: MutableList<String>?,
	var positions: MutableList<String>?,
	@SerializedName("number_of_interests")
	var numberOfInterests: Int?,
	@SerializedName("year_of_birth")
	var yearOfBirth: String?,
	@SerializedName("subscription_plan_type")
	var subscriptionPlanType: String?,
	@SerializedName("subscription_user_type")
	var subscriptionUserType: String?
) : Parcelable {
	/**
	 * The flag is read first: on 0 nothing more is read and the field is null, otherwise the
	 * second readInt returns the value, so 1,5 gives 5.
	 */
	constructor(source: Parcel) : this(
		source.readString(),
		source.readString(),
		source.createStringArrayList(),
		source.createStringArrayList(),
		source.createStringArrayList(),
		if (source.readInt() == 0) null else source.readInt(),
		source.readString(),
		source.readString(),
		source.readString()
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(role)
		writeString(goal)
		writeStringList(interests)
		writeStringList(position)
		writeStringList(positions)
		// presence flag, followed by the value only when present
		val count = numberOfInterests
		if (count == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(count)
		}
		writeString(yearOfBirth)
		writeString(subscriptionPlanType)
		writeString(subscriptionUserType)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UserExtras> = object : Parcelable.Creator<UserExtras> {
			override fun createFromParcel(source: Parcel): UserExtras =
				UserExtras(source)

			override fun newArray(size: Int): Array<UserExtras?> = arrayOfNulls(size)
		}

		/**
		 * Shared instance with all nine fields null, and its lists are null rather than empty.
		 */
		val EMPTY = UserExtras(
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null
		)
	}
}
