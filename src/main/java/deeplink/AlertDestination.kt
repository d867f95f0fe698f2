/*
 * Holds an alert deep-link target with an optional title and message, with value equality over
 * both fields and a readable toString.
 */
package deeplink

import com.meltatix.features.deeplink.DeepLinkDestination

public class AlertDestination(
    public val title: String?,
    public val message: String?,
) : DeepLinkDestination() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertDestination) return false

        if (title != other.title) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Null fields add 0, so (null, null) hashes to 0 and (null, "x") to 31*0+120 = 120.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    /**
     * Nulls print as null, e.g. Alert(title=Hi, message=null).
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("Alert")
            append("(title=")
            append(title)
            append(", ")
            append("message=")
            append(message)
            append(')')
        }.toString()
    }
}
