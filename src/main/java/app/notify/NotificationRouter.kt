package app.notify

import analytics.ScreenName
import android.net.Uri
import app.preferences.UserPreference
import com.meltatix.features.deeplink.DeepLinkDestination
import com.meltatix.model.User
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

/**
 * Routing decisions for a user: whether the profile still needs the onboarding pages, and where an
 * in-app link leads. Built on a fixed User (after sign-in) or on the stored user (main screen).
 */
class NotificationRouter private constructor(
    private val userPreference: UserPreference?,
    private val fixedUser: User?,
) {
    constructor(user: User) : this(null, user)

    constructor(userPreference: UserPreference) : this(userPreference, null)

    val user: User
        get() = fixedUser ?: userPreference?.user ?: User.EMPTY

    /**
     * True when onboarding has a page to show: no role yet, a required phone number is missing, or
     * no username. OnBoardingPagerAdapter checks the same three rules in the same order.
     */
    val needsProfileSetup: Boolean
        get() = user.userRole == null || needsPhoneNumber() || isUsernameMissing()

    fun needsPhoneNumber(): Boolean =
        user.variants?.phoneNumberRequired == true && user.phoneNumber.isNullOrBlank()

    fun isUsernameMissing(): Boolean = user.username.isNullOrBlank()

    /**
     * Maps an in-app link to its destination. The route is the host and the id the first path
     * segment, as in ofn://contents/CODE (the web address https://<site>/contents/CODE is rewritten
     * to that form by the main screen):
     *
     * - tags/ID or tag/ID: tag details
     * - notices: notice list; notices/ID: that notice
     * - notifications: notice list
     * - contact: customer chat
     * - recommendations/ID: recommendation list
     * - search?query=Q&filter=F: search
     * - programs: training programs
     * - contents/CODE or play/CODE, with optional course=, module=, and landscape=true for the full
     *   screen player
     * - courses/CODE, instructors/CODE: course or instructor details
     * - alert?title=T&message=M, redeem?code=C, webview?url=U, subscriptions?content_code=C
     *
     * Every route takes an optional source= (default "URL Scheme"). An id may also be given as
     * ?id= or ?code=. An unknown route, or a route missing its id, gives NoDestination.
     */
    fun parseDeepLink(uri: Uri): DeepLinkDestination {
        // An opaque URI (mailto:…) has no host or query to read.
        if (uri.isOpaque) return NoDestination
        val source = uri.getQueryParameter("source") ?: ScreenName.URLScheme.rawVale
        val id = uri.pathSegments.firstOrNull()
            ?: uri.getQueryParameter("id")
            ?: uri.getQueryParameter("code")
        return when (uri.host?.lowercase()) {
            "tags", "tag" -> id?.let { TagDestination(it) }
            "notices", "notice" -> if (id == null) NoticesDestination else NoticeDestination(id, source)
            "notifications" -> NotificationsDestination(source)
            "contact" -> ContactDestination
            "recommendations", "recommendation" -> id?.let { RecommendationDestination(it, source) }
            "search" -> SearchDestination(
                uri.getQueryParameter("query").orEmpty(),
                uri.getQueryParameter("filter").orEmpty()
            )
            "programs" -> ProgramsDestination
            "contents", "content", "play" -> id?.let {
                val course = uri.getQueryParameter("course")
                val module = uri.getQueryParameter("module")
                if (uri.getQueryParameter("landscape") == "true") {
                    ContentDetailsLandscapeDestination(it, course, module, source)
                } else {
                    ContentsDestination(it, course, module, source)
                }
            }
            "courses", "course" -> id?.let { CourseDestination(it, source) }
            "instructors", "instructor" -> id?.let { InstructorDestination(it, source) }
            "alert" -> AlertDestination(uri.getQueryParameter("title"), uri.getQueryParameter("message"))
            "redeem" -> RedeemDestination(id, source)
            "webview" -> WebViewDestination(uri.getQueryParameter("url"), source)
            "subscriptions" -> SubscriptionsDestination(source, uri.getQueryParameter("content_code"))
            else -> null
        } ?: NoDestination
    }
}
