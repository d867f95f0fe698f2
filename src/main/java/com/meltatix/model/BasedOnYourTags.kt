package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The position and interest tags of the personalization endpoint. The lists are vars because the
 * by-position tab re-sorts them after loading. EMPTY stands for "not loaded yet".
 */
@Keep
data class BasedOnYourTags(
    var positions: List<PositionTag>,
    var interests: List<InterestTag>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(PositionTag.CREATOR) ?: emptyList(),
        parcel.createTypedArrayList(InterestTag.CREATOR) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(positions)
        parcel.writeTypedList(interests)
    }

    override fun describeContents(): Int = 0

    companion object {
        val EMPTY = BasedOnYourTags(emptyList(), emptyList())

        @JvmField
        val CREATOR = object : Parcelable.Creator<BasedOnYourTags> {
            override fun createFromParcel(parcel: Parcel) = BasedOnYourTags(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BasedOnYourTags>(size)
        }
    }
}
