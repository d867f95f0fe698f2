/*
 * A sealed search feed section whose subtypes share an id, title and items, each narrowing the
 * item type.
 */
package com.meltatix.model

import androidx.annotation.Keep

@Keep
sealed class SearchFeed {
  abstract val id: String?
  abstract val title: String?
  abstract val items: List<Any?>?

  @Keep
  data class SearchKeyword(
      override val id: String?,
      override val title: String?,
      override val items: List<Keyword>?
  ) : SearchFeed()

  @Keep
  data class HiddenTag(
      override val id: String?,
      override val title: String?,
      override val items: List<Tag>?
  ) : SearchFeed()

  /**
   * Every field has an empty default, so this fallback can be built with no arguments.
   */
  @Keep
  data class Unknown(
      override val id: String? = "",
      override val title: String? = "",
      override val items: List<Any?>? = listOf()
  ) : SearchFeed()
}
