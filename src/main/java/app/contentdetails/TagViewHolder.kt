/*
 * Binds a Tag's name to a tag row. Any item that is not a Tag throws ClassCastException.
 */
package app.contentdetails

import com.meltatix.model.Tag
import app.core3.ItemViewHolder
import app.databinding.TagBaseBinding

class TagViewHolder(val binding: TagBaseBinding) : ItemViewHolder(binding.root) {
    override fun bind(item: Any) {
        val tag = item as Tag
        binding.tagText.text = tag.name
        binding.executePendingBindings()
    }
}
