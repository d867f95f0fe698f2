/*
 * Relays web view loading events to WebViewActivity. At full progress it passes the toolbar's
 * progress bar to i3_2.t, and it sets a received page title as the toolbar title only while the
 * toolbar's title text is blank.
 */
package app.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.databinding.ToolbarWebViewBinding
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.features.WebViewActivity

class WebViewChromeClient(private val activity: WebViewActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (newProgress == 100) {
            i3_2.t((activity.binding as ToolbarWebViewBinding).progressBar)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        if (activity.binding.toolbar.title.text.isBlank()) {
            // A null title becomes an empty string.
            activity.setToolbarTitle(title.orEmpty())
        }
    }
}
