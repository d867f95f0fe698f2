/*
 * Hosts the search result pager and its tab strip, and opens the page for the filter passed in its
 * arguments, or ALL when none is given.
 */
package app.search

import android.os.Bundle
import android.view.View
import app.contentdetails.BaseHiltFragment
import app.network.converters.FragmentPropertyDelegate
import com.google.android.material.tabs.TabLayoutMediator
import com.meltatix.R
import app.databinding.TabPagerBinding as FragmentSearchResultTabBinding

class SearchTabsFragment : BaseHiltFragment(R.layout.fragment_search_result_tab, 16) {

    val binding: FragmentSearchResultTabBinding by FragmentPropertyDelegate(this)

    // Filter whose page is selected when the view is created
    private val initialFilter: SearchFilter by bundleArg(
        key = "search_filter",
        default = SearchFilter.ALL
    )

    private val pagerAdapter by lazy {
        SearchTabsAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With three pages, a limit of two keeps every page alive whichever one is shown.
        binding.viewPager.offscreenPageLimit = 2

        // A pager adapter serves one view, so each view of the tabs gets a new one.
        binding.viewPager.adapter = SearchTabsAdapter(this)

        // Titles follow enum declaration order while pages follow the adapter's list, so the two
        // orders must match for labels to fit their pages.
        binding.tabLayout.let { tabLayout ->
            TabLayoutMediator(
                tabLayout,
                binding.viewPager,
            ) { tab, position ->
                tab.text = SearchFilter.values()[position].name
            }.attach()
        }

        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true)
        // The filter's ordinal is used as the page index, so this depends on the same order and
        // jumps there without animation.
        binding.viewPager.setCurrentItem(initialFilter.ordinal, false)
    }
}
