/*
 * Parcelable pair of nullable strings; writeToParcel and the Parcel constructor must keep the same
 * order, intent then key, or the two values come back swapped.
 */
package com.meltatix.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserInvitationKey(
	val intent: String?,
	var key: String?
) : Parcelable {
	constructor(source: Parcel) : this(
		source.readString(),
		source.readString()
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(intent)
		writeString(key)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UserInvitationKey> =
			object : Parcelable.Creator<UserInvitationKey> {
				override fun createFromParcel(source: Parcel): UserInvitationKey =
					UserInvitationKey(source)

				// Returns a null-filled array of the requested size for the framework to fill.
				override fun newArray(size: Int): Array<UserInvitationKey?> = arrayOfNulls(size)
			}
	}
}
