/*
 * Deep-link destination that carries only the id of a tag.
 */
package deeplink

import com.meltatix.features.deeplink.DeepLinkDestination

data class TagDestination(
    val tagId: String
) : DeepLinkDestination() {
    override fun toString(): String = "Tag(tagId=$tagId)"
}
