/*
 * Carries a recommendation deep-link target: a required recommendation id and an optional source,
 * compared by value.
 */
package deeplink

import com.meltatix.features.deeplink.DeepLinkDestination

public class RecommendationDestination(
    public val recommendationId: String,
    public val source: String?,
) : DeepLinkDestination() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationDestination) return false

        if (recommendationId != other.recommendationId) return false
        if (source != other.source) return false

        return true
    }

    /**
     * The id goes first, then 31 times that plus the source hash: id "a" with source "b" gives
     * 3105, and with no source it gives 3007.
     */
    override fun hashCode(): Int {
        var result = recommendationId.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints as Recommendation(recommendationId=..., source=...), leaving the Destination suffix
     * out of the label.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("Recommendation")
            append("(recommendationId=")
            append(recommendationId)
            append(", ")
            append("source=")
            append(source)
            append(')')
        }.toString()
    }
}
