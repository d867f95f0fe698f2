/*
 * Carries a plan's fields, read from JSON keys, and lets Android pass it between components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order. The
 * nullable Int and Boolean are each preceded by a presence flag.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Plan(
    val code: String?,
    val status: Int?,
    val title: String?,
    val identifier: String?,
    @SerializedName("short_name")
    val shortName: String?,
    val name: String?,
    val description: String?,
    val summary: String?,
    @SerializedName("expiry_date")
    val expiryDate: String?,
    @SerializedName("is_expired")
    val isExpired: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        // A null status is written as just 0, while 5 is written as 1 then 5, so the reader knows
        // whether a second int follows.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        dest.writeString(title)
        dest.writeString(identifier)
        dest.writeString(shortName)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(summary)
        dest.writeString(expiryDate)
        if (isExpired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int after its flag: true is 1 and false is 0.
            dest.writeInt(if (isExpired) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(input: Parcel): Plan {
            // Reads in exactly the write order, so reordering either side shifts every later
            // field.
            return Plan(
                input.readString(),
                if (input.readInt() == 0) null else input.readInt(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                if (input.readInt() == 0) null else input.readInt() != 0
            )

        }

        /**
         * Returns an array of nulls of the given size for typed-array unparceling.
         */
        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }
}
