/*
 * Gson model holding a Content list and a has_next flag, each nullable so that missing JSON keys
 * become null.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meltatix.model.Content

@Keep
data class SimilarContentsResponse(
	val data: Data?
) {
	@Keep
	data class Data(
		@SerializedName("has_next")
		val hasNext: Boolean?,
		val result: List<Content>?
	)
}
