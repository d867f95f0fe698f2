/*
 * Holds one content item's details, filled from JSON by Gson (SerializedName maps the snake_case
 * keys) and passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle fields in exactly the same order. Strings are written directly, while
 * each other nullable field gets an int flag first (0 for null, 1 for present), and lists also get
 * a count. Nested Instructor, Asset, Tag and Badge values are read and written through their own
 * CREATOR and writeToParcel.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContentDetail(

    val id: String?,

    val title: String?,

    val code: String?,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,

    val instructor: Instructor?,

    val description: String?,

    val asset: Asset?,

    val duration: Double?,

    val tags: List<Tag>?,

    val badges: List<Badge>?,

    val status: Status?,

    @SerializedName("user_action")
    val userAction: UserAction?,

    @SerializedName("total_views")
    val totalViews: String?,

    @SerializedName("total_watches")
    val totalWatches: String?,

    @SerializedName("rating_count")
    val ratingCount: String?,

    @SerializedName("overall_rating")
    val overallRating: String?,

    @SerializedName("overall")
    val overall: String?

) : Parcelable {
    /**
     * Each nullable Boolean has three states, so each needs a presence flag before its value.
     */
    @Keep
    data class UserAction(
        val liked: Boolean?,
        val rated: Boolean?
    ) :
        Parcelable {
        /**
         * Reads the flag, then the value only when the flag is nonzero. For example, the ints
         * 1,1,0 give liked = true and rated = null.
         */
        constructor(parcel: Parcel) : this(
            parcel.run { if (readInt() == 0) null else readInt() != 0 },
            parcel.run { if (readInt() == 0) null else readInt() != 0 }
        )

        /**
         * Writes one int for a null field and two for a present one. This must stay in step with
         * the Parcel constructor above.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (liked == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (liked) 1 else 0)
            }
            if (rated == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (rated) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UserAction> {
                override fun createFromParcel(parcel: Parcel): UserAction {
                    return UserAction(parcel)
                }

                override fun newArray(size: Int): Array<UserAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Each argument consumes the parcel in the order writeToParcel produced it. Reordering, adding
     * or removing a field on only one side shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else Instructor.CREATOR.createFromParcel(this) },
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else Asset.CREATOR.createFromParcel(this) },
        parcel.run { if (readInt() == 0) null else readDouble() },
        parcel.run {
            if (readInt() == 0) null
            else {
                // size followed by the elements, without per-element null markers
                val size = readInt()
                val list = ArrayList<Tag>(size)
                // Each Tag reads its own payload in sequence. Two tags arrive as flag 1, count 2,
                // then the two Tag payloads back to back.
                repeat(size) { list.add(Tag.CREATOR.createFromParcel(this)) }
                list
            }
        },
        parcel.run {
            if (readInt() == 0) null
            else {
                val size = readInt()
                val list = ArrayList<Badge>(size)
                repeat(size) { list.add(Badge.CREATOR.createFromParcel(this)) }
                list
            }
        },

        parcel.run {
            // Status is rebuilt from its constant name. Enum.valueOf throws if the name matches no
            // constant.
            if (readInt() == 0) null
            else Status.valueOf(readString()!!)
        },
        parcel.run {
            // Calls the UserAction Parcel constructor directly, which reads the same data its
            // CREATOR would.
            if (readInt() == 0) null
            else UserAction(this)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()

    )

    /**
     * flags is forwarded unchanged to every nested writeToParcel call.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(code)
        out.writeString(thumbnailUrl)
        if (instructor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            instructor.writeToParcel(out, flags)
        }
        out.writeString(description)
        if (asset == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            asset.writeToParcel(out, flags)
        }
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(duration)
        }
        if (tags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written before the elements so the reader knows how many Tag payloads
            // follow.
            out.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(out, flags)
            }
        }
        if (badges == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(badges.size)
            for (badge in badges) {
                badge.writeToParcel(out, flags)
            }
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Storing the name rather than the ordinal means reordering Status constants does not
            // change what is read back.
            out.writeString(status.name)
        }
        if (userAction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userAction.writeToParcel(out, flags)
        }

        // The count and rating fields are plain strings. writeString encodes null itself, so no
        // presence flag is needed.
        out.writeString(totalViews)
        out.writeString(totalWatches)
        out.writeString(ratingCount)
        out.writeString(overallRating)
        out.writeString(overall)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentDetail> {
            override fun createFromParcel(parcel: Parcel): ContentDetail {
                return ContentDetail(parcel)
            }

            override fun newArray(size: Int): Array<ContentDetail?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A placeholder with every field null except tags and badges, which are empty lists so
         * callers can iterate them without null checks. Parceled, each of those lists writes flag
         * 1 and count 0.
         */
        val EMPTY = ContentDetail(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            emptyList(),
            emptyList(),
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }
}
