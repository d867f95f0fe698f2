package com.meltatix.model

import androidx.annotation.Keep

/**
 * Which tag kind a "based on your ..." list is built from. [value] is sent as the based_on query
 * parameter of the personalization endpoint. An enum is Serializable, so it can travel through a
 * SavedStateHandle or a Bundle.
 */
@Keep
enum class BasedOn(val value: String) {
    POSITIONS("positions"),
    INTERESTS("interests"),
}
