package app.logging

import timber.log.Timber

/**
 * Debug log of the screens.
 */
object Logger {
    fun debug(message: String) = Timber.d(message)
}
