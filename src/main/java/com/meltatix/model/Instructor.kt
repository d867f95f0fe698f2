/*
 * Instructor record that Gson fills from JSON and that can also be passed through an Android
 * Parcel. writeToParcel emits the seven strings in declaration order, followed by the tags list,
 * and Creator.createFromParcel reads them back in the same order, delegating each tag to Tag's own
 * parcel code. Tags use a 0/1 presence flag followed by the size and items, so null and empty tag
 * lists stay distinct. EMPTY offers a ready-made instance with every field null.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Instructor(
    val id: String?,
    val code: String?,
    val status: String?,
    @SerializedName("profile_image_url")
    val profileImageUrl: String?,        // URL of the instructor's profile image
    @SerializedName("major_career")
    val majorCareer: String?,
    val name: String?,
    val bio: String?,
    val tags: List<Tag>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Instructor> = Creator()

        /**
         * Instructor with every field null.
         */
        val EMPTY = Instructor(null, null, null, null, null, null, null, null)
    }

    class Creator : Parcelable.Creator<Instructor> {
        override fun createFromParcel(parcel: Parcel): Instructor {
            // Reads must follow writeToParcel's order exactly, because the seven strings are
            // positional and carry no names.
            val id = parcel.readString()
            val code = parcel.readString()
            val status = parcel.readString()
            val profileImageUrl = parcel.readString()
            val majorCareer = parcel.readString()
            val name = parcel.readString()
            val bio = parcel.readString()
            // Tags are written as a presence flag, then the size and items
            val tags: ArrayList<Tag>?
            if (parcel.readInt() == 0) {
                tags = null
            } else {
                val size = parcel.readInt()
                tags = ArrayList(size)
                repeat(size) { tags.add(Tag.CREATOR.createFromParcel(parcel)) }
            }
            return Instructor(
                id,
                code,
                status,
                profileImageUrl,
                majorCareer,
                name,
                bio,
                tags
            )
        }

        override fun newArray(size: Int): Array<out Instructor?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(code)
        out.writeString(status)
        out.writeString(profileImageUrl)
        out.writeString(majorCareer)
        out.writeString(name)
        out.writeString(bio)

        if (tags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tags.size)
            val iterator = tags.iterator()
            while (iterator.hasNext()) {
                val item: Tag = iterator.next()
                item.writeToParcel(out, flags)
            }
        }
    }
}
