/*
 * Holds a role's id and text as a Parcelable: writeToParcel writes the two strings in declaration
 * order and CREATOR reads them back in that order, so swapping either side would exchange id and
 * text.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable

data class UserRole(
        val id: String?,
        val text: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserRole> {
            override fun createFromParcel(parcel: Parcel) = UserRole(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<UserRole>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
    }
}
