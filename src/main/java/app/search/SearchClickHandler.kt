/*
 * Handles a click on a search-result row, with kind choosing how the clicked object is treated.
 * Kind 0 casts it to Content and fetches it when the user may access it, or saves it otherwise.
 * Any other kind casts it to Course and saves a preference for its code.
 */
package app.search

import analytics.ScreenName
import com.meltatix.model.Content
import com.meltatix.model.Course

class SearchClickHandler(private val owner: SearchResultFragment, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(x: Any?) {
        when (kind) {
            0 -> {
                x as Content
                // Fetching needs both access and a non-null code; every other case goes to
                // saveDefault, which can then receive a null code.
                if (owner.userPreference.canAccess(x) && x.code != null) {
                    owner.mainViewModel.value.fetchContentDefault(
                        code = x.code,
                        analyticScreenName = ScreenName.Search.rawVale
                    )
                } else {
                    owner.mainViewModel.value.saveDefault(fromScreenName = ScreenName.Search.rawVale, code = x.code)
                }
            }
            else -> {
                x as Course
                // A course without a code is ignored, so the click does nothing.
                if (x.code != null) {
                    owner.mainViewModel.value.savePreference(x.code, ScreenName.Search.rawVale)
                }
            }
        }
    }
}
