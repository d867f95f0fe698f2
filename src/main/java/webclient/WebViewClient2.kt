package webclient

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.features.WebViewActivity

/**
 * The in-app browser's page client: http and https links open in the page, any other scheme
 * (mailto:, tel:, market:, intent links) goes to the app that handles it; the progress bar shows
 * while a page loads.
 */
class WebViewClient2(private val activity: WebViewActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == "http" || uri.scheme == "https") return false
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Nothing on the device handles the link: it is dropped, the page stays.
        }
        return true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        i3_2.R(activity.binding.progressBar)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        i3_2.t(activity.binding.progressBar)
    }
}
