/*
 * Gson model extending BaseResponse that pairs a User with its Parcelable UserExtras, both
 * nullable.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.User

@Keep
data class UserResponse(
	val data: Data?
) : BaseResponse() {
	@Keep
	data class Data(
		val user: User?,
		var extras: UserExtras?,
	)
}
