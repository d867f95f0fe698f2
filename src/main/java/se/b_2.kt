package se

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kotlin's coroutine marker under the name the Java flows compare against: a suspend call that
 * returns it has suspended.
 */
object b_2 {
    @JvmStatic
    fun d(): Any = COROUTINE_SUSPENDED
}
