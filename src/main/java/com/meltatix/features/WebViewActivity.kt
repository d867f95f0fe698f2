/*
 * Opens the URL passed under the "link" extra in a WebView with JavaScript, DOM storage, zoom and
 * multiple windows enabled and caching off. newIntent writes the extra. onCreate sets up the
 * toolbar, styles and configures the WebView, attaches its clients and only then loads the link.
 */
package com.meltatix.features

import android.os.Bundle
import android.webkit.WebSettings
import app.bundle.BundleArgProperty
import com.meltatix.R
import app.databinding.ToolbarWebViewBinding
import webclient.WebViewClient2
import app.core3.BaseActivity2 as BaseWebActivity
import android.content.Context
import android.content.Intent
import app.webview.WebViewChromeClient

class WebViewActivity : BaseWebActivity<ToolbarWebViewBinding>(R.layout.activity_webview, 0) {

    companion object {
        /** The in-app browser opening [url]. */
        fun newIntent(context: Context, url: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra("link", url)
    }

    /**
     * The key matches the extra that newIntent writes.
     */
    private val link: String by BundleArgProperty("link", 0, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle("")
        // 0 is fully transparent; the next line then applies the color resource as the background.
        binding.webView.setBackgroundColor(0)
        binding.webView.setBackgroundResource(R.color.background_back)
        val webSettings = binding.webView.settings

        webSettings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
            allowContentAccess = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccessFromFileURLs = false
            // Every page is fetched from the network, never from the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true
            setSupportMultipleWindows(true)
            setGeolocationEnabled(true)
        }
        // Both clients are attached before loadUrl, so the first load already goes through them.
        binding.webView.webViewClient = WebViewClient2(this)
        binding.webView.webChromeClient = WebViewChromeClient(this)
        binding.webView.loadUrl(link)
    }


    /**
     * Makes the layout's toolbar the action bar with an Up button and hides its built-in title, so
     * the text shows only in the custom title view.
     */
    fun setToolbarTitle(title: String) {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.title.text = title
    }
}
