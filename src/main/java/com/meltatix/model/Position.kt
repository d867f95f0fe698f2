/*
 * Parcelable id and name pair. writeToParcel writes id and then name as nullable strings, and
 * Creator reads them back in that same order, so the two must change together.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable

data class Position(val id: String?, val name: String?) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Position> = Creator()
    }

    class Creator : Parcelable.Creator<Position> {
        override fun createFromParcel(parcel: Parcel): Position = Position(
                parcel.readString(),
                parcel.readString())

        /**
         * Gives the framework an array of the requested size, filled with nulls, for it to fill.
         */
        override fun newArray(size: Int): Array<Position?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Position(id=$id, name=$name)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }
}
