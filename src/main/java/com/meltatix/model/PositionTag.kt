/*
 * Parcelable tag entry with an optional order, plus a conversion to Tag. The order is sent as a
 * presence flag followed by the value, so a null order stays null after the round trip.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PositionTag(
    val id: String?,
    val name: String?,
    var order: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionTag> = Creator()

        /** [tag] as a Tag, as toTag gives it (called as PositionTag.toTag(tag)). */
        @JvmName("toTagOf")
        fun toTag(tag: PositionTag): Tag = tag.toTag()

        /**
         * The id is parsed as an integer, so "7" gives 7, while a non-numeric or null id gives
         * null. A null name becomes an empty string and a null order becomes 0.
         */
        fun PositionTag.toTag(): Tag {
            return Tag(id?.let { it.toIntOrNull() }, name.orEmpty(), order ?: 0)
        }
    }

    class Creator : Parcelable.Creator<PositionTag> {
        override fun createFromParcel(parcel: Parcel): PositionTag = PositionTag(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<PositionTag?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // A null order is written as 0, otherwise 1 followed by the value
        out.writeInt(
            order?.apply {
                // The apply block runs while the outer writeInt's argument is being evaluated, so
                // the flag 1 is written before the order value.
                out.writeInt(1)
            } ?: 0
        )
    }
}
