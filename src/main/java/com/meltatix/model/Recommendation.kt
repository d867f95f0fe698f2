/*
 * Parcelable recommendation holding three strings and an optional list of Content. writeToParcel
 * and Creator use the same field order. The list is sent as a presence flag, then its size, then
 * each Content written by itself.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Recommendation (
        val id:String?,
        val title: String?,
        val status: String?,
        val contents: List<Content>?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Recommendation> = Creator()
    }

    class Creator : Parcelable.Creator<Recommendation> {
        override fun createFromParcel(parcel: Parcel): Recommendation = Recommendation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a nonzero flag. Exactly that many Content
                    // records are then consumed, so a wrong size would misalign any data written
                    // after this object.
                    val size = parcel.readInt()
                    ArrayList<Content>(size).apply {
                        repeat(size) { add(Content.CREATOR.createFromParcel(parcel)) }
                    }
                })

        override fun newArray(size: Int): Array<Recommendation?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * contents is printed through the list's own toString, so each element appears however Content
     * formats itself.
     */
    override fun toString(): String = "Recommendation(id=$id, title=$title, status=$status, contents=$contents)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(status)
        // A null list is written as a single 0, while an empty list is written as 1 then 0, so the
        // Creator can tell the two apart.
        if (contents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(contents.size)
            for (content in contents) {
                content.writeToParcel(out, flags)
            }
        }
    }
}
