package tabs

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.common.TabTitleStrategy
import mytab.MyTab
import app.observers.AdapterObserver
import app.search.SearchFilter
import com.google.android.material.tabs.TabLayout

/**
 * Keeps tabLayout's tabs in step with viewPager's adapter. A second attach on the same instance
 * throws.
 */
class TabLayoutMediator(
  val tabLayout: TabLayout,
  val viewPager: ViewPager2,
  tabTitleStrategy: TabTitleStrategy
) {

  val tabConfigurationStrategy: TabConfigurationStrategy = tabTitleStrategy
  var adapter: RecyclerView.Adapter<*>? = null
  var attached = false

  @Throws(IllegalStateException::class)
  fun attach() {
    if (attached) {
      throw IllegalStateException("TabLayoutMediator is already attached")
    }

    adapter = viewPager.adapter
    if (adapter == null) {
      throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
    }

    // Set only after the adapter check, so an attach that threw for a missing adapter can be
    // retried.
    attached = true

    // Add our custom OnPageChangeCallback to the ViewPager
    TabLayoutOnPageChangeCallback(tabLayout)
      .also { viewPager.registerOnPageChangeCallback(it) }

    // Switch pages (smooth scroll) when a tab gets selected
    FragmentAction(viewPager, true)
      .also { tabLayout.addOnTabSelectedListener(it) }

    // Repopulate the tabs whenever the adapter's data changes
    AdapterObserver(this, 2)
      .also { adapter!!.registerAdapterDataObserver(it) }

    populateTabs()

    // Now update the scroll position to match the ViewPager's current item
    tabLayout.setScrollPosition(viewPager.currentItem, 0f, true, true, true)
  }

  fun populateTabs() {
    tabLayout.removeAllTabs()
    if (adapter != null) {
      val adapterCount = adapter!!.itemCount
      for (i in 0 until adapterCount) {
        val tab = tabLayout.newTab().also {
          // The title source depends on which screen the strategy was created for
          when ((tabConfigurationStrategy as TabTitleStrategy).kind) {
            // Kind 15 takes titles from MyTab, and any other kind from SearchFilter. Position i
            // indexes the enum, so itemCount must not exceed its entry count.
            15 -> it.setText(MyTab.values()[i].title)
            else -> it.setText(SearchFilter.values()[i].tabName)
          }
        }
        // Tabs are added unselected, and selection is settled once after the loop.
        tabLayout.addTab(tab, false)
      }

      // Make sure we reflect the currently set ViewPager item
      if (adapterCount > 0) {
        val lastItem = tabLayout.tabCount - 1
        // Clamped to the last tab: currentItem 4 with 3 tabs selects tab 2.
        val currItem = Math.min(viewPager.currentItem, lastItem)
        if (currItem != tabLayout.selectedTabPosition) {
          tabLayout.selectTab(tabLayout.getTabAt(currItem), true)
        }
      }
    }
  }
}
