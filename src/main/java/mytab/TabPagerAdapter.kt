/*
 * Supplies two ViewPager2 pages, liked then watched, and keeps the latest fragment created for
 * each position in the list that fragments exposes.
 */
package mytab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.meltatix.features.main.my.TabMyFragment

class TabPagerAdapter(fragment: TabMyFragment) : FragmentStateAdapter(fragment) {

    private val tabFragments = mutableListOf(
        ContentListFragment.newInstance(MyTab.LIKED),
        ContentListFragment.newInstance(MyTab.WATCHED),
    )

    /** The pages, under the name the My tab reads them by. */
    val fragments: List<Fragment> get() = tabFragments

    override fun getItemCount() = tabFragments.size

    /**
     * Position 0 gives LIKED and any other gives WATCHED, and the new fragment replaces the list
     * entry at that index.
     */
    override fun createFragment(position: Int): Fragment =
        ContentListFragment.newInstance(if (position == 0) MyTab.LIKED else MyTab.WATCHED)
            .also { tabFragments[position] = it }
}
