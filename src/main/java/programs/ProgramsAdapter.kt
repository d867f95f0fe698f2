/*
 * Pages ItemCounter rows into a RecyclerView and picks each row's layout by reading the item's
 * count() value as a CourseLevel ordinal. Course rows inflate the content layout and the header
 * row inflates the empty-state layout. Both layouts are handed to a ContentViewHolder that also
 * receives this adapter. The two tap callbacks are held here so that holders and nested adapters
 * can call them.
 */
package programs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.content.ItemDiffCallback
import app.contentdetails.ContentViewHolder
import app.core3.ItemViewHolder
import app.databinding.ContentBindingBase
import app.databinding.EmptyStateBaseBinding
import com.meltatix.model.Course

class ProgramsAdapter(
    val onTrainingClick: (Course) -> Unit,
    val onProgramClick: (Course) -> Unit
) : PagingDataAdapter<ItemCounter, ItemViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // A null item is a placeholder for a row that has not loaded yet, and it is laid out as a
        // course row.
        return getItem(position)?.count() ?: CourseLevel.COURSE.ordinal
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (CourseLevel.values()[viewType]) {
            CourseLevel.COURSE -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ContentBindingBase.inflate(
                    inflater, parent, false
                )

                return ContentViewHolder(this, binding)
            }
            CourseLevel.TOP -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = EmptyStateBaseBinding.inflate(
                    inflater, parent, false
                )

                return ContentViewHolder(
                    this, binding
                )
            }
        }
    }

    /**
     * A course row was tapped.
     */
    fun onClick(course: Course) = onProgramClick(course)

    /**
     * The list position of [program]'s course row, or null while that row is not loaded.
     */
    fun getPositionOf(program: Course): Int? =
        snapshot().indexOfFirst { (it as? CourseItem)?.course?.code == program.code }.takeIf { it >= 0 }

    companion object {
        /**
         * The lambda compares only the view type, so any two course rows match here.
         */
        val DIFF_CALLBACK = ItemDiffCallback<ItemCounter> { o1, o2 ->
            o1.count() == o2.count()
        }
    }

}
