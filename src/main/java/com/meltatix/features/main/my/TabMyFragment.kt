package com.meltatix.features.main.my

import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.measurement.L
import com.meltatix.R
import dagger.hilt.android.AndroidEntryPoint
import app.contentdetails.BaseHiltFragment
import tabs.TabLayoutMediator
import app.main.events.ReloadableFragment
import app.network.converters.FragmentPropertyDelegate
import mytab.ContentListFragment
import mytab.MyTab
import mytab.TabPagerAdapter
import app.databinding.TabPagerBindingBase

@AndroidEntryPoint
class TabMyFragment : BaseHiltFragment(R.layout.tab_my_fragment), ReloadableFragment {
  private val bindingProperty = FragmentPropertyDelegate(this)
  private val binding: TabPagerBindingBase by bindingProperty

  private var initialized = false

  val adapter by lazy {
    TabPagerAdapter(this)
  }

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

    binding.tabs.k(binding.tabs.g(0), true)

    binding.ivSetting.L { _: View ->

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
      fragment.binding.recyclerView.b0(0)
    }
  }

  override fun onHide() {
  }
}
