/*
 * Binds one of two card layouts in a recycler list: a content detail header owned by
 * ContentDetailsAdapter, or a position and interest filter owned by HomeAdapter. Each constructor
 * fixes type, owner, binding and two nested list adapters, and bind casts all of them back
 * according to type, so the data passed to bind must match the constructor that was used. The
 * header branch fills texts, a circular instructor image, and badge and tag lists. The filter
 * branch reorders the profile's positions and interests by the saved selection before submitting
 * them as tags.
 */
package app.contentdetails

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import androidx.databinding.ViewDataBinding
import app.content.SpacingItemDecoration
import app.core2.LambdaDispatcher
import app.core3.ItemViewHolder
import app.databinding.ContentCardBindingBase
import app.databinding.FilterBindingBase
import app.contentdetails.BadgeListAdapter as BadgeAdapter
import app.home.ui.TagListAdapter
import app.navigation.NavigationLambda
import app.preferences.UserPreference
import ui.Navigator
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import com.meltatix.model.InterestTag
import com.meltatix.model.PositionTag
import coordinator.ViewComparator
import home.BasedOnCheckListener
import home.HomeAdapter
import home.HomeClickListener
import home.RecommendationsFactory
import home.TagPositionData

class DetailPageHolder : ItemViewHolder {

  /**
   * 0 for the header layout and 1 for the filter layout; any value other than DEFAULT_VIEW_TYPE
   * takes the filter branch in bind.
   */
  private val type: Int

  private val owner: androidx.recyclerview.widget.RecyclerView.Adapter<*>

  val binding: ViewDataBinding

  /**
   * Typed as Any so both constructors can share the field; each read casts it to the adapter its
   * constructor created, BadgeListAdapter or TagListAdapter.
   */
  private val primaryAdapter: Lazy<Any>

  private val secondaryAdapter: Lazy<Any>

  constructor(
    adapter: ContentDetailsAdapter,
    binding: ContentCardBindingBase,
    userPreference: UserPreference
  ) : super(binding.root) {

    type = 0
    owner = adapter
    this.binding = binding
    // Although declared lazy, both values are read further down in this constructor, so the
    // adapters exist as soon as the holder is built.
    primaryAdapter = lazy {
      BadgeAdapter()
    }
    secondaryAdapter = lazy {
      InterestTagAdapter()
    }

    binding.primaryList.apply {
      // With no item animator, list updates from bind redraw without change animations.
      itemAnimator = null
      // Flexbox with wrapping rows lets items of varying width flow onto new lines instead of one
      // scrolling row.
      layoutManager = FlexboxLayoutManager(itemView.context)
        .apply {
          flexWrap = FlexWrap.WRAP
          flexDirection = FlexDirection.ROW
        }
      this.adapter = primaryAdapter.value as BadgeAdapter
      addItemDecoration(
        SpacingItemDecoration(1)
      )
    }

    binding.secondaryList.apply {
      itemAnimator = null
      layoutManager = FlexboxLayoutManager(itemView.context)
        .apply {
          flexWrap = FlexWrap.WRAP
          flexDirection = FlexDirection.ROW
        }
      this.adapter = secondaryAdapter.value as InterestTagAdapter
      addItemDecoration(
        SpacingItemDecoration(2)
      )
    }
  }

  constructor(
    adapter: HomeAdapter,
    binding: FilterBindingBase,
    userPreference: UserPreference
  ) : super(binding.root) {

    type = 1
    owner = adapter
    this.binding = binding
    // lazy takes its single argument as the initializer, so each factory must be a function
    // returning the adapter; only the second argument differs between the two lists.
    primaryAdapter = lazy(RecommendationsFactory(adapter, 1))
    secondaryAdapter = lazy(RecommendationsFactory(adapter, 0))

    binding.checkToggle.setOnCheckedChangeListener(
      BasedOnCheckListener(this, adapter)
    )

    binding.positionList.apply {
      itemAnimator = null
      this.adapter = primaryAdapter.value as TagListAdapter
      addItemDecoration(
        SpacingItemDecoration(9)
      )
    }

    binding.interestList.apply {
      itemAnimator = null
      this.adapter = secondaryAdapter.value as TagListAdapter
      addItemDecoration(
        SpacingItemDecoration(10)
      )
    }
  }

  /**
   * All casts run before any view is touched, so a mismatched data type throws ClassCastException
   * without partly binding the card.
   */
  override fun bind(data: Any) {
    when (type) {

      DEFAULT_VIEW_TYPE -> {
        data as ContentDetailsTopLayoutItem
        val binding = binding as ContentCardBindingBase
        val adapter = owner as ContentDetailsAdapter

        i3_2.L(
          binding.thumbnailLayout,
          ThumbnailClickListener(data, adapter)
        )

        val text = data.contentDetail.overall
        binding.periodText.text = text
        binding.contentsCountText.text = ""

        val iconRes = when {
          data.isLike ->
            R.drawable.icon_heart_fill
          else ->
            R.drawable.icon_heart
        }
        binding.ivHeart.apply {
          setImageResource(iconRes)
          i3_2.L(
            this,
            LambdaDispatcher(adapter, 8)
          )
        }

        val itemContent = data.contentDetail
        binding.titleView.apply {
          this.text = itemContent.title
        }

        binding.ratingText.apply {
          this.text = itemContent.instructor?.name
        }
        binding.subtitleText.apply {
          this.text = itemContent.instructor?.majorCareer
        }
        // set ivSecondIcon
        val dimenResId = 42
        val isMuvi: Boolean
        val size = Navigator.toPixels(itemView.context, dimenResId)
        val baseUrl = "res.cloudinary.com/CLOUD_NAME/image/upload/"
        // ask the image host for a copy scaled to the icon height
        val pattern = "${baseUrl}h_${size},c_scale/"
        val endPoint = itemContent.instructor?.profileImageUrl
        // Only URLs that start with baseUrl are rewritten, and replace swaps every occurrence: for
        // a size of 120, baseUrl + "p/a.jpg" becomes baseUrl + "h_120,c_scale/p/a.jpg". Any other
        // URL, or null when there is no instructor or image, goes to Glide unchanged.
        isMuvi = endPoint != null && endPoint.startsWith(baseUrl)
        val url = if (isMuvi) {
          endPoint?.replace(baseUrl, pattern)
        } else {
          endPoint
        }
        // circleCrop makes the image round, and the cross-fade softens the change when a recycled
        // holder loads a new image.
        Glide.with(itemView.context)
          .load(url)
          .circleCrop()
          .transition(DrawableTransitionOptions.withCrossFade())
          .into(binding.ivSecondIcon)

        (primaryAdapter.value as BadgeAdapter).submitList(itemContent.badges)

        (secondaryAdapter.value as InterestTagAdapter).submitList(itemContent.tags)

        binding.titleText.apply {
          this.text = itemContent.description
        }
        binding.tvSimilarContentsTitle.apply {
          i3_2.S(this, data.isShowSectionTitle)
        }

        // The module row is filled only when the item has a course; a null module leaves both
        // texts empty.
        if (data.course != null) {
          i3_2.R(binding.planDetailsLayout)

          val module = data.currentModule
          binding.durationText.text = module?.title
          binding.ratingCountText.text = module?.shortenTitle
          i3_2.L(
            binding.moduleStageLayout,
            ThumbnailClickListener(adapter, data)
          )
        }
        binding.ivShare.apply {
          i3_2.L(
            this,
            NavigationLambda(7, data, this@DetailPageHolder)
          )
        }
        // Runs pending data binding work now, so the recycled view shows this item's values right
        // away.
        binding.executePendingBindings()
      }

      else -> {
        data as TagPositionData
        val binding = binding as FilterBindingBase
        val adapter = owner as HomeAdapter

        i3_2.L(
          binding.moreLayout,
          HomeClickListener(this, adapter)
        )

        // give each position the index of its id in the saved order
        val positionOrder = adapter.selection.positionOrder
        val positions = data.profile.positions
        // For example, saved order [b, a] gives b.order = 0 and a.order = 1. A saved id that
        // matches no position is skipped. Positions missing from the
        // saved order keep their old order. A repeated id keeps its last index.
        positionOrder.toList().forEachIndexed { index, id ->
          positions.filter { it.id != null }
            .firstOrNull { it.id == id }
            ?.order = index
        }
        // The loop writes order onto the profile's own position objects, so the change outlives
        // this bind and is in place before sorting. sortedWith returns a new list and leaves
        // positions in its old order.
        val sortedPositions = positions.sortedWith(ViewComparator(8))
        val positionAdapter = primaryAdapter.value as TagListAdapter
        positionAdapter.submitList(sortedPositions.map { PositionTag.toTag(it) })

        // give each interest the index of its id in the saved order
        val interestOrder = adapter.selection.interestOrder
        val interests = data.profile.interests
        // Same rules as the positions: an unmatched saved id is skipped, and unlisted interests keep
        // their old order.
        interestOrder.toList().forEachIndexed { index, id ->
          interests.filter { it.id != null }
            .firstOrNull { it.id == id }
            ?.order = index
        }
        val sortedInterests = interests.sortedWith(ViewComparator(9))
        val interestAdapter = secondaryAdapter.value as TagListAdapter
        interestAdapter.submitList(sortedInterests.map { InterestTag.toTag(it) })
      }
    }
  }

  companion object {

    private const val DEFAULT_VIEW_TYPE = 0
  }
}
