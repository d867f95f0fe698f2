/*
 * Gson model extending BaseResponse whose nested Data pairs display text and a Membership with the
 * has_valid_subscription flag, and any of these may be null.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meltatix.model.Membership

@Keep
data class SubscriptionResponse(
	val data: Data?
) : BaseResponse() {
	@Keep
	data class Data(
		var title: String?,
		var message: String?,
		val membership: Membership?,
		@SerializedName("has_valid_subscription")
		val hasValidSubscription: Boolean?
	)
}
