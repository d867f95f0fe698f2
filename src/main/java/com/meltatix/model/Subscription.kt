/*
 * Holds a subscription record, with nested offer and extras records, that Gson fills from JSON
 * using the serialized names and that Android can pass through a Parcel. Each Parcelable type
 * writes its fields in a fixed order in writeToParcel and reads them back in the same order in its
 * Parcel constructor, reached through its CREATOR. Subscription embeds Offer, Extras, Plan and
 * Badge data by calling their writeToParcel and CREATOR inline, so a parceled Subscription is its
 * own fields interleaved with its children's fields. Any field added, removed or reordered must
 * change the writer and the reader together.
 */
package com.meltatix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Subscription(
    var id: String?,
    var code: String?,
    var status: Int?,
    @SerializedName("is_kickoff")
    var isKickoff: Boolean?,
    var duration: Int?,
    @SerializedName("period_unit")
    var periodUnit: Int?,
    var period: String?,
    @SerializedName("trial_period")
    var trialPeriod: String?,
    var name: String?,
    @SerializedName("short_name")
    var shortName: String?,
    @SerializedName("product_id")
    var productId: String?,
    @SerializedName("bundle_id")
    var bundleId: String?,
    @SerializedName("base_plan_id")
    var basePlanId: String?,
    var offers: List<Offer>?,
    var extras: Extras?,
    var plan: Plan?,
    var badges: List<Badge>?,
    var benefits: List<String>?,
    var product: String?,
    var discount: Int?,
    var pricePerMonth: String?,
    var priceBeforeDiscount: String?,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A 0 flag means the writer stored no count or elements; otherwise the next int is the
            // element count, e.g. flag 1, count 2, then two Offer records back to back.
            if (it == 0) null
            else MutableList(parcel.readInt()) {
                // Each element is read from the current parcel position, so Offer's reader must
                // consume exactly what Offer.writeToParcel wrote or every later field shifts.
                Offer.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let { if (it == 0) null else Extras.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else Plan.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let {
            // Same flag, count and elements layout as offers, mirrored by the badges write in
            // writeToParcel.
            if (it == 0) null
            else MutableList(parcel.readInt()) {
                Badge.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Carries an expiry flag and expiry date string, parceled with the same presence-flag scheme
     * as Subscription.
     */
    @Keep
    data class Extras(
        var isExpired: Boolean?,
        var expiresDate: String?,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // When isExpired is present the lambda writes the 1 flag before returning 1 or 0,
            // which the outer writeInt then writes; null writes only a single 0, matching the
            // two-step read in the constructor.
            dest.writeInt(isExpired.let { if (it == null) 0 else {dest.writeInt(1); if (it) 1 else 0} })
            dest.writeString(expiresDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Extras> {
            override fun createFromParcel(parcel: Parcel): Extras {
                return Extras(parcel)
            }

            override fun newArray(size: Int): Array<Extras?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them; strings are written
     * directly because writeString and readString carry null themselves.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(code)
        // For status 3 this writes 1 then 3; for null it writes a single 0. The flag is written
        // inside the lambda so it lands before the value.
        dest.writeInt(status.let { if (it == null) 0 else {dest.writeInt(1); it} })
        dest.writeInt(isKickoff.let { if (it == null) 0 else {dest.writeInt(1); if (it) 1 else 0} })
        dest.writeInt(duration.let { if (it == null) 0 else {dest.writeInt(1); it} })
        dest.writeInt(periodUnit.let { if (it == null) 0 else {dest.writeInt(1); it} })
        dest.writeString(period)
        dest.writeString(trialPeriod)
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(productId)
        dest.writeString(bundleId)
        dest.writeString(basePlanId)
        // Writes flag 1, the list size, then each Offer in order; an empty list writes 1 and 0
        // with no elements, so it reads back as an empty list rather than null.
        offers.let { if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it.size); it.forEach { it0 -> it0.writeToParcel(dest, flags) } } }
        extras.let { if (it == null) dest.writeInt(0) else { dest.writeInt(1); it.writeToParcel(dest, flags) }}
        plan.let { if (it == null) dest.writeInt(0) else { dest.writeInt(1); it.writeToParcel(dest, flags) }}
        badges.let { if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it.size); it.forEach { it0 -> it0.writeToParcel(dest, flags) } } }
        // writeStringList encodes null itself, so benefits needs no separate flag and is read back
        // with createStringArrayList.
        dest.writeStringList(benefits)
        dest.writeString(product)
        dest.writeInt(discount.let { if (it == null) 0 else {dest.writeInt(1); it} })
        dest.writeString(pricePerMonth)
        dest.writeString(priceBeforeDiscount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild a Subscription from a Parcel; createFromParcel just
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            return Subscription(parcel)
        }

        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Describes one offer with its own product and base plan identifiers; it is parceled only as
     * an element of Subscription's offers list.
     */
    @Keep
    data class Offer(
        var identifier: String?,
        val code: String?,
        var status: Int?,
        var period: String?,
        @SerializedName("trial_period")
        var trialPeriod: String?,
        @SerializedName("product_id")
        var productId: String?,
        @SerializedName("base_plan_id")
        var basePlanId: String?,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(identifier)
            dest.writeString(code)
            // Same flag-then-value scheme as Subscription.status; the constructor reads the flag
            // and skips the value read when it is 0.
            dest.writeInt(status.let { if (it == null) 0 else {dest.writeInt(1); it} })
            dest.writeString(period)
            dest.writeString(trialPeriod)
            dest.writeString(productId)
            dest.writeString(basePlanId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Offer> {
            override fun createFromParcel(parcel: Parcel): Offer {
                return Offer(parcel)
            }

            override fun newArray(size: Int): Array<Offer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
