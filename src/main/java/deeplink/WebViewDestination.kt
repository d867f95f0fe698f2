/*
 * Deep-link destination for a web view, holding an optional url and source.
 */
package deeplink

import com.meltatix.features.deeplink.DeepLinkDestination

data class WebViewDestination(
    val url: String?,
    val source: String?
) : DeepLinkDestination() {
    override fun toString(): String = "WebView(url=$url, source=$source)"
}
