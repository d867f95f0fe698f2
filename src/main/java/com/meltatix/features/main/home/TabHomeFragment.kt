package com.meltatix.features.main.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import app.databinding.TabHomeFragmentBinding
import com.meltatix.features.main.MainViewModel
import common.ActionDispatcher
import app.contentdetails.BaseHiltFragment
import dagger.hilt.android.AndroidEntryPoint
import app.course.ItemSpacingDecoration
import app.network.converters.FragmentPropertyDelegate
import home.DeepLinkHandler
import home.HomeAdapter
import home.HomeClickListener2
import home.HomeEventCollector
import home.HomeListLoader
import home.HomeRefreshCollector
import home.NoticeUrlOpener
import home.TabHomeExpandCoroutine
import home.TabHomeTitleCoroutine
import javax.inject.Inject
import analytics.AnalyticsTracker
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.preferences.PreferenceStore
import app.preferences.UserPreference
import app.main.events.ReloadableFragment
import tabs.TabCallbacks

@AndroidEntryPoint
class TabHomeFragment : BaseHiltFragment(R.layout.tab_home_fragment, 4),
    TabCallbacks, ReloadableFragment {

    val binding: TabHomeFragmentBinding by FragmentPropertyDelegate(this)
    val mainViewModel: MainViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var userPreference: UserPreference

    @Inject
    lateinit var userPreferenceStore: PreferenceStore

    val homeAdapter: HomeAdapter by lazy {
        HomeAdapter(this)
    }

    // True unless a logged-in user has a known subscription state other than false
    fun isMessageEnabled(): Boolean {
        if (AnalyticsTracker.shared.isLoggedIn()){
            if (userPreference.getUser().hasValidSubscription != null){

                // Reaching this line means the value is non-null, so this branch is taken only
                // when it is true.
                if (userPreference.getUser().hasValidSubscription != false){
                    return false
                }

                return true
            }
            return true
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = homeViewModel

        // With no item animator, adapter updates are applied without change animations.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = homeAdapter
        binding.rvList.g(ItemSpacingDecoration(this, 1))

        binding.refresh.setOnRefreshListener(ActionDispatcher(this, 6))
        // The icon and tint change only when messaging is enabled. Otherwise the icon set in the
        // layout stays.
        if (isMessageEnabled()){
            binding.ivIconMessage.setImageResource(R.drawable.icon_email_send)
            activity?.let {
                val color = z.g_2.b(it, R.color.text_color_001)
                binding.ivIconMessage.setForegroundTintList(color)
            }
        }
        i3_2.S(binding.ivIconMessage, true)

        i3_2.L(binding.ivIconMessage, HomeClickListener2(this, 0))
        i3_2.L(binding.ivIconSearch, HomeClickListener2(this, 1))

        // Every collector below is launched against viewLifecycleOwner rather than the fragment
        // itself.
        homeViewModel.events.map { it.home.notification.showUnread }
            .onEach(HomeRefreshCollector(this, null)).launchIn(c_2.o(viewLifecycleOwner))

        // Only the home part of the state is shown, wrapped as a one-element list for the adapter.
        homeViewModel.uiState.asStateFlow()
            .map { listOf(it.home) }
            .onEach(HomeListLoader(this, null)).launchIn(c_2.o(viewLifecycleOwner))


        homeViewModel.uiEvents.asSharedFlow().onEach(TabHomeExpandCoroutine(this, null))
            .launchIn(c_2.o(viewLifecycleOwner))


        mainViewModel.playerState.onEach(NoticeUrlOpener(this, null))
            .launchIn(c_2.o(viewLifecycleOwner))

        // interestIds and navigationEvents come from the activity-scoped MainViewModel, so they
        // are shared with other screens of the same activity.
        mainViewModel.interestIds.asSharedFlow().onEach(HomeEventCollector(this, null))
            .launchIn(c_2.o(viewLifecycleOwner))

        mainViewModel.navigationEvents.asSharedFlow().onEach(DeepLinkHandler(this, null))
            .launchIn(c_2.o(viewLifecycleOwner))
        homeViewModel.navigationEvents.asSharedFlow().onEach(TabHomeTitleCoroutine(this, null))
            .launchIn(c_2.o(viewLifecycleOwner))
    }

    override fun shouldIntercept(): Boolean {

        return false
    }

    override fun onTabSelected() {

    }

    override fun handleBack(): Boolean {
        // When there is an entry to pop, it is popped and false is returned. True is returned only
        // when the back stack is empty.
        if (parentFragmentManager.backStackEntryCount > 0){
            parentFragmentManager.popBackStack()
            return false
        }
        return true
    }

    override fun scrollToTop() {
        binding.rvList.b0(0)
    }

    override fun reload() {
    }
}
