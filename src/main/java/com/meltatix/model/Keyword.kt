/*
 * Carries a keyword's id and text through a Parcel; the Parcel constructor reads the two strings
 * back in the same order writeToParcel writes them.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Keyword(
    val id: String?,
    val text: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up this static field to rebuild Keyword instances from a Parcel and to
         * allocate arrays of them.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Keyword> {
            override fun createFromParcel(parcel: Parcel): Keyword {
                return Keyword(parcel)
            }

            override fun newArray(size: Int): Array<Keyword?> {
                return arrayOfNulls(size)
            }
        }
    }
}
