/*
 * Carries an instructor deep-link target: a required code and an optional source, with equality
 * and hashing over both.
 */
package deeplink

import com.meltatix.features.deeplink.DeepLinkDestination

public class InstructorDestination(
    public val code: String,
    public val source: String?,
) : DeepLinkDestination() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstructorDestination) return false

        if (code != other.code) return false
        if (source != other.source) return false

        return true
    }

    /**
     * A null source adds 0, so code "a" with no source gives 97*31 = 3007.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    /**
     * For that case toString prints Instructor(code=a, source=null).
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("Instructor")
            append("(code=")
            append(code)
            append(", ")
            append("source=")
            append(source)
            append(')')
        }.toString()
    }
}
