package com.meltatix.features

import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.webview.WebViewChromeClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app browser opens its link, takes the page's title and stops its progress bar. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun opensItsLinkAndShowsThePageTitleWhenLoaded() {
        val intent = WebViewActivity.newIntent(ApplicationProvider.getApplicationContext(), "https://example.test/notice/1")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.binding.webView
        assertEquals("https://example.test/notice/1", shadowOf(webView).lastLoadedUrl)

        val chrome = shadowOf(webView).webChromeClient as WebViewChromeClient
        chrome.onReceivedTitle(webView, "Notice one")
        chrome.onProgressChanged(webView, 100)

        assertEquals("Notice one", activity.binding.toolbar.title.text.toString())
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
    }
}
