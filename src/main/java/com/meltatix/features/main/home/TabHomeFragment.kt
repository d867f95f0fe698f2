package com.meltatix.features.main.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import app.databinding.TabHomeFragmentBinding
import com.meltatix.features.main.MainViewModel
import androidx.core.content.ContextCompat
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
import home.TabHomeFragmentHolder
import ui.Navigator
import javax.inject.Inject
import analytics.AnalyticsTracker
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.navigation.pushDetail
import com.meltatix.features.main.MainActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.preferences.PreferenceStore
import app.preferences.UserPreference
import app.main.events.ReloadableFragment
import tabs.TabCallbacks
import com.meltatix.model.User
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import home.FeaturesViewHolder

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
        HomeAdapter(homeViewModel, TabHomeFragmentHolder(this), userPreference)
    }

    /** The home list, under the name the list's spacing decoration reads it by. */
    val adapter: HomeAdapter get() = homeAdapter

    /** The main screen's view model, under the name the home list's click handlers use. */
    val viewModel: MainViewModel get() = mainViewModel

    /** Whether contact goes by e-mail (see [isMessageEnabled]) rather than the chat messenger. */
    fun isEmailContactPreferred(): Boolean = isMessageEnabled()

    /** A user is logged in once the session holds one. */
    private fun AnalyticsTracker.isLoggedIn(): Boolean = userPreference.user != User.EMPTY

    private fun UserPreference.getUser(): User = user

    /**
     * Pauses or resumes the jumbotron video of the first row: it always pauses while the player
     * panel is expanded, otherwise it follows [collapsed] (true pauses). Nothing happens when the
     * first row is not the jumbotron.
     */
    private fun updateJumbotronPlayback(collapsed: Boolean) {
        if (homeAdapter.itemCount < 1) return
        val holder = binding.rvList.findViewHolderForAdapterPosition(0) as? FeaturesViewHolder ?: return
        val state = mainViewModel.playerState.value.second
        holder.updateVideoPlayback(if (state == SlidingUpPanelLayout.PanelState.EXPANDED) true else collapsed)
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

    /**
     * Main-screen events and in-app links are collected for the fragment's whole life, not its
     * view's, so they still arrive while a screen is pushed over home or another tab is shown.
     * Course and instructor events go to the tab shown: home takes them only while its tab is.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // interestIds and navigationEvents come from the activity-scoped MainViewModel, so they
        // are shared with other screens of the same activity.
        mainViewModel.events.asSharedFlow().filter { parentFragment?.isDetached != true }.onEach(HomeEventCollector(this)::emit)
            .launchIn(lifecycleScope)

        mainViewModel.navigationEvents.asSharedFlow().onEach(DeepLinkHandler(this)::emit)
            .launchIn(lifecycleScope)
        homeViewModel.navigationEvents.asSharedFlow().onEach(NoticeUrlOpener(this)::emit)
            .launchIn(lifecycleScope)
    }

    /** Shows [detail] over home, bringing the home tab forward first when another tab is shown. */
    fun showDetail(detail: Fragment) {
        val host = parentFragment as? NavHostFragment
        if (host != null && host.isDetached) {
            (activity as? MainActivity)?.binding?.bottomNav?.selectedItemId = host.navController.graph.id
        }
        pushDetail(detail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = homeViewModel

        // With no item animator, adapter updates are applied without change animations.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = homeAdapter
        binding.rvList.addItemDecoration(ItemSpacingDecoration(this, 1))

        binding.refresh.setOnRefreshListener { homeViewModel.reload() }
        // The icon and tint change only when messaging is enabled. Otherwise the icon set in the
        // layout stays.
        if (isMessageEnabled()){
            binding.ivIconMessage.setImageResource(R.drawable.icon_email_send)
            activity?.let {
                val color = ContextCompat.getColorStateList(it, R.color.text_color_001)
                binding.ivIconMessage.setForegroundTintList(color)
            }
        }
        i3_2.S(binding.ivIconMessage, true)

        i3_2.L(binding.ivIconMessage, HomeClickListener2(this, 0))
        i3_2.L(binding.ivIconSearch, HomeClickListener2(this, 1))

        // Every collector below is launched against viewLifecycleOwner rather than the fragment
        // itself.
        homeViewModel.loadedEvents
            .onEach { HomeRefreshCollector(this).collect(it) }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Only the home part of the state is shown, wrapped as a one-element list for the adapter.
        homeViewModel.uiState.asStateFlow()
            .onEach { HomeListLoader(this).load(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        homeViewModel.uiEvents.asSharedFlow().onEach { updateJumbotronPlayback(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        mainViewModel.playerState.onEach { updateJumbotronPlayback(false) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Load errors are shown as a message; the spinner shows the first load only, pull to
        // refresh has its own.
        homeViewModel.keywordEvents.onEach { Navigator.showMessage(requireContext(), it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        homeViewModel.loading.onEach { i3_2.S(binding.progressBar, it && !binding.refresh.isRefreshing) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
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
        binding.rvList.scrollToPosition(0)
    }

    override fun reload() {
    }
}
