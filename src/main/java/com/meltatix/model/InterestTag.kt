/*
 * Carries an interest tag's id, text and optional order, and flattens it into a Parcel so it can
 * pass between Android components. The Parcel constructor must read fields in the same order
 * writeToParcel writes them. The companion also turns the tag into a Tag.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep


@Keep
data class InterestTag(
    val id: String?,
    val text: String?,
    var order: Int?
) : Parcelable {

    /**
     * Reads id, then text, then the order flag; the order value is read only when the flag is
     * nonzero, so a null order written out comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        // A leading flag marks whether an order value follows
        val o = order
        if (o == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(o)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /** [tag] as a Tag, as toTag gives it (called as InterestTag.toTag(tag)). */
        @JvmName("toTagOf")
        fun toTag(tag: InterestTag): Tag = tag.toTag()

        fun InterestTag.toTag(): Tag {
            // An id of "12" becomes 12, while a non-numeric id such as "abc" becomes null; a null
            // order becomes 0.
            return Tag(id?.let { it.toIntOrNull() }, text, order ?: 0)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<InterestTag> {
            override fun createFromParcel(parcel: Parcel): InterestTag {
                return InterestTag(parcel)
            }

            override fun newArray(size: Int): Array<InterestTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
