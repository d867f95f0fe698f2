package home

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.paging.HiddenTagDetailsFragment
import app.search.SearchFragment
import instructor.detail.InstructorDetailFragment

/**
 * Detail screens the home tab opens, under the short names its code calls them by: [p] a tag's
 * contents, [q] an instructor.
 */
object HomeScreens {
    /** The contents of tag [tagId], titled [title]. */
    fun p(title: String?, tagId: String?): Fragment =
        HiddenTagDetailsFragment().apply { arguments = bundleOf("title" to title, "tagId" to tagId) }

    /** The details of instructor [code]; [source] is the screen it was opened from. */
    fun q(code: String, source: String?): Fragment =
        InstructorDetailFragment().apply { arguments = bundleOf("instructor_code" to code, "source" to source) }
}

/**
 * Screens of other areas opened from the home tab.
 */
object ScreenFactory {
    /** The search screen, starting with [query] under [filter] (both may be empty). */
    fun newSearchFragment(query: String?, filter: String?): Fragment =
        SearchFragment().apply { arguments = bundleOf("query" to query, "filter" to filter) }
}
