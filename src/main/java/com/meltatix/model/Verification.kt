/*
 * Holds four nullable verification fields, with EMPTY giving an instance where all are null.
 */
package com.meltatix.model

import androidx.annotation.Keep

@Keep
data class Verification(
        val status: String?,
        val to: String?,
        val valid: Boolean?,
        val submit: String?
) {
    companion object {
        val EMPTY = Verification(null, null, null, null)
    }
}
