/*
 * Carries a deep link to the notifications list whose only data is an optional source, so equality
 * and the hash depend on that field alone.
 */
package deeplink

import com.meltatix.features.deeplink.DeepLinkDestination

public class NotificationsDestination(
    public val source: String?,
) : DeepLinkDestination() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationsDestination) return false

        if (source != other.source) return false

        return true
    }

    /**
     * Equals the source's own hash, or 0 when the source is null.
     */
    override fun hashCode(): Int {
        return source?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("Notifications")
            append("(source=")
            append(source)
            append(')')
        }.toString()
    }
}
