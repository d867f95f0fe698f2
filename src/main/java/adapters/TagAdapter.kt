/*
 * Lists Tag checkboxes for the by-position screen. Each TagViewHolder receives this adapter, whose
 * viewModel holds the mode and selection sets that CheckedChangeHandler reads for type 0.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.meltatix.R
import com.meltatix.features.main.byposition.TabByPositionViewModel
import com.meltatix.model.Tag
import app.content.ItemDiffCallback
import app.databinding.CheckBoxBinding

class TagAdapter(val viewModel: TabByPositionViewModel) : ListAdapter<Tag, TagViewHolder>(
    diffCallback
) {

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // A ListAdapter of Tag returns a non-null item here, unlike the paging adapter's getItem.
        val contentsItem = getItem(position)
        holder.bind(contentsItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: CheckBoxBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_home_inner_by_position_tag,
            parent,
            false
        )
        return TagViewHolder(this, binding)
    }

    companion object {
        val diffCallback = ItemDiffCallback<Tag>(7)
    }
}
