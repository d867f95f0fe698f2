/*
 * Carries the target of a landscape content-details deep link: a required content code plus an
 * optional course code, module code and source, compared by value across all four fields.
 */
package deeplink

import com.meltatix.features.deeplink.DeepLinkDestination

public class ContentDetailsLandscapeDestination(
    public val contentCode: String,
    public val courseCode: String?,
    public val moduleCode: String?,
    public val source: String?,
) : DeepLinkDestination() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of this type check, a ContentsDestination with the same four values is never
        // equal to this one, even though both hash alike.
        if (other !is ContentDetailsLandscapeDestination) return false

        if (contentCode != other.contentCode) return false
        if (courseCode != other.courseCode) return false
        if (moduleCode != other.moduleCode) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Uses the 31-multiplier hash in field order, and each null field adds 0, so contentCode "a"
     * with every other field null gives 97*31*31*31 = 2889727.
     */
    override fun hashCode(): Int {
        var result = contentCode.hashCode()
        result = 31 * result + (courseCode?.hashCode() ?: 0)
        result = 31 * result + (moduleCode?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    /**
     * The label drops the Destination suffix; null fields print as null.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("ContentDetailsLandscape")
            append("(contentCode=")
            append(contentCode)
            append(", ")
            append("courseCode=")
            append(courseCode)
            append(", ")
            append("moduleCode=")
            append(moduleCode)
            append(", ")
            append("source=")
            append(source)
            append(')')
        }.toString()
    }
}
