/*
 * Parcelable wrapper of one optional Stream, written by hand: a presence flag, then the stream's
 * URL and duration.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The media of a content or clip: the stream the player plays.
 */
@Keep
data class Asset(
    val stream: Stream?
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes. A flag of 0 gives a null stream; any other value is
     * followed by the URL and the boxed duration.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Stream(parcel.readString(), parcel.readValue(Double::class.java.classLoader) as Double?)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (stream == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(stream.sourceUrl)
            // writeValue tags the value with its type, so a null duration comes back as null.
            parcel.writeValue(stream.duration)
        }
    }

    override fun describeContents(): Int = 0

    @Keep
    data class Stream(
        @SerializedName("source_url")
        val sourceUrl: String?,
        val duration: Double?
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Asset> {
            override fun createFromParcel(parcel: Parcel) = Asset(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Asset>(size)
        }
    }
}
