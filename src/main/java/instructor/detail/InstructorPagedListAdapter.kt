package instructor.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import app.content.CardViewHolder
import app.content.ItemDiffCallback
import app.contentdetails.ContentViewHolder
import app.core3.ItemViewHolder
import app.databinding.AbstractVideoListItemBinding
import app.databinding.CardListBindingBase
import app.databinding.RecyclerBinding
import app.databinding.ViewBaseBinding
import app.preferences.UserPreference
import com.meltatix.R
import com.meltatix.model.Content
import com.meltatix.model.Course

/**
 * The instructor details list: the instructor's header, the row of their courses, the title of
 * their contents and one row per content, in the order InstructorPagingSource pages them. Rows
 * are told apart by their ItemType ordinal.
 */
class InstructorListAdapter(
    val onCourseClick: (Course) -> Unit,
    val onContentClick: (Content) -> Unit,
    val userPreference: UserPreference,
) : PagingDataAdapter<InstructorItem, ItemViewHolder>(ItemDiffCallback<InstructorItem>(19)) {

    /**
     * What the courses row's list does with a tapped course.
     */
    val onItemClick: (Course) -> Unit get() = onCourseClick

    override fun getItemViewType(position: Int): Int =
        getItem(position)?.viewType ?: ItemType.CONTENTS.ordinal

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        fun <B : ViewDataBinding> inflate(layout: Int): B = DataBindingUtil.inflate(inflater, layout, parent, false)
        return when (ItemType.values()[viewType]) {
            ItemType.TOP_LAYOUT -> CardViewHolder(this, inflate<AbstractVideoListItemBinding>(R.layout.layout_instructor_top), userPreference)
            ItemType.COURSES -> CardViewHolder(this, inflate<RecyclerBinding>(R.layout.layout_instructor_course_section), userPreference)
            ItemType.CONTENTS_HEADER -> ContentViewHolder(this, inflate<ViewBaseBinding>(R.layout.layout_instructor_content_section), userPreference)
            ItemType.CONTENTS -> CardViewHolder(this, inflate<CardListBindingBase>(R.layout.layout_instructor_content_item), userPreference)
        }
    }
}
