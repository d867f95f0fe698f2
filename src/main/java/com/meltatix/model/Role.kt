/*
 * A role with a nullable id and text that can travel in an Android Parcel, written and read as two
 * strings.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable

data class Role(val id: String?, val text: String?) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(text)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Role> = object : Parcelable.Creator<Role> {
      // Reads must follow the order in writeToParcel: id first, then text.
      override fun createFromParcel(parcel: Parcel) = Role(
          parcel.readString(),
          parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<Role>(size)
    }
  }
}
