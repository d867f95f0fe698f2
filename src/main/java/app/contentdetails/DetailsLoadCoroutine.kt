/*
 * Starts the details screen for a given state. Similar content and, when there is an instructor
 * code, instructor content load in coroutines that share one error handler. Playback is set up
 * only if the player holds no media. Finally two instructor binding actions are passed on.
 */
package app.contentdetails

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsTracker
import analytics.ScreenName
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import ui.Navigator
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.model.User
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal fun detailsLoadCoroutine(
    fragment: ContentDetailsFragment,
    state: ContentDetailsState,
) {
    val detailsFragment = fragment
    with(detailsFragment) {
        binding.progressBar?.let { i3_2.t(it) }
        val errorHandler = ErrorResponseHandler(CoroutineExceptionHandler.Key)
        // Launches in viewLifecycleOwner's scope, so the load is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(errorHandler) {
            ContentDetailsSimilarLoader(detailsFragment, state)()
        }
        state.playerItem.instructor?.code?.let { code ->
            viewLifecycleOwner.lifecycleScope.launch(errorHandler) {
                detailsFragment.loadInstructorContent(code)
            }
        }
        // A timeline with zero windows means no media item is set yet; a player that already has
        // media is left as is and logs no start event.
        if (exoPlayer.currentTimeline.windowCount == 0) {
            val playerItem = state.playerItem
            val sourceUrl = playerItem.sourceUrl
            if (sourceUrl.isBlank()) {
                Navigator.showMessage(requireContext(), "Invalid request. Please try later")
                stopProgressTracking()
            } else {
                preparePlayerView()
                // The reporting flags and last position are reset so that earlier progress and
                // completion reports do not carry over to this item.
                isProgressReported = false
                isCompletionReported = false
                lastReportedPosition = 0.0
                exoPlayer.playWhenReady = true
                val mediaItem = MediaItem.fromUri(sourceUrl)
                exoPlayer.setMediaItem(mediaItem)
                restartProgressLoop()
                // A null arguments bundle also gives null here, and the same screen-name fallback
                // applies when the event is built.
                val source = arguments?.getString("source", ScreenName.ContentDetail.rawVale)

                // Extra parameters from the state, skipping entries without a value
                val additionalParams = HashMap<String, String>()
                state.analyticsParams?.let { params ->
                    for ((key, value) in params) {
                        if (value != null) {
                            additionalParams[key] = value
                        }
                    }
                }

                val planTypeKey = AnalyticsParam.SubscriptionPlanType.rawVale
                val planSession = contentDetailsViewModel.userSession
                // Signed-out users (User.EMPTY) count as free, and so does a signed-in user with
                // no plan type; the user type below follows the same rule.
                val planType = if (planSession.user != User.EMPTY) {
                    planSession.userExtras.subscriptionPlanType ?: "free"
                } else {
                    "free"
                }
                // This overwrites any same-named entry copied from state.analyticsParams.
                additionalParams[planTypeKey] = planType

                val userTypeKey = AnalyticsParam.SubscriptionUserType.rawVale
                val userTypeSession = contentDetailsViewModel.userSession
                var userType = "free"
                if (userTypeSession.user != User.EMPTY) {
                    userTypeSession.userExtras.subscriptionUserType?.let { userType = it }
                }
                additionalParams[userTypeKey] = userType

                // A missing asset or stream yields the string "null", since toString on a null
                // value returns that.
                val duration = playerItem.asset?.stream?.duration.toString()
                val tracker = AnalyticsTracker.shared
                // When this is true, the length is reported as "30" and the type as Upcoming Video
                // instead of the stream duration and Full Video.
                val isPreview = contentDetailsViewModel.hasSingleUnknownBadge()
                val didFullScreen = isFullScreen
                val eventParams = HashMap<AnalyticsParam, String>()
                eventParams[AnalyticsParam.Source] = source ?: ScreenName.ContentDetail.rawVale
                eventParams[AnalyticsParam.ContentLength] = if (isPreview) "30" else duration
                eventParams[AnalyticsParam.ContentType] =
                    if (isPreview) "Upcoming Video" else "Full Video"
                eventParams[AnalyticsParam.DidFullScreen] = if (didFullScreen) "True" else "False"
                tracker.logEvent(AnalyticsEvent.VideoStarted, eventParams, additionalParams)
            }
        }
        // Kind 0 targets the mini controller and kind 1 the full controller.
        com.bumptech.glide.d_2.c0(
            this,
            InstructorBindingAction(this, state, 0),
            InstructorBindingAction(this, state, 1),
        )
    }
}
