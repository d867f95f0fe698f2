/*
 * Acting both as a Kotlin two-argument function and as a Linkify TransformFilter, it maps every
 * match and URL to an empty string, ignoring its inputs.
 */
package app.auth

import android.text.util.Linkify.TransformFilter
import java.util.regex.Matcher

class NoOpLinkFilter : Function2<Matcher, String, String>, TransformFilter {
    override fun invoke(p1: Matcher, p2: String): String {
        return ""
    }

    override fun transformUrl(match: Matcher?, url: String?): String {
        return ""
    }
}
