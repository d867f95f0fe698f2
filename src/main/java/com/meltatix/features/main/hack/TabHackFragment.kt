package com.meltatix.features.main.hack

import android.media.AudioManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ExoPlayer
import com.meltatix.R
import app.databinding.LoadingPagerBinding as TabHackFragmentBinding
import com.meltatix.features.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.hack.ClipAdapter
import app.hack.ExoPlayerItem
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.main.events.ReloadableFragment
import app.network.converters.FragmentPropertyDelegate as FragmentBindingDelegate
import app.contentdetails.BaseHiltFragment
import app.hack.HackFragmentFactory
import app.hack.ProgressListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

/**
 * Clip pager tab. Pausing, hiding, the content player playing and any child fragment on the back stack all
 * deactivate every player. Only the current page is ever reactivated.
 */
@AndroidEntryPoint
class TabHackFragment : BaseHiltFragment(R.layout.tab_hack_fragment), ReloadableFragment {

    private var viewInitialized = false

    @Inject
    lateinit var player: ExoPlayer

    val binding: TabHackFragmentBinding by FragmentBindingDelegate(this)

    val mainViewModel: MainViewModel by activityViewModels()

    private val viewModel: HackViewModel by viewModels()

    val hackItems = hashMapOf<Int, ExoPlayerItem>()

    val pagerAdapter by lazy { HackFragmentFactory(this, 0)() as ClipAdapter }

    private val audioManager by lazy { requireContext().getSystemService(AudioManager::class.java) }

    override fun onTabReselected() {
    }

    override fun isViewInitialized(): Boolean = viewInitialized

    override fun initView() {
        binding.viewPager.adapter = pagerAdapter
        // Every player is deactivated before the new page is activated, so only that page stays
        // active.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                deactivateAll()
                activateCurrentPage(true)
            }
        })
        // A child fragment covers the pager. Players stay off while any back stack entry exists,
        // and the current page is reactivated without a snapshot once the stack empties.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) {
                activateCurrentPage(false)
            } else {
                deactivateAll()
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener { pagerAdapter.refresh() }

        viewModel.keywordEvents
            .filterIsInstance<Throwable>()
            .onEach { binding.swipeRefreshLayout.isRefreshing = false }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when newer PagingData arrives.
            viewModel.hackItems.collectLatest {
                pagerAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

        // When the content player stops playing, the current page is reactivated only if the tab is visible and
        // no child fragment is open.
        mainViewModel.isPlaying
            .onEach { covered ->
                if (covered) {
                    deactivateAll()
                } else if (!isHidden && childFragmentManager.backStackEntryCount == 0) {
                    activateCurrentPage(false)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Every main event deactivates all players, whatever its content.
        mainViewModel.events.asSharedFlow()
            .onEach { deactivateAll() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emission reactivates the current page with takeSnapshot false.
        mainViewModel.playerState
            .onEach { if (it.second == PanelState.HIDDEN && !isHidden && childFragmentManager.backStackEntryCount == 0) activateCurrentPage(false) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The spinner of a pull-to-refresh stops once the first page of the new list is in.
        pagerAdapter.loadStateFlow
            .onEach { if (it.refresh !is androidx.paging.LoadState.Loading) binding.swipeRefreshLayout.isRefreshing = false }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewInitialized = true
    }

    override fun onTabSelected() {
        if (childFragmentManager.backStackEntryCount == 0 && !mainViewModel.isPlaying.value) {
            activateCurrentPage(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible does not reactivate anything here. This only deactivates, either when
        // hidden or while the content player is playing.
        if (hidden || mainViewModel.isPlaying.value) {
            deactivateAll()
        }
    }

    override fun onPause() {
        super.onPause()

        deactivateAll()
    }

    override fun onResume() {
        super.onResume()

        // Hidden tabs still receive onResume, so visibility is checked as well as the back stack.
        if (!isHidden && childFragmentManager.backStackEntryCount == 0 && !mainViewModel.isPlaying.value) {
            activateCurrentPage(true)
        }
    }

    // Takes the player of the clip shown on the current page: a refreshed list can move that clip
    // to another position without binding it again.
    fun activateCurrentPage(takeSnapshot: Boolean) {
        val shown = (binding.viewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
            .findViewHolderForAdapterPosition(binding.viewPager.currentItem)
        // With no bound clip on the current page, nothing is activated.
        if (shown is app.hack.ClipViewHolder) {
            val exoPlayer: ExoPlayer? = shown.exoPlayer
            if (exoPlayer != null) {
                exoPlayer.playWhenReady = true
                // takeSnapshot is true for page changes, tab selection and resume. It is false
                // when an overlay or child fragment goes away, or when playerState emits.
                if (takeSnapshot) {
                    exoPlayer.seekTo(0L)
                }
                exoPlayer.play()
            }
        }
    }

    /**
     * Entries whose exoPlayer is null are skipped.
     */
    fun deactivateAll() {
        hackItems.values.forEach { entry ->
            entry.exoPlayer?.let { exoPlayer ->
                exoPlayer.playWhenReady = false
                exoPlayer.pause()
            }
        }
    }

    /** The view model and the shared player, under the names the tab's helpers use. */
    val hackViewModel: HackViewModel get() = viewModel

    val exoPlayer: ExoPlayer get() = player

    /** The buffering listener that moves between the page players. */
    val tabAdapter = lazy { HackFragmentFactory(this, 1)() as ProgressListener }

    fun activateCurrentPage() = activateCurrentPage(false)

    fun deactivateAll(@Suppress("UNUSED_PARAMETER") takeSnapshot: Boolean) = deactivateAll()

}
