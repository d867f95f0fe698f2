/*
 * Backs the search tab pager: each position maps to a filter in a fixed list, and createFragment
 * builds a new result page for that filter.
 */
package app.search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SearchTabsAdapter(fragment: SearchTabsFragment) : FragmentStateAdapter(fragment) {

    // Three tabs, one result page per search filter.
    private val tabs: List<SearchFilter> = listOf(
        SearchFilter.ALL,
        SearchFilter.COURSES,
        SearchFilter.CLIPS
    )

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment =
        SearchResultFragment.newInstance(tabs[position])
}
