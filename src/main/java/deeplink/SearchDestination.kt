/*
 * Carries a search deep-link target with a required query and filter, compared by value over both.
 */
package deeplink

import com.meltatix.features.deeplink.DeepLinkDestination

public class SearchDestination(
    public val query: String,
    public val filter: String,
) : DeepLinkDestination() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchDestination) return false

        if (query != other.query) return false
        if (filter != other.filter) return false

        return true
    }

    /**
     * No field can be null, so query "a" with filter "b" gives 97*31+98 = 3105.
     */
    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + filter.hashCode()
        return result
    }

    /**
     * Prints e.g. Search(query=a, filter=b).
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("Search")
            append("(query=")
            append(query)
            append(", ")
            append("filter=")
            append(filter)
            append(')')
        }.toString()
    }
}
