/*
 * A release state that Gson reads from the lowercase strings released and draft.
 */
package com.meltatix.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class Status {
  @SerializedName("released")
  RELEASED,
  @SerializedName("draft")
  DRAFT
}
