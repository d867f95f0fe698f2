/*
 * Id-and-name pair, parcelled by hand as two strings in declaration order.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Category(
    val id: String?,
    val name: String?
) : Parcelable {

    /**
     * Reads id then name, the order writeToParcel writes them; writeString and readString carry
     * null strings as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel) = Category(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Category>(size)
        }
    }
}
