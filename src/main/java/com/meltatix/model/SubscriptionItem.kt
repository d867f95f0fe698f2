/*
 * Wraps a subscription setting together with its Play Billing product details, and turns them into
 * the offer, prices, discount and parameter map shown for one plan. Construction copies the
 * subscription fields. The init block then fills a map of this base plan's offers, keyed by dotted
 * identifiers, and sets the promo flag. Every price, identifier and parameter method reads that
 * map afterwards. The map is never rebuilt, so changing basePlanId after construction makes those
 * lookups miss and the price methods return null.
 */
package com.meltatix.model

import androidx.annotation.Keep
import com.android.billingclient.api.ProductDetails
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

@Keep
class SubscriptionItem(val subscription: Subscription, val productDetails: ProductDetails) {
    val shortName: String? = subscription.shortName
    val isKickoff: Boolean? = subscription.isKickoff
    /**
     * The replace drops every occurrence of that text anywhere in the id. The result must still
     * equal productDetails.productId, or no offer enters the map.
     */
    val productId: String? = subscription.productId?.replace("com.meltatix", "")
    var basePlanId: String? = subscription.basePlanId
    var benefits: List<String>? = subscription.benefits

    /**
     * Only the init block sets this to true, and only when the stripped product id contains
     * "promo".
     */
    var isPromo: Boolean? = false
    var subscriptionOfferDetailsMap: MutableMap<String, ProductDetails.SubscriptionOfferDetails> = mutableMapOf()
    /**
     * The monthly base plan's own entry, with no offer id. It is taken from the product details
     * whether or not this item's base plan is monthly, and it is the reference price for the
     * yearly comparisons below.
     */
    var monthlySubscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails? = productDetails.subscriptionOfferDetails?.filter { it.basePlanId == "monthly" && it.offerId == null }?.firstOrNull()

    init {
        // Offers are keyed as "productId.basePlanId[.offerId]", skipping empty parts
        for (s in productDetails.subscriptionOfferDetails ?: emptyList()) {
            // Only the offers of this item's own base plan are kept. The base plan entry itself,
            // whose offerId is null, lands under the plain "productId.basePlanId" key.
            if (productId != null && productId == productDetails.productId && basePlanId != null && basePlanId == s.basePlanId) {
                val identifier = listOf(productDetails.productId, s.basePlanId, s.offerId).filterNot { it.isNullOrEmpty() }.joinToString(".")
                subscriptionOfferDetailsMap[identifier] = s
            }
        }

        if (productId?.contains("promo") == true) {
            isPromo = true
        }
    }

    fun currentSubscriptionOfferDetails(): ProductDetails.SubscriptionOfferDetails? {
        // For promo items, or when the subscription lists more than one offer, the first listed
        // offer found in the map wins. Otherwise the result falls back to the base plan entry.
        // With zero or one listed offer on a non-promo item, only the base plan entry is used.
        val subscriptionOfferDetailsMap = this.subscriptionOfferDetailsMap
        val identifier = listOf(productId, basePlanId).filterNot { it.isNullOrEmpty() }.joinToString(".")
        return if (isPromo == true) {
            subscription.offers?.mapNotNull { item ->
                subscriptionOfferDetailsMap[item.identifier]
            }?.firstOrNull() ?: subscriptionOfferDetailsMap[identifier]
        } else {
            if ((subscription.offers?.size ?: 0) > 1) {
                subscription.offers?.mapNotNull { item ->
                    subscriptionOfferDetailsMap[item.identifier]
                }?.firstOrNull() ?: subscriptionOfferDetailsMap[identifier]
            } else {
                subscriptionOfferDetailsMap[identifier]
            }
        }
    }

    fun period(period: Int): String {
        // Any language code containing "ko" selects the Korean labels. Units outside 1 to 4 give
        // "Unknown" in every locale.
        val isKorean = Locale.getDefault().language.lowercase().contains("ko")
        return when (period) {
            1 -> if (isKorean) "1일" else "1 day"
            2 -> if (isKorean) "1주" else "1 week"
            3 -> if (isKorean) "1개월" else "1 month"
            4 -> if (isKorean) "1년" else "1 year"
            else -> "Unknown"
        }
    }

    fun subscriptionPeriod(): String? {
        val periodUnit = subscription.periodUnit
        return if (periodUnit != null) {
            period(periodUnit)
        } else {
            null
        }
    }

    fun pricePerMonth(): String? {
        val periodUnit = subscription.periodUnit

        // Only unit 4, which period labels as a year, is split into months. Any other unit returns
        // the regular price unchanged.
        if (periodUnit != 4) {
            return currentPrice()
        }

        val subscriptionOfferDetails = subscriptionOfferDetailsMap[listOf(productId, basePlanId).filterNot { it.isNullOrEmpty() }.joinToString(".")]
        // Recurrence mode 1 is the infinitely recurring phase, so this is the regular price rather
        // than a trial or introductory phase.
        val offerDetails = subscriptionOfferDetails?.pricingPhases?.pricingPhaseList?.firstOrNull { it.recurrenceMode == 1 } ?: return null

        val priceAmountMicros = offerDetails.priceAmountMicros
        val price = priceAmountMicros?.toDouble()?.let { (it / 1000000) } ?: return null

        val currency = Currency.getInstance(offerDetails.priceCurrencyCode)

        // The default locale decides where the symbol goes, while the currency comes from the
        // offer. With no fraction digits, the result is rounded to a whole unit.
        val currencyFormat = NumberFormat.getCurrencyInstance().apply {
            this.currency = currency
            maximumFractionDigits = 0
        }

        // Rounded to cents, then divided as a decimal: 59.99 a year shows as 5 a month.
        return currencyFormat.format((Math.round(price * 100) / 100.0 / 12).toFloat())
    }

    fun totalPrice(): String? {
        return currentPrice()
    }

    fun totalOriginPrice(): String? {
        val periodUnit = subscription.periodUnit

        if (periodUnit != 4) {
            return null
        }

        // The monthly plan's regular price times 12. For example, 9,990,000 micros becomes 119.88,
        // which shows as 120.
        val offerDetails = monthlySubscriptionOfferDetails?.pricingPhases?.pricingPhaseList?.firstOrNull { it.recurrenceMode == 1 } ?: return null

        val priceAmountMicros = offerDetails.priceAmountMicros
        val price = priceAmountMicros?.let { (it * 12) / 1000000.0 } ?: return null

        val currency = Currency.getInstance(offerDetails.priceCurrencyCode)

        val currencyFormat = NumberFormat.getCurrencyInstance().apply {
            this.currency = currency
            maximumFractionDigits = 0
        }

        // Rounded to cents before formatting.
        return currencyFormat.format((Math.round(price * 100) / 100.0).toFloat())
    }

    /**
     * Reads the base plan entry directly and ignores which offer currentSubscriptionOfferDetails
     * would pick.
     */
    fun currentPrice(): String? {
        val subscriptionOfferDetails = subscriptionOfferDetailsMap[listOf(productId, basePlanId).filterNot { it.isNullOrEmpty() }.joinToString(".")]
        val offerDetails = subscriptionOfferDetails?.pricingPhases?.pricingPhaseList?.firstOrNull { it.recurrenceMode == 1 } ?: return null
        return offerDetails.formattedPrice
    }

    fun discountPercent(): String? {
        val periodUnit = subscription.periodUnit

        if (periodUnit != 4) {
            return null
        }

        val monthlyPriceAmountMicros = monthlySubscriptionOfferDetails?.pricingPhases?.pricingPhaseList?.firstOrNull { it.recurrenceMode == 1 }?.priceAmountMicros ?: return null
        // For example, a monthly price of 9.99 gives 119.88 a year. A yearly price of 59.99 then
        // gives (119.88 - 59.99) / 119.88 * 100 ≈ 49.96, which truncates to "-49".
        val monthlyPrice = (monthlyPriceAmountMicros * 12) / 1000000.0

        val offerDetails = subscriptionOfferDetailsMap[listOf(productId, basePlanId).filterNot { it.isNullOrEmpty() }.joinToString(".")]
        val priceAmountMicros = offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull { it.recurrenceMode == 1 }?.priceAmountMicros ?: return null

        val discount = (monthlyPrice - (priceAmountMicros.toDouble() / 1000000)) / monthlyPrice * 100
        // A zero or negative saving returns null instead of a percent.
        if (discount > 0) {
            return "-${discount.toInt()}"
        } else {
            return null
        }
    }

    fun discount(): String? {
        val periodUnit = subscription.periodUnit

        if (periodUnit != 4) {
            return null
        }

        val monthlyPriceAmountMicros = monthlySubscriptionOfferDetails?.pricingPhases?.pricingPhaseList?.firstOrNull { it.recurrenceMode == 1 }?.priceAmountMicros ?: return null
        val monthlyPrice = (monthlyPriceAmountMicros.toDouble() / 1000000) * 12

        val offerDetails = subscriptionOfferDetailsMap[listOf(productId, basePlanId).filterNot { it.isNullOrEmpty() }.joinToString(".")]
        val priceAmountMicros = offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull { it.recurrenceMode == 1 }?.priceAmountMicros ?: return null

        // The same percent as discountPercent, but unrounded and without a sign, as Double text.
        // Zero and negative values are returned as well.
        return ((monthlyPrice - (priceAmountMicros.toDouble() / 1000000)) / monthlyPrice * 100).toString()
    }

    fun identifier(): String {
        val elements = listOf(productId, basePlanId, currentSubscriptionOfferDetails()?.offerId)
        // Only null parts are dropped. When the chosen offer is the base plan entry, its offerId
        // is null and the result is just "productId.basePlanId".
        return elements.filterNotNull().joinToString(separator = ".")
    }

    fun offerToken(): String? {
        return currentSubscriptionOfferDetails()?.offerToken
    }

    fun params(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["product_id"] = productId
        map["base_plan_id"] = basePlanId
        map["identifier"] = identifier()
        map["offer_id"] = currentSubscriptionOfferDetails()?.offerId
        map["offer_token"] = currentSubscriptionOfferDetails()?.offerToken
        // Each currentSubscriptionOfferDetails call redoes the lookup, but with no change to the
        // item in between, all of these entries describe the same offer.
        map["product_details"] = mapOf(
                "id" to productDetails.productId,
                "type" to productDetails.productType,
                "name" to productDetails.name,
                "title" to productDetails.title,
                "description" to productDetails.description
            )
        map["offer_details"] = mapOf(
            "base_plan_id" to currentSubscriptionOfferDetails()?.basePlanId,
            "offer_id" to currentSubscriptionOfferDetails()?.offerId,
            "offer_tags" to currentSubscriptionOfferDetails()?.offerTags,
            "pricing_phases" to currentSubscriptionOfferDetails()?.pricingPhases
            )
        return map
    }

}
