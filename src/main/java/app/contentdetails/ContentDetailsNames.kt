package app.contentdetails

import android.view.View
import com.meltatix.model.ContentDetail
import com.meltatix.model.Course
import com.meltatix.model.Module
import com.meltatix.model.PlayerItem
import app.databinding.BaseDataBinding
import app.databinding.PlayerControlsBindingBase
import com.meltatix.features.details.ContentDetailsViewModel
import androidx.lifecycle.LifecycleOwner
import app.databinding.TextOnlyBaseBinding
import app.databinding.AbstractCompactVideoCardBinding
import app.databinding.ContentBindingBase
import app.databinding.ContentCardBindingBase
import app.databinding.FilterBindingBase
import app.databinding.VideoItemBaseBinding
import app.preferences.UserPreference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.coroutineScope

// The names this package's rows and loaders use for its own classes and for library members,
// each pointing at the class or member it stands for.

/** The row kinds of the detail list. */
typealias ContentDetailsItemType = ContentSection

/** The detail header row. */
typealias ContentDetailsTopLayoutItem = ContentDetailsTopLayout

/** A row of the current module's contents. */
typealias ContentSelection = PlanDetailsContent

/** A row of the similar contents. */
typealias InstructorItemContent = SimilarContent

/** The header's instructor-profile and module-picker clicks. */
internal typealias ThumbnailClickListener = DetailsClickHandler

/** The header's tag chips. */
typealias InterestTagAdapter = TagAdapter

/** The detail header row, as the module list builds it. */
fun ContentDetailItem(
    detail: ContentDetail,
    isLike: Boolean,
    isCurrentHeader: Boolean,
    course: Course?,
    module: Module?
) = ContentDetailsTopLayout(detail, isLike, isCurrentHeader, course, module)

/** Upcoming content plays only a preview. */
fun ContentDetailsViewModel.isPreviewOnly(): Boolean = hasSingleUnknownBadge()

internal val PlayerItem.sourceUrl: String get() = getSourceUrl()

internal val PlayerItem.instructorNameAndCareer: String get() = getInstructorNameAndCareer()

// The screen's views under the names the fragment and its helpers use.

/** The view the controllers are looked up in. */
internal val BaseDataBinding.containerRoot: View get() = root

/** The detail list under the player. */
internal val BaseDataBinding.relatedRecycler get() = rvContentDetails

/** The preview bar's title, instructor and play button. */
internal val BaseDataBinding.titleView get() = tvPreviewTitle

internal val BaseDataBinding.instructorView get() = tvInstructorNameAndCareer

internal val BaseDataBinding.playPauseIcon get() = ivPlayButton

/**
 * The layout has no overlay over the player nor back and full-screen buttons of its own: the
 * controllers carry those.
 */
internal val BaseDataBinding.overlayLayout: View? get() = null

internal val BaseDataBinding.backButton: View? get() = null

internal val BaseDataBinding.fullScreenButton: View? get() = null

/** The full controller's instructor-contents list, speed picker panel and play button. */
internal val PlayerControlsBindingBase.relatedList get() = recyclerView

internal val PlayerControlsBindingBase.pickerLayout get() = seepdPickerLayout

internal val PlayerControlsBindingBase.playPauseIcon get() = ivPlayButton

/** The full-screen enter (1) and exit (2) actions. */
typealias ContentDetailAction = DetailsFunction

/** The full controller's resting controls and its speed picker panel. */
internal val PlayerControlsBindingBase.settingsLayout get() = controllerLayout

internal val PlayerControlsBindingBase.bottomLayout get() = seepdPickerLayout

/** The messages the screen toasts. */
val ContentDetailsViewModel.sharedEvents get() = keywordEvents

/** The screen's state, under the names its helpers use. */
fun ContentDetailsViewModel.getUiState() = uiState

val ContentDetailsViewModel.uiStateFlow get() = uiState

/** The extra analytics values the player item came with. */
val ContentDetailsState.analyticsParams get() = extras

/** The signed-in user and the extras (plan, user type) stored with them. */
val ContentDetailsViewModel.userSession get() = userPreference

val UserPreference.userExtras get() = extras

/** Loads the player item and the detail of a content into the view model's state. */
class LoadContentDetailsCoroutine(
    private val viewModel: ContentDetailsViewModel,
    private val contentCode: String,
    private val lifecycleOwner: LifecycleOwner
) {
    suspend operator fun invoke() = coroutineScope { loadContentDetails(viewModel, contentCode, lifecycleOwner) }
}

/** The loaders' handler: a failed list load shows nothing (the player keeps playing). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ErrorResponseHandler(key: CoroutineExceptionHandler.Key) = CoroutineExceptionHandler { _, _ -> }

/** The badge chip's text. */
internal val TextOnlyBaseBinding.label get() = textView

// The rows this package's holders bind, under the names the holders use.

internal val ContentCardBindingBase.titleView get() = extraText2

internal val AbstractCompactVideoCardBinding.thumbnailImage get() = ivThumbnail

internal val AbstractCompactVideoCardBinding.instructorText get() = tvInstructorCareer

internal val AbstractCompactVideoCardBinding.titleText get() = tvTitle

internal val VideoItemBaseBinding.thumbnailImage get() = ivThumbnail

internal val VideoItemBaseBinding.firstText get() = instructorCareer

internal val VideoItemBaseBinding.lastText get() = title

internal val ContentBindingBase.tv get() = textView2

internal val ContentBindingBase.title get() = textView7

internal val ContentBindingBase.durationText get() = textView3

internal val ContentBindingBase.periodText get() = textView4

internal val ContentBindingBase.contentsCountText get() = textView1

internal val ContentBindingBase.ratingText get() = textView5

internal val ContentBindingBase.ratingCountText get() = textView6

internal val FilterBindingBase.checkToggle get() = radioGroup

internal val FilterBindingBase.positionList get() = rvPositionCheckbox

internal val FilterBindingBase.interestList get() = rvInterestsCheckbox
