/*
 * Binds one of two row kinds, chosen by the constructor: the course details header, fed a
 * CourseDetailsTopLayout, and the home progress row, fed a ByPositionContentData. Each constructor
 * wires its nested lists through the two lazy adapters. It then either starts collecting view
 * model flows in the view tree's lifecycle owner, if the row is already attached, or leaves that
 * to a StoreSuccess listener. ViewAttachListener later cancels that owner's scope on detach and
 * clears lifecycleScope. bind branches on layoutType, so a model must match the constructor that
 * built the holder.
 */
package app.course

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.internal.measurement.i3_2
import app.content.SpacingItemDecoration
import app.contentdetails.BadgeListAdapter
import app.contentdetails.TagAdapter
import app.core3.ItemViewHolder
import app.databinding.CourseCardBindingBase
import app.databinding.ProgressListBaseBinding
import home.AdapterProvider
import home.BasedOnCollector
import home.ByPositionContentData
import home.HomeAdapter
import home.ProgressVisibilityCollector
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.preferences.UserPreference
import app.home.ui.ContentAdapter as SectionAdapter
import android.content.Intent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.meltatix.model.Course

class DetailsViewHolder : ItemViewHolder {

    val dataBinding: ViewDataBinding

    /**
     * The row's binding, as the home row's collectors read it.
     */
    val binding: ViewDataBinding get() = dataBinding
    /**
     * Typed loosely to serve both adapters; bind casts it back to CourseDetailsAdapter where it
     * needs the callbacks.
     */
    val owner: RecyclerView.Adapter<*>
    /**
     * In the header row these hold a BadgeListAdapter and a TagAdapter. In the progress row both
     * hold SectionAdapter instances from AdapterProvider, and the casts in bind rely on this
     * pairing.
     */
    val badgesAdapter : Lazy<*>
    val tagsAdapter : Lazy<*>
    val userPreference: UserPreference
    /**
     * Despite its name, this holds the view tree's LifecycleOwner whose scope runs the flow
     * collectors; ViewAttachListener cancels that scope and resets this to null.
     */
    var lifecycleScope: LifecycleOwner? = null
    // 0: course details top layout, otherwise: home progress list
    val layoutType :Int


    constructor(owner: CourseDetailsAdapter, binding: CourseCardBindingBase, userPreference: UserPreference):super(binding.root){
        layoutType = 0
        this.owner = owner
        this.dataBinding = binding
        this.userPreference = userPreference
        this.badgesAdapter = lazy { BadgeListAdapter() }
        this.tagsAdapter = lazy { TagAdapter() }
        val manager = FlexboxLayoutManager(itemView.context)
        manager.flexWrap = FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        with(dataBinding as CourseCardBindingBase){
            this.rvBadges.itemAnimator = null
            this.rvBadges.layoutManager = manager
            // ConcatAdapter lists badges first, then tags, in the one wrapping list.
            this.rvBadges.adapter = ConcatAdapter(badgesAdapter.value as BadgeListAdapter,tagsAdapter.value as TagAdapter)
            this.rvBadges.addItemDecoration(SpacingItemDecoration(4))
        }

        // The view tree's owner is looked up through the view's parents, so it is read only when
        // attached; a holder built off-window defers to StoreSuccess with type 0.
        if (itemView.isAttachedToWindow) {
            lifecycleScope = itemView.findViewTreeLifecycleOwner()
            lifecycleScope?.let {
                val scope = it.lifecycleScope
                // launchIn ties the isLoading collection to the owner's lifecycleScope, so it
                // stops when that scope ends.
                owner.viewModel.isLoading.asStateFlow().onEach(ParcelHelper(this@DetailsViewHolder)).launchIn(scope)
            }
        } else {
            itemView.addOnAttachStateChangeListener(
                StoreSuccess(
                    itemView,
                    this,
                    owner,
                    0
                )
            )
        }

        // The detach listener is added only when attached; it cancels the owner's scope and clears
        // lifecycleScope.
        if (itemView.isAttachedToWindow) {
            itemView.addOnAttachStateChangeListener(ViewAttachListener(itemView, this, 0))
        } else {
            lifecycleScope?.let { it.lifecycleScope.cancel() }
            lifecycleScope = null
        }
    }

    constructor(owner: HomeAdapter, binding: ProgressListBaseBinding, userPreference: UserPreference):super(binding.root){
        layoutType = 1
        this.owner = owner
        this.dataBinding = binding
        this.userPreference = userPreference
        // badgesAdapter feeds the positions list and tagsAdapter the interests list, as the
        // extension properties at the end of the file map them.
        this.badgesAdapter = lazy(AdapterProvider(owner,this,1))
        this.tagsAdapter = lazy(AdapterProvider(owner,this,0))
        with(dataBinding as ProgressListBaseBinding){
            this.secondaryRecyclerView.itemAnimator = null
            this.secondaryRecyclerView.adapter = badgesAdapter.value as SectionAdapter
            this.secondaryRecyclerView.addItemDecoration(SpacingItemDecoration(7))

            this.primaryRecyclerView.itemAnimator = null
            this.primaryRecyclerView.adapter = tagsAdapter.value as SectionAdapter
            this.primaryRecyclerView.addItemDecoration(SpacingItemDecoration(8))
        }


        if (itemView.isAttachedToWindow) {
            lifecycleScope = itemView.findViewTreeLifecycleOwner()
            lifecycleScope?.let {
                val scope = it.lifecycleScope
                // Two collectors run in the same owner scope, for basedOnState and
                // progressVisibility, both given this holder.
                owner.viewModel.basedOnState.asStateFlow().onEach(BasedOnCollector(this@DetailsViewHolder)).launchIn(scope)
                owner.viewModel.progressVisibility.onEach(ProgressVisibilityCollector(this@DetailsViewHolder)).launchIn(scope)
            }
        } else {
            // Type 2 marks the progress row for StoreSuccess and ViewAttachListener; the
            // listener's else branch treats it like type 0.
            itemView.addOnAttachStateChangeListener(
                StoreSuccess(
                    itemView,
                    this,
                    owner,
                    2
                )
            )
        }

        if (itemView.isAttachedToWindow) {
            itemView.addOnAttachStateChangeListener(ViewAttachListener(itemView, this, 2))
        } else {
            lifecycleScope?.let { it.lifecycleScope.cancel() }
            lifecycleScope = null
        }
    }


    override fun bind(model: Any) {
        when(layoutType){
            0->{
                // The cast throws unless the item is a CourseDetailsTopLayout, the item type that
                // getItemViewType routes to this holder.
                model as CourseDetailsTopLayout
                val course = model.course
                Glide.with(itemView.context).load(course.thumbnailUrl)
                    .transform(CenterCrop())
                    .into((this.dataBinding as CourseCardBindingBase).ivThumbnail)

                // The block passed to i3_2.L calls like() on the owner adapter's view model.
                i3_2.L((this.dataBinding as CourseCardBindingBase).likeLayout) {
                    (owner as CourseDetailsAdapter).viewModel.like()
                }


                (this.dataBinding as CourseCardBindingBase).tvTitle.text = course.title
                (dataBinding as CourseCardBindingBase).tvInstructorCareer.text =
                    course.instructors?.firstOrNull()?.majorCareer

                // Badges and tags share rvBadges. Each list is submitted only when it is non-null
                // and non-empty, so a course with neither leaves both adapters untouched.
                val isEmpty = course.badges.isNullOrEmpty()
                val binding = (dataBinding as CourseCardBindingBase).rvBadges
                if (!isEmpty) {
                    i3_2.R(binding)
                    (badgesAdapter.value as BadgeListAdapter).submitList(course.badges)
                }

                if (!course.tags.isNullOrEmpty()) {
                    i3_2.R(binding)
                    (tagsAdapter.value as TagAdapter).submitList(course.tags)
                }


                (dataBinding as CourseCardBindingBase).tvRating.text = course.overall
                (dataBinding as CourseCardBindingBase).tvRatingCount.text = ""
                (dataBinding as CourseCardBindingBase).tvCaptionLike.text = "Like"
                (dataBinding as CourseCardBindingBase).likeIcon.setImageResource(
                    if (model.isLike) com.meltatix.R.drawable.icon_heart_fill else com.meltatix.R.drawable.icon_heart
                )
                (dataBinding as CourseCardBindingBase).tvDescription.text = course.description

                // The call-to-action block runs only when the course has one. Color.parseColor
                // accepts forms such as #RRGGBB and throws IllegalArgumentException for a string
                // it cannot parse.
                course.callToAction?.let {
                    i3_2.R((dataBinding as CourseCardBindingBase).ctaCardView)
                    (dataBinding as CourseCardBindingBase).ctaCardView.setCardBackgroundColor(
                        Color.parseColor(it.backgroundColor)
                    )
                    val title = it.title
                    (dataBinding as CourseCardBindingBase).tvCtaButton.text = title
                    (dataBinding as CourseCardBindingBase).tvCtaButton.setTextColor(
                        Color.parseColor(it.titleColor)
                    )

                    // The block passed to i3_2.L forwards course.callToAction to the adapter's
                    // onCTAButtonClick.
                    i3_2.L((dataBinding as CourseCardBindingBase).ctaCardView) {
                        (owner as CourseDetailsAdapter).onCTAButtonClick.invoke(course.callToAction)
                    }
                }

                // Plan details need both a non-empty modules list and a currentModule. The module
                // stage block then passes the full modules list, not the current module, to
                // onModuleStageLayoutClick.
                if (course.modules.isNullOrEmpty().not()) {
                    model.currentModule?.let { planDetails ->
                        i3_2.R((dataBinding as CourseCardBindingBase).planDetailsLayout)
                        (dataBinding as CourseCardBindingBase).tvPlanDetailsTitle.text =
                            planDetails.title
                        (dataBinding as CourseCardBindingBase).tvModuleShortenTitle.text =
                            planDetails.shortenTitle
                        i3_2.L((dataBinding as CourseCardBindingBase).moduleStageLayout) {
                            (owner as CourseDetailsAdapter).onModuleStageLayoutClick.invoke(course.modules)
                        }
                    }
                }
                // The block passed to i3_2.L shares the course's link through shareCourse.
                i3_2.L((dataBinding as CourseCardBindingBase).shareLayout) {
                    shareCourse(course)
                }
                // executePendingBindings applies the binding now rather than on the next frame, so
                // the row is measured with this course's data.
                dataBinding.executePendingBindings()
            }
            else->{
                model as ByPositionContentData
                // Progress row: the positions' contents go to badgesAdapter's list and the
                // interests' contents to tagsAdapter's, matching the lists each adapter was set
                // on.
                i3_2.t((dataBinding as ProgressListBaseBinding).progressBar)
                (badgesAdapter.value as SectionAdapter).submitList(model.positionContents)
                (tagsAdapter.value as SectionAdapter).submitList(model.interestsContents)
                dataBinding.executePendingBindings()

            }
        }

    }

    /**
     * Offers the course's link to the apps that share text. A failure, such as no app to share
     * with, is dropped.
     */
    private fun shareCourse(course: Course) {
        val url = String.format("https://courses.example/course/%s", course.code)
        runCatching {
            val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, url).setType("text/plain")
            // createChooser wraps the send intent so the user picks the target app each time.
            itemView.context.startActivity(Intent.createChooser(intent, "Share"))
        }
    }
}

/**
 * The home by-position row's lists: positions' contents and interests' contents.
 */
private val ProgressListBaseBinding.secondaryRecyclerView get() = rvPositionContents
private val ProgressListBaseBinding.primaryRecyclerView get() = rvInterestsContents
