/*
 * Carries a subscriptions deep-link target with an optional source and an optional content code;
 * source comes first in the constructor, equality, hash and toString alike.
 */
package deeplink

import com.meltatix.features.deeplink.DeepLinkDestination

public class SubscriptionsDestination(
    public val source: String?,
    public val contentCode: String?,
) : DeepLinkDestination() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionsDestination) return false

        if (source != other.source) return false
        if (contentCode != other.contentCode) return false

        return true
    }

    /**
     * Order matters: source "a" with no content code gives 97*31 = 3007, while content code "a"
     * with no source gives 97.
     */
    override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        result = 31 * result + (contentCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("Subscriptions")
            append("(source=")
            append(source)
            append(", ")
            append("contentCode=")
            append(contentCode)
            append(')')
        }.toString()
    }
}
