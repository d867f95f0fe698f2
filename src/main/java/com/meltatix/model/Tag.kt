/*
 * A tag with a nullable id and name and a mutable order, Parcelable through presence flags for its
 * nullable ints.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Tag(
    val id: Int?,
    val name: String?,
    var order: Int?
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A 0/1 flag comes before each nullable int because Parcel ints cannot be null; for example,
    // id 5 writes 1 then 5.
    if (id == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(id)
    }
    out.writeString(name)
    if (order == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(order!!)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
      // Each flag is read first, and a 0 yields null without reading a value.
      override fun createFromParcel(parcel: Parcel) = Tag(
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt())

      override fun newArray(size: Int) = arrayOfNulls<Tag>(size)
    }
  }
}
