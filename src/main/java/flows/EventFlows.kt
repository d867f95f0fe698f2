package flows

import kotlinx.coroutines.flow.Flow

/**
 * A view model's event stream as a screen collects it: each event once, as it comes. [kind] names
 * the screen's stream (2: onboarding interests) and changes nothing.
 */
fun <T> Flow<T>.asEventFlow(@Suppress("UNUSED_PARAMETER") kind: Int): Flow<T> = this
