/*
 * Renders the home screen as a list of sections, one row per ItemCountProvider. Each item's
 * getItemCount value works as a HomeSection ordinal. It serves as the row's view type and stable
 * id. onCreateViewHolder maps it back to a section and inflates that section's layout into the
 * matching holder, and onBindViewHolder passes the item to that holder's bind. Every holder
 * receives this adapter, which is how it reaches the view model and the current tag selection.
 */
package home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meltatix.R
import com.meltatix.features.main.home.HomeViewModel
import app.content.ItemDiffCallback
import app.contentdetails.ContentViewHolder
import app.contentdetails.DetailPageHolder
import app.core3.ItemViewHolder
import app.course.DetailsViewHolder
import app.preferences.UserPreference
import app.databinding.FilterBindingBase
import app.databinding.ProgressListBaseBinding
import app.databinding.QuestionSectionBaseBinding
import app.databinding.SectionBindingBase
import home.FeaturesViewHolder as ContentDetailItem

class HomeAdapter(
    val viewModel: HomeViewModel,
    val clickListener: TabHomeFragmentHolder,
    private val userPreference: UserPreference,
) : ListAdapter<ItemCountProvider, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The section ordinal is also the id, so ids stay distinct only while each section appears at
     * most once in the list.
     */
    override fun getItemId(position: Int): Long = getItem(position).getItemCount().toLong()

    /**
     * For example, a ByPositionContentData returns BY_POSITION_CONTENTS.ordinal, which
     * onCreateViewHolder turns into a DetailsViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).getItemCount()

    /**
     * The cast requires every holder created below to extend ItemViewHolder; the item is passed on
     * unchanged, and the holder decides how to read it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType outside the HomeSection range throws here, and since this when has no else
        // branch, a new enum constant needs its own branch.
        return when (HomeSection.values()[viewType]) {
            HomeSection.JUMBOTRON -> ContentDetailItem(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.layout_home_jumbotron, parent, false
                )
            )
            HomeSection.BY_POSITION_TAG -> DetailPageHolder(
                this, DataBindingUtil.inflate<FilterBindingBase>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_home_by_position_tags,
                    parent,
                    false
                ), userPreference
            )
            HomeSection.BY_POSITION_CONTENTS -> DetailsViewHolder(
                this, DataBindingUtil.inflate<ProgressListBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_home_by_position_contents,
                    parent,
                    false
                ), userPreference
            )
            // New & upcoming and the recommendations row share one layout and holder class; the
            // last argument, 0 here and 1 for POLISH_YOUR_POSITION, picks which list the holder
            // shows.
            HomeSection.NEW_AND_UPCOMING -> RecommendationsViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_home_recommendations,
                    parent,
                    false
                ), userPreference, 0
            )
            HomeSection.TOP_5_QUESTIONS_OF -> ContentViewHolder(
                this, DataBindingUtil.inflate<QuestionSectionBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_home_top_5_questions,
                    parent,
                    false
                )
            )
            HomeSection.POLISH_YOUR_POSITION -> RecommendationsViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_home_recommendations,
                    parent, false
                ), userPreference, 1
            )
            HomeSection.MEET_OUR_COACHES -> ContentViewHolder(
                this, DataBindingUtil.inflate<SectionBindingBase>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_home_meet_our_coaches,
                    parent,
                    false
                )
            )
        }
    }

    /** The selected position and interest ids, in the order they were chosen. */
    val selection: HomeTagOrder get() = HomeTagOrder(viewModel.positionIds, viewModel.interestIds)

    /** The home view model, under the name the filter row's listeners use. */
    val homeViewModel: HomeViewModel get() = viewModel

    companion object {
        /**
         * Kept in the companion, so one callback instance is shared by every HomeAdapter.
         */
        val DIFF_CALLBACK: ItemDiffCallback<ItemCountProvider> = ItemDiffCallback(9)
    }
}

/**
 * The order the home filter row gives its tags: the ids of the selected positions and interests,
 * in the order they were chosen.
 */
class HomeTagOrder(val positionOrder: Set<String>, val interestOrder: Set<String>)
