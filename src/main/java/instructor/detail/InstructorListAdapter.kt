/*
 * Binds a list of courses to rows that are all built from one content detail layout. Each holder
 * is handed the adapter itself, whose onClick forwards a course to the callback given at
 * construction. List updates are diffed with one callback shared by every instance.
 */
package instructor.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.content.ItemDiffCallback
import app.contentdetails.ContentViewHolder
import app.core3.ItemViewHolder
import app.databinding.ContentDetailBinding2
import com.meltatix.model.Course

class CourseAdapter(val onProgramClick: (course: Course) -> Unit): ListAdapter<Course, ItemViewHolder>(diffCallback) {
    companion object {
        val diffCallback = ItemDiffCallback<Course>(20)
    }

    /**
     * A course row was tapped.
     */
    fun onClick(course: Course) = onProgramClick(course)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * viewType is ignored, so every row gets the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ContentDetailBinding2.inflate(
            inflater,
            parent,
            false
        )

        return ContentViewHolder(this, binding)
    }
}
