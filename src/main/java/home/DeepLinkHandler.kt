/*
 * Routes each deep-link destination emitted to the home tab. Destinations that map to a screen
 * yield an object that is passed to showDetail at the end. The rest act directly, by opening the
 * messenger, starting an activity or launching work in a view model's scope, and yield null so
 * nothing is shown. Nothing happens while the fragment is hidden, and destinations not matched
 * below fall to else and are ignored.
 */
package home

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.meltatix.features.WebViewActivity
import com.meltatix.features.deeplink.DeepLinkDestination
import com.meltatix.features.main.home.TabHomeFragment
import com.dordavel.channel.plugin.android.ChannelIO
import core.ActivityIntentFactory
import deeplink.AlertDestination
import deeplink.ContactDestination
import deeplink.ContentDetailsLandscapeDestination
import deeplink.ContentsDestination
import deeplink.CourseDestination
import deeplink.InstructorDestination
import deeplink.NoDestination
import deeplink.NoticeDestination
import deeplink.NoticesDestination
import deeplink.NotificationsDestination
import deeplink.ProgramsDestination
import deeplink.RecommendationDestination
import deeplink.RedeemDestination
import deeplink.SearchDestination
import deeplink.SubscriptionsDestination
import deeplink.TagDestination
import deeplink.WebViewDestination
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import main.RedeemCodeJob
import main.ShowAlertJob
import app.notification.NoticeFragment
import programs.ProgramsFragment
import recommendations.RecommendationsFragment

class DeepLinkHandler(private val fragment: TabHomeFragment) : FlowCollector<DeepLinkDestination> {

    override suspend fun emit(destination: DeepLinkDestination) {
        // Returning here drops the destination, because nothing in this method keeps it for later.
        if (fragment.isHidden) return
        val fragmentToReplace = when (destination) {
            is TagDestination -> HomeScreens.p("", destination.tagId)
            // NoticesDestination, ContactDestination and NoDestination are matched by equality,
            // and the other branches are matched by type with is.
            NoticesDestination -> NoticeFragment()
            // Contact links open the messenger as a side effect and show no screen.
            ContactDestination -> {
                ChannelIO.showMessenger(this.fragment.activity)
                null
            }
            is NotificationsDestination -> NoticeFragment()
            is NoticeDestination -> {
                val model = fragment.homeViewModel
                // Loading is handed to LoadNoticeJob in the home view model's scope, and this
                // method returns without waiting for it.
                model.viewModelScope.launch(block = LoadNoticeJob(model, destination.noticeId))
                null
            }
            is RecommendationDestination -> {
                RecommendationsFragment().apply {
                    // The recommendation id reaches the fragment through its arguments bundle
                    // under the key recommendationId.
                    arguments =
                            bundleOf("recommendationId" to destination.recommendationId)
                }
            }
            is SearchDestination -> {
                ScreenFactory.newSearchFragment(
                        destination.query,
                        destination.filter
                )
            }
            is ProgramsDestination -> ProgramsFragment()
            is ContentsDestination -> {
                // Contents links are opened through the main view model instead of the detail
                // stack.
                fragment.mainViewModel.openContent(destination.contentCode)
                null
            }
            is ContentDetailsLandscapeDestination -> {
                fragment.mainViewModel.fetchContent(
                        true,
                        destination.contentCode,
                        destination.courseCode,
                        destination.moduleCode,
                        destination.source
                )
                null
            }
            is AlertDestination -> {
                val model = fragment.mainViewModel
                // Alert and redeem jobs start without waiting and are tied to the main view
                // model's scope rather than to this collector call.
                model.viewModelScope.launch(block = ShowAlertJob(model, destination.title, destination.message))
                null
            }
            is RedeemDestination -> {
                val model = fragment.mainViewModel
                model.viewModelScope.launch(block = RedeemCodeJob(model, destination.code))
                null
            }
            is WebViewDestination -> {
                // A web link without a url does nothing; otherwise the url opens in the in-app
                // WebViewActivity.
                if (destination.url != null) {
                    fragment.startActivity(
                            WebViewActivity.newIntent(
                                    fragment.requireContext(),
                                    destination.url
                            )
                    )
                }
                null
            }
            is SubscriptionsDestination -> {
                // Subscription links only hand their source and content code to saveDefault.
                fragment.mainViewModel.saveDefault(
                        destination.source,
                        destination.contentCode
                )
                null
            }
            is CourseDestination -> ActivityIntentFactory.newCourseDetails(destination.code, destination.source)
            is InstructorDestination -> HomeScreens.q(
                    destination.code,
                    destination.source
            )
            // An empty destination falls back to the search screen with an empty query and filter.
            NoDestination -> ScreenFactory.newSearchFragment("", "")
            else -> null
        }
        // Only non-null results reach showDetail, so side-effect branches never change the visible
        // screen here.
        fragmentToReplace?.let {
            fragment.showDetail(it)
        }
    }
}
