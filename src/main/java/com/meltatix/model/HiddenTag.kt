package com.meltatix.model

import androidx.annotation.Keep

@Keep
data class HiddenTag(
    val id: String?,
    val title: String?,
    val status: String?,
    val tags: List<Tag>?      // Tags grouped under this hidden tag
)
