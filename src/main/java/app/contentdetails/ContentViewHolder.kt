/*
 * Binds one row for several different RecyclerView adapters. Each secondary constructor takes a
 * parent adapter and one specific data-binding class, and records a viewType number from 0 to 11.
 * bind later branches on that number to cast both the incoming item and the stored binding to the
 * matching types. Constructors for types 0–4 and 7 keep a UserPreference in the shared
 * preferenceOrAdapter field, while types 5, 6 and 8–11 keep a Lazy child adapter there and attach
 * it to a nested list at once. Content rows go through bindContent and course rows through
 * bindCourse, which branch on viewType again; lambdas given to i3_2.L call back into the parent
 * adapter held in listener.
 */
package app.contentdetails

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import adapters.ContentAdapter
import app.content.SpacingItemDecoration
import app.core3.ItemViewHolder
import app.course.CourseDetailsAdapter
import app.course.ModuleContent
import app.databinding.AbstractCompactVideoCardBinding
import app.databinding.CardDetailBinding
import app.databinding.ContentBindingBase
import app.databinding.ContentDetailBinding2
import app.databinding.EmptyStateBaseBinding
import app.databinding.ImageTitleBindingBase
import app.databinding.QuestionSectionBaseBinding
import app.databinding.SectionBindingBase
import app.databinding.ThumbnailBindingBase
import app.databinding.TwoTextBinding
import app.databinding.VideoItemBaseBinding
import app.databinding.ViewBaseBinding
import app.contentdetails.BadgeListAdapter as BadgeAdapter
import app.home.ui.BadgeAdapter2
import app.home.ui.InstructorAdapter
import app.home.ui.TagAdapter
import app.preferences.UserPreference
import app.preferences.UserSession
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.model.Content
import com.meltatix.model.Course
import home.CoachesData
import home.HomeAdapter
import home.TopQuestionsData
import instructor.detail.ContentsHeader
import instructor.detail.CourseAdapter
import instructor.detail.InstructorListAdapter
import programs.CourseItem
import programs.ProgramsAdapter
import programs.TopLayoutItem
import programs.TrainingAdapter
import ui.Navigator

// Cloudinary upload path; a scaling segment ("h_<height>,c_scale/") is inserted right after it
private const val CLOUDINARY_UPLOAD_PATH = "res.cloudinary.com/your-cloud-name/image/upload/"

/**
 * The row kind is fixed when the holder is created, so a holder built for one binding class must
 * only ever be bound with the data type its viewType expects. Any mismatch fails with a
 * ClassCastException inside bind.
 */
class ContentViewHolder : ItemViewHolder {

    /**
     * Stored as the ViewDataBinding supertype; each bind branch narrows it with a cast that is
     * checked against the constructor that set viewType.
     */
    val binding: ViewDataBinding
    /**
     * The parent adapter that created this holder. Branches cast it back to its concrete class
     * before calling onView, onClick or onPress.
     */
    val listener: RecyclerView.Adapter<*>
    /**
     * Holds either the UserPreference passed to the constructor (types 0–4 and 7) or a Lazy child
     * adapter (types 5, 6 and 8–11). Readers cast it to UserSession or to Lazy, so its content
     * must match viewType.
     */
    val preferenceOrAdapter: Any
    /**
     * Selects the branch in bind, bindContent, bindCourse and getAdapter. Values 0 to 11 are set
     * by the constructors in declaration order.
     */
    val viewType: Int


    /**
     * Type 0 row: the detail card binding, with the session used later to check access to each
     * content item.
     */
    constructor(adapter: ContentDetailsAdapter, binding: CardDetailBinding, preference: UserPreference) : super(binding.root) {
        this.binding = binding
        this.listener = adapter
        this.viewType = 0
        this.preferenceOrAdapter = preference
    }

    constructor(adapter: ContentDetailsAdapter, binding: AbstractCompactVideoCardBinding, preference: UserPreference) : super(binding.root) {
        this.binding = binding
        this.listener = adapter
        this.viewType = 1
        this.preferenceOrAdapter = preference
    }

    constructor(adapter: InstructorContentAdapter, binding: TwoTextBinding, preference: UserPreference) : super(binding.root) {
        this.binding = binding
        this.listener = adapter
        this.viewType = 2
        this.preferenceOrAdapter = preference
    }


    constructor(adapter: CourseDetailsAdapter, binding: VideoItemBaseBinding, preference: UserPreference) : super(binding.root) {
        this.binding = binding
        this.listener = adapter
        this.viewType = 3
        this.preferenceOrAdapter = preference
    }

    constructor(adapter: ContentAdapter, binding: ThumbnailBindingBase, preference: UserPreference) : super(binding.root) {
        this.binding = binding
        this.listener = adapter
        this.viewType = 4
        this.preferenceOrAdapter = preference
    }

    /**
     * Type 5 row. The Lazy is forced straight away when it is assigned to the nested list below,
     * so the InstructorAdapter is created during construction, not on first bind.
     */
    constructor(adapter: HomeAdapter, binding: SectionBindingBase) : super(binding.root) {
        this.binding = binding
        this.listener = adapter
        this.viewType = 5
        // The child adapter receives the HomeAdapter, so items inside the nested list can reach
        // the parent.
        this.preferenceOrAdapter = lazy { InstructorAdapter(adapter) }
        with(binding.recyclerView) {
            itemAnimator = null
            this.adapter = (this@ContentViewHolder.preferenceOrAdapter as Lazy<*>).value as InstructorAdapter
            addItemDecoration(SpacingItemDecoration(11))
        }
    }

    /**
     * Type 6 row, built like type 5 but with a TagAdapter; its list is filled in bind from the
     * first hidden-tags result.
     */
    constructor(adapter: HomeAdapter, binding: QuestionSectionBaseBinding) : super(binding.root) {
        this.binding = binding
        this.listener = adapter
        this.viewType = 6
        this.preferenceOrAdapter = lazy { TagAdapter(adapter) }
        with(binding.recyclerView) {
            itemAnimator = null
            this.adapter = (this@ContentViewHolder.preferenceOrAdapter as Lazy<*>).value as TagAdapter
            addItemDecoration(SpacingItemDecoration(14))
        }
    }

    constructor(adapter: InstructorListAdapter, binding: ViewBaseBinding, preference: UserPreference) : super(binding.root) {
        this.binding = binding
        this.listener = adapter
        this.viewType = 7
        this.preferenceOrAdapter = preference
    }

    /**
     * Type 8 row. preferenceOrAdapter and viewType are both assigned before the block below,
     * because getAdapter reads both; swapping the order would read an unset field.
     */
    constructor(adapter: CourseAdapter, binding: ContentDetailBinding2) : super(binding.root) {
        this.binding = binding
        this.listener = adapter
        this.viewType = 8
        this.preferenceOrAdapter = lazy { BadgeAdapter2() }
        with(binding.tagsList) {
            itemAnimator = null
            this.adapter = this@ContentViewHolder.getAdapter()
            addItemDecoration(SpacingItemDecoration(25))
        }
    }

    /**
     * Type 9 row, wired the same way as type 8 but with its own binding class and spacing.
     */
    constructor(adapter: ProgramsAdapter, binding: ContentBindingBase) : super(binding.root) {
        this.binding = binding
        this.listener = adapter
        this.viewType = 9
        this.preferenceOrAdapter = lazy { BadgeAdapter2() }
        with(binding.recyclerView) {
            itemAnimator = null
            this.adapter = this@ContentViewHolder.getAdapter()
            addItemDecoration(SpacingItemDecoration(27))
        }
    }

    /**
     * Type 10 row: the nested trainings list gets a TrainingAdapter that is handed the
     * ProgramsAdapter.
     */
    constructor(adapter: ProgramsAdapter, binding: EmptyStateBaseBinding) : super(binding.root) {
        this.binding = binding
        this.listener = adapter
        this.viewType = 10
        this.preferenceOrAdapter = lazy { TrainingAdapter(adapter) }
        with(binding.rvTrainings) {
            itemAnimator = null
            this.adapter = (this@ContentViewHolder.preferenceOrAdapter as Lazy<*>).value as TrainingAdapter
            addItemDecoration(SpacingItemDecoration(28))
        }
    }

    /**
     * Type 11 row: a badge list nested inside one training item.
     */
    constructor(adapter: TrainingAdapter, binding: ImageTitleBindingBase) : super(binding.root) {
        this.binding = binding
        this.listener = adapter
        this.viewType = 11
        this.preferenceOrAdapter = lazy { BadgeAdapter() }
        with(binding.list) {
            itemAnimator = null
            this.adapter = (this@ContentViewHolder.preferenceOrAdapter as Lazy<*>).value as BadgeAdapter
            addItemDecoration(SpacingItemDecoration(29))
        }
    }

    /**
     * Dispatches on viewType. Each branch first casts data, which throws if the caller passes the
     * wrong item type. Any viewType not matched explicitly, in practice 11, falls to the final
     * else and goes through bindCourse.
     */
    override fun bind(data: Any) {
        with(binding) {
            when (viewType) {
                0 -> {
                    // The cast also smart-casts data, so data.content below is typed without
                    // further casts.
                    data as PlanDetailsContent

                    this as CardDetailBinding
                    val content = data.content
                    i3_2.L(root) { (listener as ContentDetailsAdapter).onView(data) }

                    Glide.with(itemView.context).load(content.thumbnailUrl).transition(DrawableTransitionOptions.withCrossFade()).into(secondImage)
                    // The negated access check for this content is passed to i3_2.S together with
                    // the lock icon view.
                    val secure = !(preferenceOrAdapter as UserSession).canAccess(content)
                    i3_2.S(ivLock, secure)
                    // Durations that are null or zero, or whose integer value is negative, take
                    // the else path and are passed to i3_2.t instead of being formatted.
                    if (content.duration != null && content.duration!!.toInt() > 0)
                        tvDuration.apply {
                            i3_2.R(this)
                            // Seconds are split into minutes and seconds. For example, 125 gives
                            // "02:05", and 3725 gives "62:05", because minutes are never wrapped
                            // into hours.
                            text = String.format("%02d:%02d", content.duration!!.toInt() / 60, content.duration!!.toInt() % 60)
                        }
                    else
                        i3_2.t(tvDuration)

                    thirdText.text = content.instructor?.majorCareer
                    fourthText.text = content.title

                    tvDescription.apply {
                        if (content.description.isNullOrBlank()) i3_2.t(this) else {
                            i3_2.R(this)
                            text = content.description
                        }
                    }

                    executePendingBindings()
                    executePendingBindings()
                }

                1 -> {
                    // Type 1 row: same fields as type 0, but with a compact card and a
                    // height-scaled thumbnail.
                    data as InstructorItemContent
                    this as AbstractCompactVideoCardBinding
                    val content = data.content
                    i3_2.L(root) { (listener as ContentDetailsAdapter).onClick(content) }

                    // The 74 dp target height is converted to pixels, so the scale request matches
                    // the device density.
                    val height = Navigator.dpToPx(itemView.context, 74)
                    var thumbnailUrl = content.thumbnailUrl
                    // The match is case-sensitive. URLs from other hosts, or a null URL, are
                    // loaded unchanged.
                    if (thumbnailUrl != null && thumbnailUrl.contains(CLOUDINARY_UPLOAD_PATH, false)) {
                        // replace inserts the segment after every occurrence of the upload path.
                        // If dpToPx returned 222, a URL ending in the upload path plus "v1/a.jpg"
                        // would end in the upload path plus "h_222,c_scale/v1/a.jpg".
                        thumbnailUrl = thumbnailUrl.replace(CLOUDINARY_UPLOAD_PATH, CLOUDINARY_UPLOAD_PATH + "h_" + height + ",c_scale/")
                    }
                    Glide.with(itemView.context).load(thumbnailUrl).transition(DrawableTransitionOptions.withCrossFade()).into(thumbnailImage)
                    i3_2.S(ivLock, !(preferenceOrAdapter as UserSession).canAccess(content))

                    if (content.duration != null && content.duration!!.toInt() > 0)
                        tvDuration.apply {
                            i3_2.R(this)
                            text = String.format("%02d:%02d", content.duration!!.toInt() / 60, content.duration!!.toInt() % 60)
                        }
                    else
                        i3_2.t(tvDuration)

                    instructorText.text = content.instructor?.majorCareer
                    titleText.text = content.title

                    tvDescription.apply {
                        if (content.description.isNullOrBlank()) i3_2.t(this) else {
                            i3_2.R(this)
                            text = content.description
                        }
                    }
                    executePendingBindings()
                }

                // Types 2 and 4 share bindContent, which decides between them by viewType again.
                2 -> bindContent(data as Content)
                3 -> {
                    // Type 3 row: module content inside a course, with the same duration and
                    // description handling as types 0 and 1.
                    data as ModuleContent
                    this as VideoItemBaseBinding
                    val content = data.content
                    i3_2.L(root) { (listener as CourseDetailsAdapter).onClick(content) }

                    Glide.with(itemView.context).load(content.thumbnailUrl).transition(DrawableTransitionOptions.withCrossFade()).into(thumbnailImage)
                    i3_2.S(ivLock, !(preferenceOrAdapter as UserSession).canAccess(content))

                    if (content.duration != null && content.duration!!.toInt() > 0)
                        tvDuration.apply {
                            i3_2.R(this)
                            text = String.format("%02d:%02d", content.duration!!.toInt() / 60, content.duration!!.toInt() % 60)
                        }
                    else
                        i3_2.t(tvDuration)

                    firstText.text = content.instructor?.majorCareer
                    lastText.text = content.title

                    tvDescription.apply {
                        if (content.description.isNullOrBlank()) i3_2.t(this) else {
                            i3_2.R(this)
                            text = content.description
                        }
                    }
                    executePendingBindings()
                }

                4 -> bindContent(data as Content)
                // Type 5 row: only the nested instructor list is refreshed; no parent click
                // callback is set here.
                5 -> {
                    data as CoachesData

                    ((preferenceOrAdapter as Lazy<*>).value as InstructorAdapter).submitList(data.instructors.result)
                    (this as SectionBindingBase).executePendingBindings()
                }

                6 -> {
                    // If the result list is null or empty, firstOrNull yields null and null is
                    // submitted to the TagAdapter.
                    data as TopQuestionsData

                    ((preferenceOrAdapter as Lazy<*>).value as TagAdapter).submitList(
                        data.hiddenTags.result?.firstOrNull()?.tags
                    )
                    (this as QuestionSectionBaseBinding).executePendingBindings()
                }

                // Type 7 row: the header data is cast but none of its fields are read; only
                // pending bindings are flushed.
                7 -> {
                    data as ContentsHeader

                    (this as ViewBaseBinding).executePendingBindings()
                }

                // Type 8 row: the course card is filled by bindCourse.
                8 -> bindCourse(data as Course)
                9 -> {
                    data as CourseItem

                    val course = data.course
                    this as ContentBindingBase
                    i3_2.L(root) { (listener as ProgramsAdapter).onClick(course) }

                    // getAdapter returns the BadgeAdapter2 created in the type 9 constructor; the
                    // course categories become its list.
                    getAdapter().submitList(course.categories)
                    // Same URL rewrite as type 1, but with a 324 dp target height.
                    val height = Navigator.dpToPx(itemView.context, 324)
                    var thumbnailUrl = course.thumbnailUrl
                    if (thumbnailUrl != null && thumbnailUrl.contains(CLOUDINARY_UPLOAD_PATH, false)) {
                        thumbnailUrl = thumbnailUrl.replace(CLOUDINARY_UPLOAD_PATH, CLOUDINARY_UPLOAD_PATH + "h_" + height + ",c_scale/")
                    }
                    Glide.with(itemView.context).load(thumbnailUrl).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)

                    this.tv.text = course.instructors?.firstOrNull()?.majorCareer
                    this.title.text = course.title

                    // Each optional stat passes its container plus a flag to i3_2.S. The flag is
                    // true only when the value is neither null nor blank, while the text is
                    // assigned either way.
                    i3_2.S(this.durationsLayout, !course.totalDurations.isNullOrBlank())
                    this.durationText.text = course.totalDurations

                    i3_2.S(this.periodLayout, !course.trainingPeriod.isNullOrBlank())
                    this.periodText.text = course.trainingPeriod

                    i3_2.S(this.totalContentLayout, !course.totalContents.isNullOrBlank())
                    this.contentsCountText.text = "%s Lessons".format(course.totalContents)


                    this.ratingText.text = course.overall
                    // The rating count is always cleared; only the overall rating text comes from
                    // the course.
                    this.ratingCountText.text = ""
                    executePendingBindings()
                }

                10 -> {
                    data as TopLayoutItem
                    this as EmptyStateBaseBinding
                    // With no trainings, the title, list and divider go to i3_2.t and the adapter
                    // is left as is. Otherwise the same three views go to i3_2.R and the new list
                    // is submitted.
                    if (data.trainings.isEmpty()) {
                        i3_2.t(tvTitle)
                        i3_2.t(rvTrainings)
                        i3_2.t(divider)
                    } else {
                        i3_2.R(tvTitle)
                        i3_2.R(rvTrainings)
                        i3_2.R(divider)
                        ((preferenceOrAdapter as Lazy<*>).value as TrainingAdapter).submitList(data.trainings)
                    }
                    executePendingBindings()
                }

                else -> bindCourse(data as Course)
            }
        }
    }



    /**
     * Fills the content rows. viewType 2 uses the plain two-text binding; every other value is
     * treated as the type 4 thumbnail card.
     */
    fun bindContent(content: Content) {
        when (viewType) {
            2 -> {
                binding as TwoTextBinding
                i3_2.L(binding.root) { (listener as InstructorContentAdapter).onClick(content) }

                // Null title and description become empty strings, so a reused row never keeps
                // text from an earlier item.
                val title = content.title ?: ""
                binding.nameText.text = title

                val description = content.description ?: ""
                binding.descriptionText.text = description


                binding.executePendingBindings()
            }

            else -> {
                binding as ThumbnailBindingBase
                i3_2.L(binding.root) { (listener as ContentAdapter).onClick(content) }

                // Same URL rewrite as in bind, with a 196 dp target height.
                val height = Navigator.dpToPx(itemView.context, 196)
                var thumbnailUrl = content.thumbnailUrl
                if (thumbnailUrl != null && thumbnailUrl.contains(CLOUDINARY_UPLOAD_PATH, false)) {
                    thumbnailUrl = thumbnailUrl.replace(CLOUDINARY_UPLOAD_PATH, CLOUDINARY_UPLOAD_PATH + "h_" + height + ",c_scale/")
                }
                Glide.with(itemView.context).load(thumbnailUrl).transition(DrawableTransitionOptions.withCrossFade()).into(binding.contentImage)

                // Only null counts as missing. An empty rating string still takes the first path
                // and shows empty text.
                if (content.overall != null) {
                    i3_2.R(binding.ivStar)
                    i3_2.R(binding.tvRating)
                    binding.tvRating.text = content.overall
                } else {
                    i3_2.t(binding.ivStar)
                    i3_2.t(binding.tvRating)
                }
                if (content.duration != null && content.duration!!.toInt() > 0)
                    binding.tvDuration.apply {
                        i3_2.R(this)
                        text = String.format("%02d:%02d", content.duration!!.toInt() / 60, content.duration!!.toInt() % 60)
                    }
                else
                    i3_2.t(binding.tvDuration)

                // The instructor avatar is loaded without the cross-fade that the main thumbnail
                // uses; a null instructor gives a null model.
                Glide.with(itemView.context).load(content.instructor?.profileImageUrl).into(binding.instructorImage)

                binding.title.text = content.title
                // Access is checked against the UserSession held in preferenceOrAdapter, and the
                // negated result goes to i3_2.S with the lock icon.
                val secure = !(preferenceOrAdapter as UserSession).canAccess(content)
                i3_2.S(binding.ivLock, secure)

                binding.description.text = String.format("%s, %s", content.instructor?.name, content.instructor?.majorCareer)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Fills the course rows. viewType 8 uses the detail binding; any other value, reached from
     * bind's final else, is treated as the type 11 training item.
     */
    fun bindCourse(course: Course) {
        when (viewType) {
            8 -> {
                this.binding as ContentDetailBinding2
                with(this.binding) {
                    i3_2.L(root) { (listener as CourseAdapter).onClick(course) }

                    // Categories feed the badge list created in the type 8 constructor.
                    getAdapter().submitList(course.categories)
                    Glide.with(itemView.context).load(course.thumbnailUrl).transition(DrawableTransitionOptions.withCrossFade()).into(thumbnailImage)


                    this.descriptionText.text = course.instructors?.firstOrNull()?.majorCareer
                    this.titleText.text = course.title

                    i3_2.S(this.durationsLayout, !course.totalDurations.isNullOrBlank())
                    this.durationText.text = course.totalDurations

                    i3_2.S(this.periodLayout, !course.trainingPeriod.isNullOrBlank())
                    this.periodText.text = course.trainingPeriod

                    i3_2.S(this.totalContentLayout, !course.totalContents.isNullOrBlank())
                    this.contentsCountText.text = "%s Lessons".format(course.totalContents)


                    this.ratingText.text = course.overall
                    this.ratingCountText.text = ""

                    executePendingBindings()
                }
            }

            else -> {
                // Type 11 path: the parent is a TrainingAdapter, and the lambda calls its onPress
                // with the course.
                binding as ImageTitleBindingBase
                i3_2.L(binding.root) { (listener as TrainingAdapter).onPress(course) }
                ((preferenceOrAdapter as Lazy<*>).value as BadgeAdapter).apply { submitList(course.badges) }

                Glide.with(itemView.context).load(course.thumbnailUrl).transition(DrawableTransitionOptions.withCrossFade()).into(binding.icon)

                // The title view shows the participation text and the subtitle shows the course
                // title.
                binding.titleText.text = course.participatedIn
                binding.subtitleText.text = course.title
                binding.executePendingBindings()
            }
        }
    }


    /**
     * Reads the Lazy stored in preferenceOrAdapter as a BadgeAdapter2. It is only valid for
     * viewTypes 8 and 9, whose constructors store that adapter; on other types the cast throws.
     */
    fun getAdapter(): BadgeAdapter2 {
        return when (viewType) {
            8 -> (preferenceOrAdapter as Lazy<*>).value as BadgeAdapter2

            else -> (preferenceOrAdapter as Lazy<*>).value as BadgeAdapter2

        }
    }


}
