/*
 * Parcelable pair of nullable id and text strings, written and read as two strings in that order.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable

data class Goal(
    val id: String?,
    val text: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Goal> {
        override fun createFromParcel(parcel: Parcel): Goal {
            return Goal(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out Goal?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel, which reads id first and then text. A null
     * string written here reads back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
    }
}
