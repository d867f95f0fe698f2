/*
 * Moves five optional lists of Position, Interest, Role, Goal and Theme values through an Android
 * Parcel. writeToParcel emits them in a fixed order (positions, interests, roles, goals, themes),
 * and createFromParcel reads them back in exactly that order, handing each element to its own
 * type's writeToParcel and CREATOR. The Parcel carries no field names, so the order and layout
 * must change on both sides together, or every later list is read from the wrong position. A null
 * list and an empty list stay distinct after a round trip.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable

data class Extras(
    val positions: List<Position>?,
    val interests: List<Interest>?,
    val roles: List<Role>?,
    val goals: List<Goal>?,
    val themes: List<Theme>?,
) : Parcelable {
    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that the
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<Extras> {
        override fun createFromParcel(parcel: Parcel): Extras {
            // Each list is written as a presence flag, then its size and items
            val positions: ArrayList<Position>?
            if (parcel.readInt() == 0) {
                positions = null
            } else {
                // The size is read only when the flag was nonzero, so an empty list arrives as
                // flag 1 and size 0 and becomes an empty ArrayList rather than null.
                val size = parcel.readInt()
                positions = ArrayList(size)
                // Each element consumes exactly the values its own writeToParcel produced, so the
                // element formats must stay symmetric as well.
                repeat(size) { positions.add(Position.CREATOR.createFromParcel(parcel)) }
            }

            val interests: ArrayList<Interest>?
            if (parcel.readInt() == 0) {
                interests = null
            } else {
                val size = parcel.readInt()
                interests = ArrayList(size)
                repeat(size) { interests.add(Interest.CREATOR.createFromParcel(parcel)) }
            }

            val roles: ArrayList<Role>?
            if (parcel.readInt() == 0) {
                roles = null
            } else {
                val size = parcel.readInt()
                roles = ArrayList(size)
                repeat(size) { roles.add(Role.CREATOR.createFromParcel(parcel)) }
            }

            val goals: ArrayList<Goal>?
            if (parcel.readInt() == 0) {
                goals = null
            } else {
                val size = parcel.readInt()
                goals = ArrayList(size)
                repeat(size) { goals.add(Goal.CREATOR.createFromParcel(parcel)) }
            }

            // Uses the same layout as the lists above, but fills a local list before assigning it.
            var themes: ArrayList<Theme>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Theme>(size)
                repeat(size) { list.add(Theme.CREATOR.createFromParcel(parcel)) }
                themes = list
            }

            return Extras(
                positions,
                interests,
                roles,
                goals,
                themes
            )
        }

        override fun newArray(size: Int): Array<out Extras?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only the 0 flag and no size, which is why the reader skips the size
        // for flag 0. For example, null positions followed by interests [a] writes 0, then 1, 1
        // and a's fields.
        if (positions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(positions.size)
            val iterator = positions.iterator()
            while (iterator.hasNext()) {
                val item: Position = iterator.next()
                item.writeToParcel(out, flags)
            }
        }

        if (interests == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(interests.size)
            val iterator = interests.iterator()
            while (iterator.hasNext()) {
                val item: Interest = iterator.next()
                item.writeToParcel(out, flags)
            }
        }

        if (roles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(roles.size)
            val iterator = roles.iterator()
            while (iterator.hasNext()) {
                val item: Role = iterator.next()
                item.writeToParcel(out, flags)
            }
        }

        if (goals == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(goals.size)
            val iterator = goals.iterator()
            while (iterator.hasNext()) {
                val item: Goal = iterator.next()
                item.writeToParcel(out, flags)
            }
        }

        if (themes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(themes.size)
            val iterator = themes.iterator()
            while (iterator.hasNext()) {
                val item: Theme = iterator.next()
                item.writeToParcel(out, flags)
            }
        }
    }
}
