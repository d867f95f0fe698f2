/*
 * Carries a notice deep-link target identified by a required notice id, with an optional source;
 * two instances are equal only when both fields match.
 */
package deeplink

import com.meltatix.features.deeplink.DeepLinkDestination

public class NoticeDestination(
    public val noticeId: String,
    public val source: String?,
) : DeepLinkDestination() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoticeDestination) return false

        if (noticeId != other.noticeId) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Example: noticeId "a" with source "b" gives 97*31+98 = 3105, and with a null source it gives
     * 3007.
     */
    override fun hashCode(): Int {
        var result = noticeId.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints as Notice(noticeId=..., source=...), with a null source written out as null.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("Notice")
            append("(noticeId=")
            append(noticeId)
            append(", ")
            append("source=")
            append(source)
            append(')')
        }.toString()
    }
}
