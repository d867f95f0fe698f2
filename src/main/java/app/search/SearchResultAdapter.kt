package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.content.CardViewHolder
import app.content.ItemDiffCallback
import app.core3.ItemViewHolder
import app.databinding.AbstractContentDetailsBinding as LayoutSearchResultContentBinding
import app.databinding.AbstractCourseDetailBinding as LayoutSearchResultCourseBinding
import app.preferences.UserPreference
import com.meltatix.R

class SearchResultAdapter(
    val onContentClick: SearchClickHandler,
    val onProgramClick: SearchClickHandler,
    val userPreference: UserPreference
) : PagingDataAdapter<ContentItem2, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Null items (placeholders) report the course type, so a view holder can be created before the
     * item loads.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.getViewType()
        ?: ResultViewType.COURSES.ordinal

    /**
     * Placeholders stay unbound. The cast assumes every holder created below is an ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position) ?: return)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ResultViewType.values()[viewType]) {
            ResultViewType.CONTENT -> {
                val binding: LayoutSearchResultContentBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.layout_search_result_content, parent, false)
                CardViewHolder(this, binding, userPreference)
            }
            ResultViewType.COURSES -> {
                val binding: LayoutSearchResultCourseBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.layout_search_result_course, parent, false)
                CardViewHolder(this, binding, userPreference)
            }
        }

    /** The course-row click, under the name the rows call it by. */
    val onCourseClick: SearchClickHandler
        get() = onProgramClick

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(24) as DiffUtil.ItemCallback<ContentItem2>
    }
}
