/*
 * Routes the content details screen's callbacks to its view models, player and analytics, with one
 * class standing in for many separate lambdas. The untyped invoke casts its argument according to
 * caseIndex. Instructors, content selections and modules are handled in place. Views go to the
 * View overload, content goes to onContentSelected, and any other index treats the argument as a
 * rating. The module list case gives the picker a new instance with index 2, so a chosen module
 * lands in the UI state.
 */
package app.contentdetails

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.ScreenName
import android.view.View
import com.meltatix.R
import com.meltatix.model.Content
import com.meltatix.model.Instructor
import com.meltatix.model.Module
import extensions.showToast
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import modules.FragmentAction
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState as CollapseState
import java.util.HashMap

// Callbacks of the content details screen; caseIndex selects which one this instance runs.
class ContentDetailLambda(val owner: ContentDetailsFragment, val caseIndex: Int) : Function1<Any?, Unit> {

    /**
     * Each branch casts p0 with as, so a value of the wrong type for this instance's index throws
     * ClassCastException rather than being ignored.
     */
    public override fun invoke(p0: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val instructor = p0 as Instructor
                val model = owner.mainViewModel
                val code = instructor.code
                val rawVale = ScreenName.ContentDetail.rawVale
                model.viewModelScope.launch {
                    model.openInstructor(code, rawVale)
                }
                // openInstructor and collapsePlayer run as two separate coroutines, so collapsing
                // the player does not wait for the instructor screen to open.
                val mainModel = owner.mainViewModel
                mainModel.viewModelScope.launch {
                    mainModel.collapsePlayer()
                }
            }

            1 -> {
                val data = p0 as ContentSelection
                // A missing course or module passes null codes through the safe calls instead of
                // skipping the launch.
                MainViewModel@ owner.mainViewModel.launchContent(
                    data.content,
                    data.course?.code,
                    data.currentModule?.code,
                    ScreenName.ContentDetail.rawVale
                )
            }

            2 -> {
                val module = p0 as Module
                val model = owner.contentDetailsViewModel
                val state = model.uiStateFlow
                // copy keeps every other field of the current state and swaps only the selected
                // module.
                state.value = state.value.copy(currentModule = module)
            }

            3 -> {
                // The picker gets a fresh instance with index 2 as its selection callback, so the
                // chosen module ends up in case 2 of this class.
                FragmentAction.showModules(
                    owner.childFragmentManager,
                    owner.viewLifecycleOwner,
                    p0 as List<Module>,
                    ContentDetailLambda(owner, 2)
                )
            }

            4 -> {
                onContentSelected(p0 as Content)
            }

            5 -> {
                // The cast to View makes Kotlin pick the invoke(View) overload, so cases 5 to 16
                // forward to the view handlers instead of recursing into this method.
                invoke(p0 as View)
            }

            6 -> {
                invoke(p0 as View)
            }

            7 -> {
                invoke(p0 as View)
            }

            8 -> {
                invoke(p0 as View)
            }

            9 -> {
                invoke(p0 as View)
            }

            10 -> {
                invoke(p0 as View)
            }

            11 -> {
                invoke(p0 as View)
            }

            12 -> {
                invoke(p0 as View)
            }

            13 -> {
                invoke(p0 as View)
            }

            14 -> {
                invoke(p0 as View)
            }

            15 -> {
                invoke(p0 as View)
            }

            16 -> {
                invoke(p0 as View)
            }

            17 -> {
                // Indices 4 and 17 both land in onContentSelected, which starts playback for 4 and
                // reloads this screen in place for 17.
                onContentSelected(p0 as Content)
            }

            else -> {
                // Any index not matched above, negatives included, is the rating callback; an Int
                // 4 becomes 4.0, and the analytics value below is then the string 4.0.
                val rating = (p0 as Number).toDouble()

                val model = owner.contentDetailsViewModel
                val handler = CoroutineExceptionHandler { _, throwable ->
                    model.onRatingError(throwable)
                }
                // Cancelling the earlier job first means a quick second rating replaces an
                // unfinished submission instead of running alongside it.
                model.ratingJob?.cancel()
                // This scope is not tied to the fragment or the view model, so the submission
                // keeps running after the screen closes; failures reach onRatingError through the
                // handler instead of propagating.
                model.ratingJob = CoroutineScope(Dispatchers.IO).launch(handler) {
                    model.submitRating(rating)
                }

                val params = HashMap<AnalyticsParam, String?>()
                params[AnalyticsParam.ContentTitle] = owner.contentDetailsViewModel.getUiState().value.contentDetail.title
                params[AnalyticsParam.Rating] = rating.toString()
                // Source is the detail screen in full screen and the page player otherwise.
                params[AnalyticsParam.Source] =
                    if (owner.isFullScreen) ScreenName.ContentDetail.rawVale else ScreenName.ContentDetailPagePlayer.rawVale

                analytics.AnalyticsTracker.shared.logEvent(AnalyticsEvent.AddedReview, params)

                // The toast appears straight away, before the submission has finished or failed.
                owner.showToast(owner.getString(R.string.better_contents_promised))
            }
        }
    }

    /**
     * Receives the clicks forwarded from invoke(Any?) and dispatches on the same caseIndex.
     */
    fun invoke(view: View) {
        when (caseIndex) {
            5 -> {
                owner.navigateBack()
            }

            // Cases 6 and 10 seek to the current position minus 10000, and cases 8 and 12 to it plus 10000.
            6 -> {
                owner.player.seekTo(owner.player.currentPosition - 10000L)
            }

            7 -> {
                // Case 7 toggles the player directly, whereas cases 11 and 15 go through the
                // fragment's togglePlayPause.
                if (owner.player.isPlaying) owner.player.pause()
                else owner.player.play()
            }

            8 -> {
                owner.player.seekTo(owner.player.currentPosition + 10000L)
            }

            9 -> {
                // Only a collapsed panel expands; every other panel state, dragging included,
                // collapses.
                if (owner.mainViewModel.playerState.value.second == CollapseState.COLLAPSED) {
                    val model = owner.mainViewModel
                    model.viewModelScope.launch {
                        model.expandPlayer()
                    }
                } else {
                    val model = owner.mainViewModel
                    model.viewModelScope.launch {
                        model.collapsePlayer()
                    }
                }
            }

            10 -> {
                owner.player.seekTo(owner.player.currentPosition - 10000L)
            }

            11 -> {
                owner.togglePlayPause()
            }

            12 -> {
                owner.player.seekTo(owner.player.currentPosition + 10000L)
            }

            13 -> {
                com.bumptech.glide.d_2.c0(owner, ContentDetailAction(owner, 1), ContentDetailAction(owner, 2))
            }

            14 -> {
                val model = owner.mainViewModel
                model.viewModelScope.launch {
                    model.closePlayer()
                }
            }

            15 -> {
                owner.togglePlayPause()
            }

            else -> {
                // Index 16, and any index not listed here, expands the player.
                val model = owner.mainViewModel
                model.viewModelScope.launch {
                    model.expandPlayer()
                }
            }
        }
    }

    fun onContentSelected(content: Content) {
        when (caseIndex) {
            4 -> {
                owner.mainViewModel.launchContent(content, source = ScreenName.ContentDetail.rawVale)
            }

            else -> {
                // Hiding the controls and clearing media items before the load removes the old
                // content from the player even when code is null and nothing new is loaded.
                owner.binding.playerView.hideController()
                owner.player.clearMediaItems()

                val code = content.code
                if (code != null) {
                    // The load runs in the view's lifecycle scope, so it is cancelled if the view
                    // is destroyed first.
                    owner.viewLifecycleOwner.lifecycleScope.launch {
                        owner.loadContentDetails(code)
                    }
                }
            }
        }
    }
}
