/*
 * Binds one Tag to a checkbox, restoring its checked state through TagCheckStateUpdater before the
 * change listener is attached.
 */
package adapters

import app.core3.ItemViewHolder
import com.meltatix.model.Tag
import app.databinding.CheckBoxBinding
import paging.TagCheckStateUpdater

class TagViewHolder (private val adapter: TagAdapter, private val binding: CheckBoxBinding) : ItemViewHolder(binding.root) {
    var tag: Tag? = null

    override fun bind(data: Any) {
        // Data that is not a Tag throws ClassCastException.
        bind(data as Tag)
    }

    fun bind(data: Tag) {
        // Stored first, so the state updater and the listeners read this row's current tag.
        tag = data
        binding.checkBox.text = data.name
        val updateCheckedState = TagCheckStateUpdater(3, data, adapter, this)
        // Detach the listener so restoring the checked state does not fire it
        binding.checkBox.setOnCheckedChangeListener(null)
        updateCheckedState.invoke()
        binding.checkBox.setOnCheckedChangeListener(TagCheckListener(this, adapter))
    }
}
