/*
 * Pairs a coroutine Mutex with an optional, replaceable Subscriber.
 */
package app.loader

import app.subscribers.Subscriber
import kotlinx.coroutines.sync.Mutex

data class Dependency(val mutex: Mutex, var subscriber: Subscriber? = null)
