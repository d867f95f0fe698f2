/*
 * Adapts a NoOpLinkFilter to Linkify's TransformFilter by forwarding each match and URL to its
 * invoke.
 */
package app.auth

import android.text.util.Linkify.TransformFilter
import java.util.regex.Matcher

class LinkTransformFilter(private val filter: NoOpLinkFilter) : TransformFilter {
    override fun transformUrl(match: Matcher, url: String): String =
        filter.invoke(match, url)
}
