/*
 * A theme with a nullable id, primary and secondary strings that travels through an Android
 * Parcel.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable

data class Theme(val id: String?, val primary: String?, val secondary: String?) : Parcelable {

  /**
   * Strings are written in field order, and createFromParcel must read them in that same order or
   * the values shift.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(primary)
    out.writeString(secondary)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Theme> = object : Parcelable.Creator<Theme> {
      override fun createFromParcel(parcel: Parcel) = Theme(
          parcel.readString(),
          parcel.readString(),
          parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<Theme>(size)
    }
  }
}
