/*
 * Parcelable pair of nullable id and text strings. Its parcel layout matches Goal's: two strings,
 * in the order id, then text.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable

data class Interest(
    val id: String?,
    val text: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Interest> {
        override fun createFromParcel(parcel: Parcel): Interest {
            return Interest(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out Interest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror createFromParcel, which reads id and then text.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
    }
}
