package com.meltatix.features.main.my

import android.content.Intent
import android.os.Bundle
import com.meltatix.features.main.settings.SettingsActivity
import android.view.View
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import dagger.hilt.android.AndroidEntryPoint
import app.contentdetails.BaseHiltFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.main.events.ReloadableFragment
import app.network.converters.FragmentPropertyDelegate
import mytab.ContentListFragment
import mytab.MyTab
import mytab.TabPagerAdapter
import app.databinding.TabPagerBindingBase

@AndroidEntryPoint
class TabMyFragment : BaseHiltFragment(R.layout.tab_my_fragment, 11), ReloadableFragment {
  private val bindingProperty = FragmentPropertyDelegate<TabPagerBindingBase>(this)
  private val binding: TabPagerBindingBase by bindingProperty

  private var initialized = false

  /** The pages; a new adapter for each view of the tab (see onDestroyView). */
  val adapter: TabPagerAdapter
    get() = pagerAdapter ?: TabPagerAdapter(this).also { pagerAdapter = it }
  private var pagerAdapter: TabPagerAdapter? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Creates the binding as soon as the view exists
    binding
  }

  override fun setupViews() {
    // Up to two pages on each side of the current one stay retained.
    binding.pager.offscreenPageLimit = 2
    binding.pager.adapter = adapter
    // Titles are looked up by position in MyTab.values(), so the adapter's page order must match
    // the enum order.
    TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
      tab.setText(MyTab.values()[position].title)
    }
        .attach()

    binding.tabs.selectTab(binding.tabs.getTabAt(0), true)

    i3_2.L(binding.ivSetting) { _: View ->
      startActivity(Intent(requireContext(), SettingsActivity::class.java))
    }

    // isReady reports true only once setupViews has run to the end.
    initialized = true
  }

  override fun isReady(): Boolean {
    return initialized
  }

  override fun scrollToTop() {
    // The cast requires the page at the current position to be a ContentListFragment. The isAdded
    // check keeps this away from a page that is not attached.
    val fragment = adapter.fragments[binding.pager.currentItem] as ContentListFragment
    if (fragment.isAdded) {
      fragment.binding.recyclerView.scrollToPosition(0)
    }
  }

  /**
   * A pager adapter serves one view: it is let go here, and the next view (the tab attached again)
   * gets a new one when its views are set up again.
   */
  override fun onDestroyView() {
    binding.pager.adapter = null
    pagerAdapter = null
    initialized = false
    super.onDestroyView()
  }

  override fun onHide() {
  }
}
