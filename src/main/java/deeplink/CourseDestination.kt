/*
 * Carries a course deep-link target in which both the code and the source are required, compared
 * by value.
 */
package deeplink

import com.meltatix.features.deeplink.DeepLinkDestination

/**
 * @property code The course code
 */
public class CourseDestination(
    public val code: String,
    public val source: String,
) : DeepLinkDestination() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseDestination) return false

        if (code != other.code) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Neither field is nullable, so there is no null branch: code "a" with source "b" hashes to
     * 97*31+98 = 3105.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    /**
     * Prints e.g. Course(code=a, source=b).
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("Course")
            append("(code=")
            append(code)
            append(", ")
            append("source=")
            append(source)
            append(')')
        }.toString()
    }
}
