/*
 * Gson-mapped badge model, parcelled by hand field by field, with its colour fields read from
 * snake_case JSON keys.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A label on a content or plan card. The id -1 marks a preview-only content.
 */
@Keep
data class Badge(
    val id: Int?,
    val text: String?,
    @SerializedName("text_color")
    val textColor: String?,
    @SerializedName("background_color")
    val backgroundColor: String?
) : Parcelable {

    /**
     * The four reads must follow writeToParcel's order; reading the id through readValue keeps a
     * null id null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue rather than writeInt, since id is a nullable Int and writeInt could not carry
        // null.
        parcel.writeValue(id)
        parcel.writeString(text)
        parcel.writeString(textColor)
        parcel.writeString(backgroundColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Badge> {
            override fun createFromParcel(parcel: Parcel) = Badge(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Badge>(size)
        }
    }
}
