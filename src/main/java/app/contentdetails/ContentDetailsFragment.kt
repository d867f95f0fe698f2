/*
 * Shows one content's detail screen around an injected ExoPlayer. onViewCreated attaches the
 * player to the player view, starts the view-model collectors, builds the info dialog and starts
 * two one-second loops: one checks for the end of playback, the other feeds the controllers' seek
 * bars and time labels. A mini controller and a full-screen controller are bound when needed, and
 * both drive the same player through the seek, play and speed methods here. The end check keeps
 * its state in percentWatched and two flags, which helper classes read and reset through the
 * aliases near the bottom. Drag ratios from the activity's view model move the player view across
 * and down by its measured size.
 */
package app.contentdetails

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.doOnDetach
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import app.databinding.BaseDataBinding as FragmentContentDetailsBinding
import app.databinding.PlayerControlsBindingBase
import app.databinding.VideoPlayerBaseBinding
import com.meltatix.features.details.ContentDetailsViewModel
import com.meltatix.features.main.MainViewModel

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsTracker
import analytics.ScreenName
import app.callbacks.TaskRunner
import app.core2.MappedFlow
import app.content.LoadStateFooterAdapter
import app.content.SpacingItemDecoration
import app.main.events.BackPressHandler
import app.network.converters.FragmentPropertyDelegate
import app.popup.RatingDialogFragment
import app.preferences.UserPreference

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.PlaybackStats
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContentDetailsFragment : BaseHiltFragment(R.layout.fragment_content_details), BackPressHandler {

    val binding: FragmentContentDetailsBinding by FragmentPropertyDelegate(this)

    /**
     * Scoped to the activity, so the drag ratios and player state it emits are the same ones the
     * activity and its other fragments see.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so it survives view recreation and clears only when the fragment
     * goes away.
     */
    private val viewModel: ContentDetailsViewModel by viewModels()

    /** The instructor's other contents, in the full controller's side panel. */
    val relatedAdapter = lazy { DetailsFunction(this, 6)() as InstructorContentAdapter }

    /** The detail list under the player: header, then similar or module contents. */
    val miniAdapter = lazy { DetailsFunction(this, 0)() as ContentDetailsAdapter }

    /**
     * Reads through relatedAdapter, so the adapter is built on first access and the public lazy
     * and this property always hold the same instance.
     */
    private val instructorContentAdapter by relatedAdapter

    /**
     * Same arrangement as instructorContentAdapter: miniAdapter builds it once, on first use.
     */
    private val contentDetailAdapter by miniAdapter

    @Inject
    lateinit var userPreference: UserPreference

    /**
     * Every control, both progress loops and the end check read or drive this one player.
     */
    @Inject
    lateinit var exoPlayer: ExoPlayer

    /**
     * Both stay null until the matching setup method stores them; setPlaybackSpeed only touches
     * the full controller when it is set.
     */
    var miniControllerBinding: VideoPlayerBaseBinding? = null
    var fullControllerBinding: PlayerControlsBindingBase? = null

    /**
     * Null means the "is_landscape" argument has not been read yet; once it is true or false,
     * later view creations skip that check.
     */
    var isLandscape: Boolean? = null

    private var pendingText: String? = null

    /**
     * Main looper, so the runnables posted here run on the UI thread next to the views they touch.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Posted once in each onResume and removed in onPause; it does not repost itself, and
     * restartProgressLoop only acts when hasSingleUnknownBadge() is true.
     */
    val progressRunnable = object : Runnable {
        override fun run() {
            restartProgressLoop()
        }
    }

    /**
     * The highest fraction of the duration reached so far, from 0 to 1 (0.75 at three quarters);
     * it never goes down while one content plays.
     */
    private var percentWatched = 0.0

    /**
     * Set together with endReported when the end window is reached, so the end-of-video report and
     * the rating dialog run once until both are reset.
     */
    private var endTriggered = false

    private var endReported = false

    /**
     * Kept so that stopProgressTracking can remove a posted runnable before restartProgressLoop
     * posts a new one.
     */
    var pendingHideRunnable: TaskRunner? = null

    /**
     * Replaced on each onViewCreated and removed from the player in onDestroy, so its playing-time
     * totals cover the current view only.
     */
    private var playbackTracker: PlaybackStatsListener? = null

    /**
     * Sent in the VideoEnded event as "True" or "False".
     */
    var isFullScreen = false

    /**
     * Null until a player item exists; each successful buildInfoDialog replaces it.
     */
    var infoDialog: AlertDialog? = null

    /**
     * Lazy, so the same listener instance is handed to the player on every view creation.
     */
    val playerListener = lazy { DetailsFunction(this, 3)() as PlayerEventListener }

    /**
     * Only acts when hasSingleUnknownBadge() is true: it clears any posted TaskRunner, then posts
     * a new one at once and keeps it, so at most one stays pending.
     */
    fun restartProgressLoop() {
        if (viewModel.hasSingleUnknownBadge()) {
            stopProgressTracking()
            mainHandler.postDelayed(TaskRunner(this, 6).also {
                pendingHideRunnable = it
            }, 0L)
        }
    }

    /**
     * Any exception while finding or binding the full controller is dropped by runCatching, and
     * the controller then stays unbound.
     */
    fun bindFullControllerRoot() {
        runCatching {
            val controllerRoot = binding.containerRoot.findViewById<ViewGroup>(R.id.full)
            val fullController = PlayerControlsBindingBase.bind(controllerRoot)
            setupFullController(fullController)
            // The full controller sets a visibility listener here, while bindMiniControllerRoot
            // passes null, so only the full layout reacts to the controller showing or hiding.
            binding.playerView.setControllerVisibilityListener(FullControllerVisibilityListener(this))
        }
    }

    /**
     * Binds the mini layout and gives the detail list its adapter plus a load-state footer;
     * failures are dropped as in the full binder.
     */
    fun bindMiniControllerRoot() {
        runCatching {
            val controllerRoot = binding.containerRoot.findViewById<ViewGroup>(R.id.mini)
            val miniController = VideoPlayerBaseBinding.bind(controllerRoot)
            setupMiniController(miniController)
            binding.relatedRecycler?.run {
                itemAnimator = null
                adapter = contentDetailAdapter.withLoadStateFooter(LoadStateFooterAdapter())
            }
            binding.playerView.setControllerVisibilityListener(null)
        }
    }

    /**
     * Called once a second from the loop in onViewCreated. onPause pauses the player, which clears
     * playWhenReady, so ticks while paused or after the end was handled return at once.
     */
    private fun handlePlaybackProgress() {
        if (!exoPlayer.playWhenReady || endTriggered || endReported) return

        // A fraction, not a percent: 45,000 ms of 60,000 gives 0.75.
        val rawPercentage = getCurrentPosition().toDouble() / getDuration()
        percentWatched = rawPercentage.coerceAtLeast(percentWatched).coerceAtMost(100.0)

        // Whole seconds left, each value truncated on its own. With 60,000 ms duration and 56,500
        // ms position this is 60 - 56 = 4.
        val remainingTime = (getDuration() / 1000) - (getCurrentPosition() / 1000)

        System.out.print("Percentage: $rawPercentage, Difference: $remainingTime")

        // The window is 1 to 5 seconds left. Zero is excluded, so a player already sitting at its
        // end does not trigger the report.
        if (remainingTime <= 5 && remainingTime > 0) {
            endTriggered = true
            endReported = true

            val tracker = playbackTracker
            if (tracker != null) {
                // Index 3 holds the time spent in the playing state
                val sessionElapsedTime = tracker.playbackStats?.getPlaybackStateDurationMs(PlaybackStats.PLAYBACK_STATE_PLAYING) ?: 0L
                if (sessionElapsedTime != 0L) {
                    // The whole seconds spent playing are sent: 125,000 ms gives "125".
                    val sessionElapsedTimeSeconds = sessionElapsedTime / 1000
                    val seconds = sessionElapsedTimeSeconds.toString()
                    // viewModelScope lets the send outlive this view. The empty handler drops any
                    // exception from sendTimeWatched instead of letting it reach the default
                    // handler.
                    viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                        viewModel.sendTimeWatched(seconds)
                    }
                }
            }

            // Turns the kept fraction into a percent: 0.75 gives 75.0, capped at 100.
            val percentageWatched = percentWatched.times(100).coerceAtMost(100.0)
            val sessionElapsedTime = playbackTracker?.playbackStats?.getPlaybackStateDurationMs(PlaybackStats.PLAYBACK_STATE_PLAYING) ?: 0L
            // Playing time in minutes as a decimal: 90,000 ms gives 1.5; no stats gives 0.0.
            val sessionElapsedMinutes =
                if (sessionElapsedTime != 0L) sessionElapsedTime / 60000.0
                else 0.0

            val bundle = hashMapOf(
                AnalyticsParam.Source to ScreenName.Player.rawVale,
                AnalyticsParam.DidFullScreen to if (isFullScreen) "True" else "False",
                AnalyticsParam.PercentageWatched to percentageWatched.toString(),
                AnalyticsParam.PlaybackTime to sessionElapsedMinutes.toString()
            )

            // Without a player item, the length and type parameters are left out of the event.
            viewModel.uiState.value.playerItem?.let {
                bundle.apply {
                    // Upcoming items report a fixed "30", matching the 30,000 ms that getDuration
                    // uses in the badge case; other items report the stream duration as text, or
                    // "null" when it is missing.
                    put(AnalyticsParam.ContentLength,
                        if (it.isUpcoming == true) "30" else it.asset?.stream?.duration.toString())
                    put(AnalyticsParam.ContentType, if (it.isUpcoming == true) "Upcoming Video" else "Full Video")
                }
            }

            // Extras with null values are skipped, so the second map holds only non-null strings.
            val itemsBundle = hashMapOf<String, String>().apply {
                viewModel.uiState.value.extras?.forEach { (key, value) ->
                    if (value != null) {
                        put(key, value)
                    }
                }
            }

            AnalyticsTracker.shared.logEvent(AnalyticsEvent.VideoEnded,
                bundle,
                itemsBundle)

            // The rating dialog is only offered outside the badge case and only when the content
            // is not rated yet.
            val shouldShowRating = if (viewModel.hasSingleUnknownBadge()) {
                false
            } else {
                !viewModel.uiState.value.isRate
            }
            if (shouldShowRating) {
                val thumbnailUrl = viewModel.uiState.value.contentDetail.thumbnailUrl
                val title = viewModel.uiState.value.contentDetail.title
                val supportFragmentManager = requireActivity().supportFragmentManager
                val lifecycleOwner = viewLifecycleOwner
                val onRatingSelect: (Bundle) -> Unit = { result ->
                    viewModel.onRatingSelected(result, ContentDetailLambda(this, 18))
                }
                val ratingDialog = RatingDialogFragment()
                // The dialog gets cancelable false plus the thumbnail and title under the keys it
                // is given here.
                ratingDialog.arguments = bundleOf(
                    "cancelable" to false,
                    "thumbnail_image_url" to thumbnailUrl,
                    "title" to title
                )
                // Registered on the activity's fragment manager but tied to this view's lifecycle,
                // so the listener goes away when the view is destroyed.
                supportFragmentManager.setFragmentResultListener("result", lifecycleOwner) { _, result -> onRatingSelect(result) }
                // commitAllowingStateLoss lets the dialog be added even if the activity state has
                // already been saved.
                supportFragmentManager.beginTransaction()
                    .add(ratingDialog, "ContentsRatingDialogFragment")
                    .commitAllowingStateLoss()
            }
        }
    }

    fun togglePlayPause() {
        // The restart branch needs all three: the player in STATE_ENDED, not playing, and
        // endTriggered set by the end check.
        if (exoPlayer.playbackState == Player.STATE_ENDED && !exoPlayer.isPlaying && endTriggered) {
            // Playback has ended: restart from the beginning
            exoPlayer.seekTo(0L)
        } else if (exoPlayer.isPlaying) {
            exoPlayer.pause()
        } else {
            exoPlayer.play()
        }
    }

    /**
     * 125,000 ms gives "02:05". Minutes are not wrapped into hours, so 3,725,000 ms gives "62:05".
     */
    fun formatTime(ms: Long): String {
        val seconds = (ms / 1000) % 60
        val minutes = (ms / 1000) / 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Stores the binding for setPlaybackSpeed and the progress loop, then wires the full layout's
     * list, buttons and seek bar to this fragment.
     */
    private fun setupFullController(binding: PlayerControlsBindingBase) {
        fullControllerBinding = binding

        binding.relatedList.itemAnimator = null
        binding.relatedList.adapter = instructorContentAdapter.withLoadStateFooter(LoadStateFooterAdapter())
        binding.relatedList.addItemDecoration(SpacingItemDecoration(3))

        i3_2.L(binding.close) {
            exitFullScreen()
        }
        i3_2.t(binding.likeLayout)
        i3_2.L(binding.likeLayout) {}
        i3_2.t(binding.dislikeLayout)
        i3_2.L(binding.dislikeLayout) {}
        i3_2.L(binding.ivRewind) {
            // Ten seconds back, clamped at 0: at 4,000 ms it seeks to 0.
            exoPlayer.seekTo(maxOf(getCurrentPosition() - 10_000, 0L))
        }
        i3_2.L(binding.ivPlayButton) {
            togglePlayPause()
        }
        i3_2.L(binding.ivForward) {
            exoPlayer.seekTo(getCurrentPosition() + 10_000)
        }
        // Uses the same listener type as the mini controller, with 0 here and 1 there.
        binding.seekBar.setOnSeekBarChangeListener(PlaybackSeekListener(this, 0))

        i3_2.L(binding.speedLayout, PickerVisibilityListener(binding, this, 1))
        i3_2.L(binding.pickerClose, LayoutVisibilityListener(binding, 1))
        i3_2.L(binding.instructorContentsClose) {
            binding.instructorContentsLayout.visibility = View.GONE
        }
        i3_2.L(binding.aboutInstructorLayout) {
            binding.instructorContentsLayout.visibility = View.VISIBLE
        }
        i3_2.t(binding.nextEpisodeLayout)
        i3_2.L(binding.nextEpisodeLayout) {}
    }

    /**
     * Stores the binding for the progress loop and wires the mini layout; its full-screen button
     * switches to the landscape layout.
     */
    private fun setupMiniController(binding: VideoPlayerBaseBinding) {
        miniControllerBinding = binding
        i3_2.L(binding.ivBack) {
            requireActivity().onBackPressed()
        }
        i3_2.t(binding.ivSetting)
        i3_2.L(binding.ivSetting) {}
        i3_2.L(binding.ivRewind) {
            exoPlayer.seekTo(maxOf(getCurrentPosition() - 10_000, 0L))
        }
        i3_2.L(binding.ivPlayButton) { togglePlayPause() }
        i3_2.L(binding.ivForward) {
            exoPlayer.seekTo(getCurrentPosition() + 10_000)
        }
        binding.seekBar.setOnSeekBarChangeListener(PlaybackSeekListener(this, 1))

        i3_2.L(binding.ivFullScreen) {
            enterFullScreen()
        }
    }

    /**
     * Outside the badge case this returns without touching the handler.
     */
    fun stopProgressTracking() {
        if (!viewModel.hasSingleUnknownBadge()) return
        pendingHideRunnable?.let {
            mainHandler.removeCallbacks(it)
            pendingHideRunnable = null
        }
    }

    private fun getCurrentPosition() = exoPlayer.currentPosition

    /**
     * In the badge case the length is fixed at 30,000 ms, whatever the player reports.
     */
    fun getDuration() = if (viewModel.hasSingleUnknownBadge()) 30_000L else exoPlayer.duration

    /**
     * isFullScreen is set before the activity check, so the analytics flag changes even when the
     * fragment is detached.
     */
    fun enterFullScreen() {
        isFullScreen = true
        val act = activity ?: return

        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // API 30 and up hide the status and navigation bars through the insets controller, letting
        // a swipe show them briefly; older versions use window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            act.window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            act.window.addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN or
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    /**
     * Mirrors enterFullScreen: portrait orientation, with the bars shown again or the same two
     * flags cleared.
     */
    fun exitFullScreen() {
        isFullScreen = false
        val act = activity ?: return

        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            act.window.insetsController?.show(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )
        } else {
            @Suppress("DEPRECATION")
            act.window.clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN or
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    /**
     * Keeps the current pitch and changes only the speed; with the full controller bound, 1.5
     * shows "Speed(1.5x)".
     */
    fun setPlaybackSpeed(speed: Float) {
        val params = PlaybackParameters(speed, exoPlayer.playbackParameters.pitch)
        exoPlayer.playbackParameters = params
        fullControllerBinding?.run {
            subtitleText.text = "Speed(${speed}x)"
        }
    }

    /**
     * In landscape it leaves full screen and returns false; in portrait it does nothing and
     * returns true.
     */
    override fun handleBackPress(): Boolean {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            exitFullScreen()
            return false
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(progressRunnable) // stop when paused
        exoPlayer.pause()
    }

    /**
     * Posts progressRunnable once and resumes playback; onPause undoes both.
     */
    override fun onResume() {
        super.onResume()
        mainHandler.post(progressRunnable)
        exoPlayer.play()
    }

    /**
     * Only the stats listener is removed here; it is the one replaced on each view creation.
     */
    override fun onDestroy() {
        playbackTracker?.let { exoPlayer.removeAnalyticsListener(it) }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This view's binding: the layout listeners below are removed when the view is detached.
        val binding = binding
        // map does not drop repeats, so each state with a non-null player item restarts the loop
        // again.
        viewModel.uiState.map { uiState -> uiState.playerItem }.onEach { playerItem ->
            if (playerItem != null) {
                restartProgressLoop()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each shared event appears as a short toast of its toString text.
        viewModel.sharedEvents.map { sharedEvent -> sharedEvent.toString() }.onEach { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every player-state emission restarts the loop, whatever its value.
        mainViewModel.playerState.onEach {
            restartProgressLoop()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        var minPadding = 0
        var dpFullMinusThree = 0

        // Height and width are recaptured on every layout pass. Before the first pass both are 0,
        // so drag events cause no translation. The player view is read once: the layout listeners
        // are removed when it is detached.
        val playerView = binding.playerView
        val sizeListener = ViewTreeObserver.OnGlobalLayoutListener {
            minPadding = playerView.height
            dpFullMinusThree = playerView.width
        }
        playerView.viewTreeObserver.addOnGlobalLayoutListener(sizeListener)
        // The drag ratio is 1 when the panel is expanded: the player sits in place, and moves out
        // as the panel collapses: ratio 0.5 with height 600 gives translationY 300.
        mainViewModel.contentEvents.asSharedFlow().onEach { draggedRatio ->
            playerView.translationY = (1 - draggedRatio) * minPadding
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Sets the pivot to the bottom-right corner on each layout pass, so any scaling of the
        // view shrinks toward that corner.
        val pivotListener = ViewTreeObserver.OnGlobalLayoutListener {
            playerView.pivotX = dpFullMinusThree.toFloat()
            playerView.pivotY = minPadding.toFloat()
        }
        playerView.viewTreeObserver.addOnGlobalLayoutListener(pivotListener)
        playerView.doOnDetach {
            it.viewTreeObserver.removeOnGlobalLayoutListener(sizeListener)
            it.viewTreeObserver.removeOnGlobalLayoutListener(pivotListener)
        }
        // Same ratio on the x axis: ratio 0.5 with width 400 gives translationX 200, so the view
        // moves right and down together.
        mainViewModel.contentEvents.asSharedFlow().onEach { draggedRatio ->
            playerView.translationX = (1 - draggedRatio) * dpFullMinusThree
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Built again once the player item is in, so the title can name its release date.
        fun buildInfoDialog() = context?.let { context ->
            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            // Nothing is built until the player item is in.
            val releaseDate = (viewModel.uiState.value.playerItem ?: return@let).releaseDate
            // Without a release date the title is a fixed text. With one, the date is parsed with
            // the given pattern and the title is built in one of two forms, picked by whether the
            // device language starts with "ko".
            val dialogTitle = if (releaseDate == null) {
                "Full versions will be revealed soon"
            } else {
                val language = Locale.getDefault().language
                if (language.startsWith("ko")) {
                    val date = LocalDate.parse(
                        releaseDate,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.KOREAN)
                    )
                    val formatter = DateTimeFormatter.ofPattern("MM\uc6d4 dd\uc77c", Locale.KOREAN)
                    date.format(formatter) + "\ud480\ubc84\uc804 \uacf5\uac1c!"
                } else {
                    val locale = Locale.ENGLISH
                    val date = LocalDate.parse(
                        releaseDate,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)
                    )
                    // Uses the English locale's month abbreviation and the day without padding.
                    val formatter = DateTimeFormatter.ofPattern("MMM. d", locale)
                    "Full versions will be revealed " + date.format(formatter)
                }
            }
            builder.setTitle(dialogTitle)
            // The "Done" button has an empty handler, so the dialog's default dismiss is all that
            // happens.
            builder.setMessage("Play better than you did yesterday with Acme\nBe the first reach the next level.").setPositiveButton(
                "Done"
            ) { _, _ ->
            }
            // Only reached with a player item, so infoDialog stays null, and the overlay tap does
            // nothing, until one arrives.
            infoDialog = builder.create()
        }
        buildInfoDialog()

        binding.overlayLayout?.let {
            i3_2.L(it) { infoDialog?.show() }
        }
        binding.backButton?.let {
            i3_2.L(it) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        binding.fullScreenButton?.let {
            i3_2.L(it) { enterFullScreen() }
        }

        // Clearing first means the next assignment is a change even when the view already holds
        // this player.
        binding.playerView.player = null
        binding.playerView.player = exoPlayer
        exoPlayer.playWhenReady = true
        // Each new view starts at normal speed; the label is only set if the full controller is
        // already bound.
        setPlaybackSpeed(1f)
        exoPlayer.addListener(playerListener.value)

        // Drops the previous view's stats listener so only one is attached. false means no history
        // is kept and null means no callback.
        playbackTracker?.let { exoPlayer.removeAnalyticsListener(it) }
        val tracker = PlaybackStatsListener(false, null)
        playbackTracker = tracker
        exoPlayer.addAnalyticsListener(tracker)
        // Prepared after the listeners are attached, so they see the preparation events.
        exoPlayer.prepare()

        com.bumptech.glide.d_2.c0(this, { bindMiniControllerRoot() }, { bindFullControllerRoot() })

        viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                handlePlaybackProgress()
                delay(1000L)
            }
        }

        // arguments null leaves isLandscape null, so the check runs again on the next view
        // creation.
        if (isLandscape == null) {
            isLandscape = arguments?.getBoolean("is_landscape", false)
            if (isLandscape == true) {
                enterFullScreen()
            }
        }

        // Every loaded state (not the empty one the screen starts with) binds the player, the
        // detail list and the instructor list; loading starts with the code the screen was opened
        // with.
        MappedFlow(viewModel.uiState, 4).onEach { state ->
            // A release date in another format keeps the dialog built so far.
            runCatching { buildInfoDialog() }
            // Every state passed on is cast to ContentDetailsState before loading continues.
            detailsLoadCoroutine(this, state as ContentDetailsState)
        }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Called after the state collector starts, so the states from this load reach it.
        loadContentDetails(viewModel.contentCode)

        // The seek bars and time labels of both controllers follow the player once a second.
        viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                // Both labels and bars use the same duration and position, read once per tick;
                // negative positions are clamped to 0.
                val duration = getDuration()
                val position = getCurrentPosition().coerceAtLeast(0L)
                // Whole percent: 30,000 ms of 120,000 gives 25. A duration of 0 or below, unknown
                // or not yet set, gives 0.
                val progress = if (duration > 0) (position * 100 / duration).toInt() else 0
                // Same values for both controllers, with 0 and 1 passed as the last argument.
                ProgressUpdater(this@ContentDetailsFragment, progress, formatTime(position), 0)()
                ProgressUpdater(this@ContentDetailsFragment, progress, formatTime(position), 1)()
                delay(1000L)
            }
        }

        // The preview bar the collapsed panel shows: a tap expands it, its buttons play or pause
        // and close the player.
        binding.panelPreviewLayout?.let { i3_2.L(it, ContentDetailLambda(this, 16)) }
        binding.ivPlayButton?.let { i3_2.L(it, ContentDetailLambda(this, 15)) }
        binding.ivPreviewClose?.let { i3_2.L(it, ContentDetailLambda(this, 14)) }
    }

    /** The screen's view model, under the name its helpers use. */
    @get:JvmName("contentDetailsViewModel")
    val contentDetailsViewModel: ContentDetailsViewModel get() = viewModel

    /**
     * A plain getter; the JvmName on the property above keeps its JVM getter from clashing with
     * this method's name.
     */
    fun getContentDetailsViewModel(): ContentDetailsViewModel = viewModel

    /** The shared player, under the name its helpers use. */
    val player: ExoPlayer get() = exoPlayer

    /** The total length shown next to the position, set once the player is ready. */
    var playbackSource: String = ""

    /** The end-of-video flags and the fraction watched, under the names the loader resets. */
    var isProgressReported: Boolean
        get() = endTriggered
        set(value) { endTriggered = value }

    /**
     * Backed by endReported; when it and isProgressReported are both reset to false, the end check
     * runs again for the next item.
     */
    var isCompletionReported: Boolean
        get() = endReported
        set(value) { endReported = value }

    /**
     * Backed by percentWatched, so it holds a fraction from 0 to 1, not a position in
     * milliseconds.
     */
    var lastReportedPosition: Double
        get() = percentWatched
        set(value) { percentWatched = value }

    fun startProgressCheck() = restartProgressLoop()

    /** Puts the shared player back on this screen's view before a new item plays. */
    fun preparePlayerView() {
        // Sets the player without clearing it first, unlike onViewCreated.
        binding.playerView.player = exoPlayer
    }

    fun navigateBack() = requireActivity().onBackPressed()

    /** Plays another content in this screen. */
    fun loadContentDetails(code: String) = LoadContentCoroutine2(this, code)()

    companion object
}
