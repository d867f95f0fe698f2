package app.contentdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltatix.features.details.ContentDetailsViewModel
import app.content.ItemDiffCallback
import app.core3.ItemViewHolder
import app.databinding.AbstractCompactVideoCardBinding
import app.databinding.CardDetailBinding
import app.databinding.ContentCardBindingBase
import app.preferences.UserPreference
import androidx.paging.PagingDataAdapter
import com.meltatix.model.Content

/**
 * Manage the main recyclerview that contains indide video detail page
 * */
class ContentDetailsAdapter(
    val viewModel: ContentDetailsViewModel,
    val onInstructorProfileClick: ContentDetailLambda,
    val onPlanDetailContentClick: ContentDetailLambda,
    val onModuleStageLayoutClick: ContentDetailLambda,
    val onSimilarContentClick: ContentDetailLambda,
    val userPreference: UserPreference
) : PagingDataAdapter<SizeProvider, ItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(1)
    }

    /**
     * A null item, such as a not-yet-loaded page, is treated as a similar-content card.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position)?.getSize()
            ?: ContentSection.SIMILAR_CONTENTS.ordinal

    /**
     * Null items are skipped and left unbound.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        getItem(position)?.let { sizeProvider ->
            holder.bind(sizeProvider)
        }
    }

    /**
     * viewType must be a ContentSection ordinal, because getSize values index values() directly.
     * Reordering the enum changes which layout each item gets, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        when (ContentSection.values()[viewType]) {
            ContentSection.TOP_LAYOUT -> {
                val binding = ContentCardBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DetailPageHolder(this, binding, userPreference)
            }
            ContentSection.PLAN_DETAILS -> {
                val binding = CardDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ContentViewHolder(this, binding, userPreference)
            }
            // Uses the same holder class as module contents, but with the compact card binding.
            ContentSection.SIMILAR_CONTENTS -> {
                val binding = AbstractCompactVideoCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ContentViewHolder(this, binding, userPreference)
            }
        }

    /** The rows' callbacks, under the names the rows use. */
    val instructorProfileClickListener get() = onInstructorProfileClick
    val moduleStageLayoutClickListener get() = onModuleStageLayoutClick
    fun onView(item: PlanDetailsContent) = onPlanDetailContentClick(item)
    fun onClick(content: Content) = onSimilarContentClick(content)

    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
}
