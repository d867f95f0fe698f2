/*
 * Lists Tag items as rows from the tag layout, each showing the tag's name. The ListAdapter diffs
 * each new list with a shared ItemDiffCallback.
 */
package app.contentdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.meltatix.R
import com.meltatix.model.Tag
import app.content.ItemDiffCallback
import app.databinding.TagBaseBinding

class TagAdapter : ListAdapter<Tag, TagViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = getItem(position)
        // Sets the text here instead of through holder.bind, with the same effect.
        // executePendingBindings applies it at once, so the row is measured with its text.
        holder.binding.apply {
            tagText.text = tag.name
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val inflater =
            LayoutInflater.from(parent.context)
        val binding: TagBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_tag, parent, false)
        return TagViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = ItemDiffCallback<Tag>(4)
    }
}
