/*
 * Holds a membership's plan, expiry flag and link, and flattens them into a Parcel. A presence int
 * is written before the plan and before the expiry flag, so that a null in either comes back as
 * null.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable

data class Membership(
    val plan: Plan?,
    val is_expired: Boolean?,
    val link: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Plan.CREATOR.createFromParcel(parcel),
        when {
            // A nonzero first int means a value was written; the next int holds the Boolean, so a
            // written true gives the ints 1, 1 and reads back as true.
            parcel.readInt() != 0 ->  {
                val t = parcel.readInt()
                t != 0
            }
            else -> null
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val p = plan
        if (p == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The plan's fields are written inline after its flag, so the constructor must call
            // Plan.CREATOR at exactly this position.
            p.writeToParcel(parcel, flags)
        }
        val isE = is_expired
        if (isE == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isE) 1 else 0)
        }
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Membership> {
            override fun createFromParcel(parcel: Parcel): Membership {
                return Membership(parcel)
            }

            override fun newArray(size: Int): Array<Membership?> {
                return arrayOfNulls(size)
            }
        }
    }
}
