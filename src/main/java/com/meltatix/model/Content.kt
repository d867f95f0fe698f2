/*
 * Holds one content item as Gson builds it from JSON, where @SerializedName maps snake_case keys
 * onto the camelCase properties, and lets it be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in lockstep: every field is written and read
 * in the same order. Each nullable field that is not a String is preceded by an int flag, 0 for
 * null and 1 for present. Category, Badge, Tag and Instructor serialize themselves through their
 * own writeToParcel and CREATOR. Counters and ratings are kept as strings exactly as received.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Content(
        val id: String?,
        val code: String?,
        val type: ContentType?,
        val title: String?,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String?,
        val description: String?,
        val category: Category?,
        val badges: List<Badge>?,
        val tags: List<Tag>?,
        val duration: Double?,
        val instructor: Instructor?,
        @SerializedName("is_provided_for_free")
        val isProvidedForFree: Boolean?,
        @SerializedName("total_likes")
        val totalLikes: String?,
        @SerializedName("total_dislikes")
        val totalDislikes: String?,
        @SerializedName("total_comments")
        val totalComments: String?,
        @SerializedName("total_shares")
        val totalShares: String?,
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
         * Rebuilds a Content by reading fields in exactly the order writeToParcel wrote them. Any
         * change to one side must be mirrored on the other, or every later read picks up the wrong
         * bytes.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContentType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                        // size-prefixed list of badges
                        val size = parcel.readInt()
                        // Two badges arrive as flag 1, size 2, then two badge payloads; an empty
                        // list arrives as 1, 0 and comes back as an empty list, not null.
                        val list = ArrayList<Badge>(size)
                        // Each Badge consumes its own bytes, so the loop has to run exactly size
                        // times before the tags flag can be read.
                        repeat(size) { list.add(Badge.CREATOR.createFromParcel(parcel)) }
                        list
                },
                if (parcel.readInt() == 0) null else {
                        // size-prefixed list of tags
                        val size = parcel.readInt()
                        // Tags use the same flag, size and items layout as badges.
                        val list = ArrayList<Tag>(size)
                        repeat(size) { list.add(Tag.CREATOR.createFromParcel(parcel)) }
                        list
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else Instructor.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        /**
         * True only when type is CLIP_SHORT; a null or ORIGINAL type gives false.
         */
        fun isHackShort(): Boolean {
                return type == ContentType.CLIP_SHORT
        }

        /**
         * Gson maps the JSON strings "clip/short" and "original" onto these constants. The parcel
         * instead stores the constant's name, which is read back with valueOf.
         */
        @Keep
        enum class ContentType {
                @SerializedName("clip/short")
                CLIP_SHORT,
                @SerializedName("original")
                ORIGINAL
        }

        /**
         * Prints all 21 properties in declaration order, and null values print as "null". A new
         * property needs adding here as well as to both parcel methods.
         */
        override fun toString(): String {
                val builder = StringBuilder("Content(")
                builder.append("id=").append(id).append(", ")
                builder.append("code=").append(code).append(", ")
                builder.append("type=").append(type).append(", ")
                builder.append("title=").append(title).append(", ")
                builder.append("thumbnailUrl=").append(thumbnailUrl).append(", ")
                builder.append("description=").append(description).append(", ")
                builder.append("category=").append(category).append(", ")
                builder.append("badges=").append(badges).append(", ")
                builder.append("tags=").append(tags).append(", ")
                builder.append("duration=").append(duration).append(", ")
                builder.append("instructor=").append(instructor).append(", ")
                builder.append("isProvidedForFree=").append(isProvidedForFree).append(", ")
                builder.append("totalLikes=").append(totalLikes).append(", ")
                builder.append("totalDislikes=").append(totalDislikes).append(", ")
                builder.append("totalComments=").append(totalComments).append(", ")
                builder.append("totalShares=").append(totalShares).append(", ")
                builder.append("totalViews=").append(totalViews).append(", ")
                builder.append("totalWatches=").append(totalWatches).append(", ")
                builder.append("ratingCount=").append(ratingCount).append(", ")
                builder.append("overallRating=").append(overallRating).append(", ")
                builder.append("overall=").append(overall)
                return builder.append(")").toString()
        }

        /**
         * Writes fields in the exact order the Parcel constructor reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(code)
                // The type is written as its constant name. Renaming a constant makes valueOf
                // throw when it reads an older name back.
                if (type == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeString(type.name)
                }
                parcel.writeString(title)
                parcel.writeString(thumbnailUrl)
                parcel.writeString(description)
                if (category == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        category.writeToParcel(parcel, flags)
                }
                // The size is written before the items so the reader knows how many Badge payloads
                // to read.
                if (badges == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(badges.size)
                        for (badge in badges) {
                                badge.writeToParcel(parcel, flags)
                        }
                }
                if (tags == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(tags.size)
                        for (tag in tags) {
                                tag.writeToParcel(parcel, flags)
                        }
                }
                if (duration == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(duration)
                }
                if (instructor == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        instructor.writeToParcel(parcel, flags)
                }
                // A nullable Boolean needs two ints: false writes 1, 0 and reads back as false,
                // while null writes a single 0 and reads back as null.
                if (isProvidedForFree == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isProvidedForFree) 1 else 0)
                }
                parcel.writeString(totalLikes)
                parcel.writeString(totalDislikes)
                parcel.writeString(totalComments)
                parcel.writeString(totalShares)
                parcel.writeString(totalViews)
                parcel.writeString(totalWatches)
                parcel.writeString(ratingCount)
                parcel.writeString(overallRating)
                parcel.writeString(overall)
        }

        /**
         * Returns 0 because no field carries a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Exposed under the name CREATOR, the factory that Android's Parcelable mechanism looks up
         * to rebuild Content instances.
         */
        companion object CREATOR : Parcelable.Creator<Content> {
                override fun createFromParcel(parcel: Parcel): Content {
                        return Content(parcel)
                }

                /**
                 * Returns an array of the requested length with every slot null.
                 */
                override fun newArray(size: Int): Array<Content?> {
                        return arrayOfNulls(size)
                }
        }
}
