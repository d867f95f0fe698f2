/*
 * Describes a course module with its codes, titles and optional list of contents. Gson maps it
 * from JSON, and it travels between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in step: four strings, then a list flag, the list size and
 * each Content in turn. EMPTY gives a module whose fields are all null.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Module(
    val code: String?,
    @SerializedName("course_code")
    val courseCode: String?,
    @SerializedName("shorten_title")
    val shortenTitle: String?,
    val title: String?,
    val contents: List<Content>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(courseCode)
        parcel.writeString(shortenTitle)
        parcel.writeString(title)
        val c = contents
        if (c == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag, then size, then each item
            parcel.writeInt(1)
            parcel.writeInt(c.size)
            for (i in c) {
                // Each Content writes itself inline, so Content.CREATOR must read back exactly
                // what its writeToParcel writes, or the following items would be misread.
                i.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Module> {
            override fun createFromParcel(parcel: Parcel): Module {
                return Module(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // This size says how many Content records follow; an empty list is written
                        // as flag 1 and size 0, so it reads back as an empty list rather than
                        // null.
                        val size = parcel.readInt()
                        val newList = ArrayList<Content>(size)
                        repeat(size) {
                            newList.add(Content.CREATOR.createFromParcel(parcel))
                        }
                        newList
                    }
                )
            }

            override fun newArray(size: Int): Array<Module?> {
                return arrayOfNulls(size)
            }
        }

        val EMPTY = Module(
            null,
            null,
            null,
            null,
            null
        )
    }
}
