/*
 * Parcelable user profile whose writeToParcel and Creator must walk the twelve fields in exactly
 * the same order, because Parcel data carries no field names. Strings go through writeString
 * directly. Each nullable nested object or list is prefixed by an int flag, 0 for null and 1 for
 * present, and lists also carry their size before the elements. Nested objects write and read
 * themselves through their own writeToParcel and CREATOR.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable

data class Profile(val id: String?,
                   val user_code: String?,
                   val role: Role?,
                   val username: String?,
                   val positions: List<Position>?,
                   val interests: List<Interest>?,
                   val year_of_birth: String?,
                   val timezone: String?,
                   val goal: Goal?,
                   val theme: Theme?,
                   val phone_number: String?,
                   val extras: Extras?) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Profile> = Creator()
    }

    class Creator : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile = Profile(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Role.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size comes right after the flag. The list is presized and then filled by
                    // reading that many Position records back to back.
                    val size = parcel.readInt()
                    ArrayList<Position>(size).apply {
                        repeat(size) { add(Position.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Interest>(size).apply {
                        repeat(size) { add(Interest.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Goal.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Theme.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Extras.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(user_code)
        if (role == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Role writes its own fields immediately after the flag, which is where the Creator's
            // Role.CREATOR call expects them.
            role.writeToParcel(out, flags)
        }
        out.writeString(username)
        if (positions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For two positions this writes 1, then 2, then each position's id and name. An empty
            // list writes 1 then 0 and reads back as an empty list rather than null.
            out.writeInt(positions.size)
            for (position in positions) {
                position.writeToParcel(out, flags)
            }
        }
        if (interests == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(interests.size)
            for (interest in interests) {
                interest.writeToParcel(out, flags)
            }
        }
        out.writeString(year_of_birth)
        out.writeString(timezone)
        if (goal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            goal.writeToParcel(out, flags)
        }
        if (theme == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            theme.writeToParcel(out, flags)
        }
        // phone_number sits between theme and extras. Moving this write also requires moving the
        // matching readString in Creator.
        out.writeString(phone_number)
        if (extras == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extras.writeToParcel(out, flags)
        }
    }
}
