/*
 * Builds a route matcher once, at construction; both fields are val, so they never change
 * afterwards.
 */
package deeplink

import collections.CollectionUtils
import paths.PathMatcher
import java.nio.charset.Charset
import java.util.ArrayList

/**
 * Route matcher built from a single empty pattern with no segments.
 */
class RouteMatcher {
    val segments: List<*>
    val matcher: PathMatcher

    init {
        val strings = arrayOf("")
        val pattern = strings[0]
        // ISO-8859-1 maps each character to exactly one byte, so the array holds one entry per
        // pattern character.
        val matchIndexArray = pattern.toByteArray(Charset.forName("ISO_8859_1"))
        val pathSegmentReplacementKeys = arrayOf<String>()
        segments = CollectionUtils.toList(ArrayList<Any?>(0))
        matcher = PathMatcher(matchIndexArray)
    }
}
