/*
 * Holds one RecyclerView row for eight different card layouts, and which constructor is called
 * decides the layout. Each constructor records a kind code, the owning adapter, the data-binding
 * object and the user preference, and wires a nested RecyclerView to its own inner list adapter.
 * bind switches on kind, casts the item and binding back to the types that constructor took, and
 * fills the views; the three plain Content kinds are forwarded to bindContent. Most branches
 * repeat the same steps: a CardClick handed to i3_2.L, a list submitted to the inner adapter,
 * Glide image loads, a flag from UserSession.canAccess and an mm:ss duration.
 */
package app.content

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.core3.ItemViewHolder
import app.content.CardBadges as TaskRunner
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.model.Content
import com.meltatix.model.Instructor
import com.meltatix.model.format
import app.databinding.AbstractContentDetailsBinding
import app.databinding.AbstractCourseDetailBinding
import app.databinding.AbstractVideoCardBinding
import app.databinding.AbstractVideoListItemBinding
import app.databinding.CardListBindingBase
import app.databinding.ContentDetailBindingBase
import app.databinding.RecyclerBinding
import app.contentdetails.BadgeListAdapter as BadgeAdapter
import app.home.ui.BadgeAdapter2
import app.home.ui.ContentAdapter
import app.home.ui.ContentAdapter2
import instructor.detail.ContentsItem
import instructor.detail.CourseAdapter
import instructor.detail.CoursesLayout
import instructor.detail.InstructorListAdapter
import app.contentdetails.TagAdapter
import instructor.detail.TopLayout
import app.content.CardClick as NavigationLambda
import app.preferences.UserPreference
import app.preferences.UserSession
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.search.ContentItem
import app.search.CourseItem
import search.SearchItemDecoration
import app.search.SearchResultAdapter
import util.Navigator

/**
 * Overrides ItemViewHolder.bind(Any), and the item passed in must match the kind chosen by the
 * constructor used.
 */
class CardViewHolder : ItemViewHolder {

    /**
     * Kind code from the companion constants, fixed per constructor. bind and bindContent switch
     * on it, so it decides every later cast of item, binding and callback.
     */
    val kind: Int
    /**
     * The adapter that created this holder, stored with a star-projected type. Each bind branch
     * casts it back to its concrete class to build the CardClick, and the cast only holds because
     * kind and callback are always set together.
     */
    val callback: RecyclerView.Adapter<*>
    /**
     * Generated binding stored as the base type; each branch casts it to the binding class its
     * constructor accepted.
     */
    val binding: ViewDataBinding

    /**
     * Cast to UserSession wherever an access flag is computed (kinds 0, 1, 2, 3 and 6), so for
     * those kinds the instance passed in must be a UserSession or binding throws
     * ClassCastException.
     */
    val userPreference: UserPreference

    /**
     * Inner list adapter for the nested RecyclerView; its class depends on kind (BadgeListAdapter,
     * CourseAdapter, TagAdapter or BadgeAdapter2). Every constructor reads the value at once to
     * attach it, so it is created during construction rather than on first bind.
     */
    val adapterLazy: Lazy<*>
    /**
     * Cast shortcut to BadgeListAdapter, valid only for kinds 0, 1, 2, 3 and 6, whose lazy builds
     * one. For COURSE_LAYOUT, TOP_LAYOUT and COURSE_BINDING this getter would throw
     * ClassCastException, so those branches cast adapterLazy.value to their own type instead.
     */
    val adapter: BadgeAdapter get() = adapterLazy.value as BadgeAdapter

    /**
     * Kind DEFAULT_KIND, later bound through bindContent; the badge list gets a BadgeListAdapter
     * and SpacingItemDecoration(0).
     */
    constructor(adapter: ContentListAdapter, binding: ContentDetailBindingBase, userPreference: UserPreference) : super(binding.root) {
        this.kind = DEFAULT_KIND
        this.callback = adapter
        this.binding = binding
        this.userPreference = userPreference
        this.adapterLazy = lazy { BadgeAdapter() }

        val recyclerView = binding.rvTags
        // With no item animator, resubmitting a list on a recycled row updates the nested
        // RecyclerView without change animations; every constructor does the same.
        recyclerView.itemAnimator = null
        recyclerView.adapter = this.adapter
        recyclerView.addItemDecoration(SpacingItemDecoration(0))
    }

    /**
     * Kind CARD_BINDING. It takes the same AbstractVideoCardBinding as the next constructor and is
     * told apart only by the adapter type. The two kinds then differ in click code, description
     * source and decoration argument.
     */
    constructor(adapter: ContentAdapter, binding: AbstractVideoCardBinding, userPreference: UserPreference) : super(binding.root) {
        this.kind = CARD_BINDING
        this.callback = adapter
        this.binding = binding
        this.userPreference = userPreference
        this.adapterLazy = lazy { BadgeAdapter() }

        val recyclerView = binding.rvTags
        recyclerView.itemAnimator = null
        recyclerView.adapter = this.adapter
        recyclerView.addItemDecoration(SpacingItemDecoration(17))
    }

    constructor(adapter: ContentAdapter2, binding: AbstractVideoCardBinding, userPreference: UserPreference) : super(binding.root) {
        this.kind = VIDEO_CARD_BINDING
        this.callback = adapter
        this.binding = binding
        this.userPreference = userPreference
        this.adapterLazy = lazy { BadgeAdapter() }

        val recyclerView = binding.rvTags
        recyclerView.itemAnimator = null
        recyclerView.adapter = this.adapter
        recyclerView.addItemDecoration(SpacingItemDecoration(18))
    }

    /**
     * Kind CONTENTS_ITEM, one of three InstructorListAdapter constructors. Kotlin picks among them
     * by the binding type, so the binding passed decides the kind.
     */
    constructor(adapter: InstructorListAdapter, binding: CardListBindingBase, userPreference: UserPreference) : super(binding.root) {
        this.kind = CONTENTS_ITEM
        this.callback = adapter
        this.binding = binding
        this.userPreference = userPreference
        this.adapterLazy = lazy { BadgeAdapter() }

        val recyclerView = binding.rvTags
        recyclerView.itemAnimator = null
        recyclerView.adapter = this.adapter
        recyclerView.addItemDecoration(SpacingItemDecoration(22))
    }

    /**
     * Kind COURSE_LAYOUT: the nested list holds whole courses, and CourseAdapter is given the
     * parent adapter's onItemClick, so both lists share that value.
     */
    constructor(adapter: InstructorListAdapter, binding: RecyclerBinding, userPreference: UserPreference) : super(binding.root) {
        this.kind = COURSE_LAYOUT
        this.callback = adapter
        this.binding = binding
        this.userPreference = userPreference
        this.adapterLazy = lazy { CourseAdapter(adapter.onItemClick) }

        val recyclerView = binding.recyclerView
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapterLazy.value as CourseAdapter
        recyclerView.addItemDecoration(SpacingItemDecoration(23))
    }

    /**
     * Kind TOP_LAYOUT: tags use a TagAdapter laid out by a FlexboxLayoutManager rather than the
     * RecyclerView's default layout manager.
     */
    constructor(adapter: InstructorListAdapter, binding: AbstractVideoListItemBinding, userPreference: UserPreference) : super(binding.root) {
        this.kind = TOP_LAYOUT
        this.callback = adapter
        this.binding = binding
        this.userPreference = userPreference
        this.adapterLazy = lazy { TagAdapter() }

        val recyclerView = binding.rvTags
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapterLazy.value as TagAdapter
        // In the flexbox library, wrap value 1 and direction 0 mean wrapping rows: tags run left
        // to right and continue on a new line when a row is full.
        recyclerView.setLayoutManager(FlexboxLayoutManager(itemView.context).apply {
            setFlexWrap(1)
            setFlexDirection(0)
        })
        recyclerView.addItemDecoration(SpacingItemDecoration(24))
    }

    /**
     * Kind CONTENT_BINDING for search results. Both search kinds use SearchItemDecoration instead
     * of SpacingItemDecoration, with argument 1 here and 2 for courses.
     */
    constructor(adapter: SearchResultAdapter, binding: AbstractContentDetailsBinding, userPreference: UserPreference) : super(binding.root) {
        this.kind = CONTENT_BINDING
        this.callback = adapter
        this.binding = binding
        this.userPreference = userPreference
        this.adapterLazy = lazy { BadgeAdapter() }

        val recyclerView = binding.rvTags
        recyclerView.itemAnimator = null
        recyclerView.adapter = this.adapter
        recyclerView.addItemDecoration(SearchItemDecoration(1))
    }

    /**
     * Kind COURSE_BINDING: course categories go into a BadgeAdapter2 attached to rvContentDetails
     * rather than rvTags.
     */
    constructor(adapter: SearchResultAdapter, binding: AbstractCourseDetailBinding, userPreference: UserPreference) : super(binding.root) {
        this.kind = COURSE_BINDING
        this.callback = adapter
        this.binding = binding
        this.userPreference = userPreference
        this.adapterLazy = lazy { BadgeAdapter2() }

        val recyclerView = binding.rvContentDetails
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapterLazy.value as BadgeAdapter2
        recyclerView.addItemDecoration(SearchItemDecoration(2))
    }

    /**
     * Each branch assumes item has the type its kind expects (ContentItem, CourseItem, TopLayout,
     * CoursesLayout, ContentsItem or Content), and a mismatch throws ClassCastException. Every
     * branch ends with executePendingBindings, so the recycled row's views take the new values at
     * once rather than on the next frame.
     */
    override fun bind(item: Any) {
        when (kind) {

            CONTENT_BINDING -> {
                // A search result wraps its Content in a ContentItem, and only the inner content
                // is used below.
                val content = (item as ContentItem).content
                val binding = binding as AbstractContentDetailsBinding

                // A new CardClick is built on every bind from the current adapter and content,
                // with 26 as its first argument, and passed with the root view to i3_2.L.
                i3_2.L(binding.root, NavigationLambda(26, callback as SearchResultAdapter, content))

                // Badges are submitted together with a CardBadges built from this holder; its
                // second argument differs per branch (10 here).
                adapter.submitList(content.badges, TaskRunner(this, 10))

                // The thumbnail URL is loaded unchanged here. Only the three plain Content kinds
                // and the search course card rewrite Cloudinary URLs.
                Glide.with(itemView.context)
                    .load(content.thumbnailUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivContentImage)

                // The flag passed to i3_2.S is the negation of canAccess, so it is true exactly
                // when the session may not open this content.
                i3_2.S(
                    binding.ivLock,
                    !(userPreference as UserSession).canAccess(content)
                )

                Glide.with(itemView.context)
                    .load(content.instructor?.profileImageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivInstructorImage)

                val duration = content.duration
                val textView = binding.tvDuration

                // The duration counts whole seconds, and only a positive value is formatted; null,
                // zero or a negative value takes the else branch. Example: 125 gives 2 minutes and
                // 5 seconds, shown as 02:05. 3725 gives 62:05, because minutes are never split
                // into hours.
                if (duration != null && duration.toInt() > 0) {
                    i3_2.R(textView)

                    val minutes = duration.toInt() / 60
                    val seconds = duration.toInt() % 60

                    textView.setText(
                        String.format("%02d:%02d", minutes, seconds)
                    )
                } else {
                    i3_2.t(textView)
                }

                binding.tvTitle.setText(content.title)

                // The description joins the instructor's name and major career with ", " through
                // the model's format helper, which is given the argument array and its count of 2.
                binding.tvDescription.setText(
                    format(
                        arrayOf(
                            content.instructor?.name.toString(),
                            content.instructor?.majorCareer.toString()
                        ),
                        2,
                        "%s, %s",
                        "format(format, *args)"
                    )
                )
                binding.tvRating.setText(content.overall)
                binding.executePendingBindings()
            }

            COURSE_BINDING -> {
                // A CourseItem wraps the course, and the click handler is built from the course
                // rather than from any content.
                val course = (item as CourseItem).course
                val binding = binding as AbstractCourseDetailBinding

                i3_2.L(binding.root, NavigationLambda(27, callback as SearchResultAdapter, course))

                (adapterLazy.value as BadgeAdapter2).submitList(course.categories)

                val context = itemView.context
                // Target height for the scaled image. The course card passes 324, against 138 for
                // the default card and 198 for both video cards.
                val modelSize = Navigator.dpToPx(context, 324)
                var thumbnailUrl = course.thumbnailUrl

                // Ask Cloudinary for a copy scaled to the card height
                if (thumbnailUrl != null) {
                    // The scale step is inserted right after the upload segment. Example: with
                    // modelSize 648, .../image/upload/v1/a.jpg becomes
                    // .../image/upload/h_648,c_scale/v1/a.jpg. URLs on other hosts and null URLs
                    // are loaded unchanged.
                    if (thumbnailUrl.contains("res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/")) {
                        val scaleParams = "h_" + modelSize + ',' + "c_scale/"
                        thumbnailUrl = thumbnailUrl.replace(
                            "res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/",
                            "res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/" + scaleParams
                        )
                    }
                }

                Glide.with(itemView.context).load(thumbnailUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivCourseImage)

                // Only the first instructor is shown. A null or empty list leaves instructor null,
                // and the name view then receives null.
                val instructors = course.instructors
                var instructor: Instructor? = null

                if (instructors != null) {
                    val first = instructors.firstOrNull()
                    if (first != null) {
                        instructor = first
                    }
                }

                binding.tvInstructorName.setText(instructor?.name)
                binding.tvDescription.setText(course.title)

                // Each optional stat row gets a flag that is true only when its text is neither
                // null nor blank; the text view is set either way.
                i3_2.S(
                    binding.durationsLayout,
                    !(course.totalDurations.isNullOrBlank())
                )
                binding.tvDuration.setText(course.totalDurations)

                i3_2.S(
                    binding.periodLayout,
                    !(course.trainingPeriod.isNullOrBlank())
                )
                // In this layout tvRating receives the training period and tvCareer the overall
                // value.
                binding.tvRating.setText(course.trainingPeriod)

                i3_2.S(
                    binding.totalContentLayout,
                    !(course.totalContents.isNullOrBlank())
                )
                // The lesson count is built as "<totalContents> Lessons" with one format argument.
                binding.tvPreviewTitle.setText(
                    format(
                        arrayOf(course.totalContents),
                        1,
                        "%s Lessons",
                        "format(format, *args)"
                    )
                )
                binding.tvCareer.setText(course.overall)
                // The tag label is cleared on every bind.
                binding.tvTagLabel.setText("")
                binding.executePendingBindings()
            }

            TOP_LAYOUT -> {
                // TopLayout carries a single instructor, and this branch sets no click handler and
                // no access flag.
                val topLayout: TopLayout = item as TopLayout
                val binding = binding as AbstractVideoListItemBinding

                val builder = Glide.with(itemView.context)
                // The profile picture goes through Glide's CircleCrop transform and, unlike the
                // other image loads, has no crossfade.
                builder.load(topLayout.instructor.profileImageUrl).transform(CircleCrop()).into(binding.ivContentImage)

                val instructor = topLayout.instructor

                // Here tvDescription shows the major career, tvDuration the name and tvTitle the
                // bio.
                binding.tvDescription.setText(instructor.majorCareer)
                binding.tvDuration.setText(instructor.name)
                binding.tvTitle.setText(instructor.bio)

                (adapterLazy.value as TagAdapter).submitList(instructor.tags)
                binding.executePendingBindings()
            }

            // The whole row is a nested course list: binding only resubmits the courses, and
            // course taps go through the CourseAdapter built in the constructor.
            COURSE_LAYOUT -> {
                (adapterLazy.value as CourseAdapter).submitList((item as CoursesLayout).courses)
                (binding as RecyclerBinding).executePendingBindings()
            }

            CONTENTS_ITEM -> {
                // Same steps as CONTENT_BINDING, but with the InstructorListAdapter click code and
                // the card-list views; the thumbnail goes to rightIcon without URL rewriting.
                val content = (item as ContentsItem).content
                val binding = binding as CardListBindingBase

                i3_2.L(binding.root, NavigationLambda(21, callback as InstructorListAdapter, content))

                adapter.submitList(content.badges, TaskRunner(this, 9))

                Glide.with(itemView.context)
                    .load(content.thumbnailUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.rightIcon)

                i3_2.S(
                    binding.ivLock,
                    !(userPreference as UserSession).canAccess(content)
                )

                val duration = content.duration
                val textView = binding.tvDuration

                if (duration != null && duration.toInt() > 0) {
                    i3_2.R(textView)

                    val minutes = duration.toInt() / 60
                    val seconds = duration.toInt() % 60

                    textView.setText(
                        String.format("%02d:%02d", minutes, seconds)
                    )
                } else {
                    i3_2.t(textView)
                }

                // Title, instructor name, major career and overall go to actionText, detailText,
                // subtitleText and footerText; null instructor fields reach setText as null.
                binding.actionText.setText(content.title)
                binding.detailText.setText(content.instructor?.name)
                binding.subtitleText.setText(content.instructor?.majorCareer)
                binding.footerText.setText(content.overall)
                binding.executePendingBindings()
            }

            // The three plain Content kinds share bindContent, which switches on kind again to
            // pick the binding class.
            DEFAULT_KIND, CARD_BINDING, VIDEO_CARD_BINDING -> {
                bindContent((item as Content))
            }
        }
    }

    /**
     * Only valid for DEFAULT_KIND, CARD_BINDING and VIDEO_CARD_BINDING: any other kind falls into
     * the else branch, and its binding cast fails. Each branch repeats the click, badge, scaled
     * thumbnail, access flag and duration steps and differs in views, click code, image height and
     * description source.
     */
    fun bindContent(content: Content) {
        when (kind) {

            DEFAULT_KIND -> {
                val binding = binding as ContentDetailBindingBase

                i3_2.L(
                    binding.root,
                    NavigationLambda(4, callback as ContentListAdapter, content)
                )

                adapter.submitList(content.badges, TaskRunner(this, 5))

                val context = itemView.context
                // The default card passes 138 to Navigator.dpToPx, and the result becomes the h_
                // value of the scale step.
                val modelSize = Navigator.dpToPx(context, 138)
                var thumbnailUrl = content.thumbnailUrl

                // Ask Cloudinary for a copy scaled to the card height
                if (thumbnailUrl != null) {
                    if (thumbnailUrl.contains("res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/")) {
                        val scaleParams = "h_" + modelSize + ',' + "c_scale/"
                        thumbnailUrl = thumbnailUrl.replace(
                            "res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/",
                            "res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/" + scaleParams
                        )
                    }
                }

                Glide.with(itemView.context)
                    .load(thumbnailUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivIcon2)

                i3_2.S(
                    binding.ivLock,
                    !(userPreference as UserSession).canAccess(content)
                )

                val duration = content.duration
                val textView2 = binding.tvDuration

                if (duration != null && duration.toInt() > 0) {
                    i3_2.R(textView2)

                    val minutes = duration.toInt() / 60
                    val seconds = duration.toInt() % 60

                    textView2.setText(
                        String.format("%02d:%02d", minutes, seconds)
                    )
                } else {
                    i3_2.t(textView2)
                }

                // In this layout durationText receives the title and countText the overall value.
                binding.durationText.setText(content.title)
                binding.infoText.setText(content.instructor?.name)
                binding.subtitleText.setText(content.instructor?.majorCareer)
                binding.countText.setText(content.overall)
                binding.executePendingBindings()
            }

            // Differs from the VIDEO_CARD_BINDING branch only in the adapter cast, the CardClick
            // and CardBadges codes, and using the instructor's major career as the description.
            CARD_BINDING -> {
                val binding = binding as AbstractVideoCardBinding

                i3_2.L(
                    binding.root,
                    NavigationLambda(18, callback as ContentAdapter, content)
                )

                adapter.submitList(content.badges, TaskRunner(this, 7))

                val context = itemView.context
                val modelSize = Navigator.dpToPx(context, 198)
                var thumbnailUrl = content.thumbnailUrl

                // Ask Cloudinary for a copy scaled to the card height
                if (thumbnailUrl != null) {
                    if (thumbnailUrl.contains("res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/")) {
                        val scaleParams = "h_" + modelSize + ',' + "c_scale/"
                        thumbnailUrl = thumbnailUrl.replace(
                            "res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/",
                            "res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/" + scaleParams
                        )
                    }
                }

                Glide.with(itemView.context)
                    .load(thumbnailUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivThumbnail)

                i3_2.S(
                    binding.ivLock,
                    !(userPreference as UserSession).canAccess(content)
                )

                val duration = content.duration
                val textView3 = binding.tvDuration

                if (duration != null && duration.toInt() > 0) {
                    i3_2.R(textView3)

                    val minutes = duration.toInt() / 60
                    val seconds = duration.toInt() % 60

                    textView3.setText(
                        String.format("%02d:%02d", minutes, seconds)
                    )
                } else {
                    i3_2.t(textView3)
                }

                binding.tvTitle.setText(content.title)
                binding.tvDescription.setText(content.instructor?.majorCareer)
                binding.tvRating.setText(content.overall)
                binding.executePendingBindings()
            }

            else -> { // VIDEO_CARD_BINDING
                // Reached for VIDEO_CARD_BINDING. The description is the content's own
                // description, not the instructor's career.
                val binding = binding as AbstractVideoCardBinding

                i3_2.L(
                    binding.root,
                    NavigationLambda(20, callback as ContentAdapter2, content)
                )

                adapter.submitList(content.badges, TaskRunner(this, 8))

                val context = itemView.context
                val modelSize = Navigator.dpToPx(context, 198)
                var thumbnailUrl = content.thumbnailUrl

                // Ask Cloudinary for a copy scaled to the card height
                if (thumbnailUrl != null) {
                    if (thumbnailUrl.contains("res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/")) {
                        val scaleParams = "h_" + modelSize + ',' + "c_scale/"
                        thumbnailUrl = thumbnailUrl.replace(
                            "res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/",
                            "res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/" + scaleParams
                        )
                    }
                }

                Glide.with(itemView.context)
                    .load(thumbnailUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivThumbnail)

                i3_2.S(
                    binding.ivLock,
                    !(userPreference as UserSession).canAccess(content)
                )

                val duration = content.duration
                val textView3 = binding.tvDuration

                if (duration != null && duration.toInt() > 0) {
                    i3_2.R(textView3)

                    val minutes = duration.toInt() / 60
                    val seconds = duration.toInt() % 60

                    textView3.setText(
                        String.format("%02d:%02d", minutes, seconds)
                    )
                } else {
                    i3_2.t(textView3)
                }

                binding.tvTitle.setText(content.title)
                binding.tvDescription.setText(content.description)
                binding.tvRating.setText(content.overall)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Kind codes 0 to 7, each assigned by exactly one constructor. bind and bindContent branch on
     * them, so a new layout needs a new code, constructor and branch together.
     */
    companion object {
        const val DEFAULT_KIND = 0

        const val CARD_BINDING = 1
        const val VIDEO_CARD_BINDING = 2
        const val CONTENTS_ITEM = 3
        const val COURSE_LAYOUT = 4
        const val TOP_LAYOUT = 5
        const val CONTENT_BINDING = 6
        const val COURSE_BINDING = 7
    }
}
