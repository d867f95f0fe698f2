/*
 * Shows a plain list of Training items with the image-title layout, and each row is bound through
 * a ContentViewHolder that receives this adapter. The secondary constructor takes its click
 * callback from a ProgramsAdapter's onTrainingClick, so taps on header trainings reach the same
 * handler as the outer list.
 */
package programs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.content.ItemDiffCallback
import app.contentdetails.ContentViewHolder
import app.core3.ItemViewHolder
import app.databinding.ImageTitleBindingBase
import com.meltatix.model.Course

class TrainingAdapter(
    val onTrainingClick: (Course) -> Unit
) : ListAdapter<Training, ItemViewHolder>(DIFF_CALLBACK) {

    /**
     * The trainings of [adapter]'s header row, tapped as it says.
     */
    constructor(adapter: ProgramsAdapter) : this(adapter.onTrainingClick)

    /**
     * A training was tapped.
     */
    fun onPress(course: Course) = onTrainingClick(course)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImageTitleBindingBase.inflate(
            inflater, parent, false
        )

        return ContentViewHolder(this, binding)
    }

    private companion object {
        /**
         * Items are compared by their code alone here.
         */
        val DIFF_CALLBACK = ItemDiffCallback<Training> { o1, o2 ->
            o1.code == o2.code
        }
    }

}
