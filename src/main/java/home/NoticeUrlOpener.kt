/*
 * Opens a notice's url when one is present.
 */
package home

import android.content.Intent
import android.net.Uri
import com.meltatix.features.WebViewActivity
import com.meltatix.features.main.home.TabHomeFragment
import com.meltatix.model.Notice
import kotlinx.coroutines.flow.FlowCollector

class NoticeUrlOpener(private val fragment: TabHomeFragment) : FlowCollector<Notice> {

    override suspend fun emit(value: Notice) {
        value.url?.let { url ->
            if (!url.startsWith("https") && !url.startsWith("http")){
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).also {
                    fragment.startActivity(it)
                }
            } else {
                fragment.startActivity(WebViewActivity.newIntent(fragment.requireContext(), url))
            }
        }
    }
}
