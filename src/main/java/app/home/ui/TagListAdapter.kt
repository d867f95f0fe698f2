package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxBinding
import com.meltatix.R
import com.meltatix.features.main.home.HomeViewModel
import com.meltatix.model.BasedOn
import com.meltatix.model.Tag
import home.TabHomeFragmentHolder
import home.TagSelectionUpdater
import kotlinx.coroutines.launch

/**
 * The check-box tags of the home tab's by-position filter, for one [basedOn] (positions or
 * interests). A box is checked when its tag is among the view model's selected ids of that kind;
 * toggling it updates the selection and re-fetches that kind's contents (TagSelectionUpdater).
 */
class TagListAdapter(
    val basedOn: BasedOn,
    val fragmentHolder: TabHomeFragmentHolder,
    val viewModel: HomeViewModel,
) : ListAdapter<Tag, TagListViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagListViewHolder {
        val binding = DataBindingUtil.inflate<CheckBoxBinding>(
            LayoutInflater.from(parent.context), R.layout.layout_home_inner_by_position_tag, parent, false
        )
        return TagListViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: TagListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /** The ids selected for this adapter's kind. */
    fun selectedIds(): Set<String> = when (basedOn) {
        BasedOn.POSITIONS -> viewModel.positionIds
        BasedOn.INTERESTS -> viewModel.interestIds
    }

    fun onTagChecked(tag: Tag, checked: Boolean) {
        viewModel.viewModelScope.launch { TagSelectionUpdater(basedOn, checked, viewModel, tag).update() }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Tag>() {
            override fun areItemsTheSame(oldItem: Tag, newItem: Tag) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Tag, newItem: Tag) = oldItem == newItem
        }
    }
}

/** One check-box tag of a [TagListAdapter]. */
class TagListViewHolder(
    private val adapter: TagListAdapter,
    private val binding: CheckBoxBinding,
) : RecyclerView.ViewHolder(binding.root) {
    var tag: Tag? = null
        private set

    fun bind(item: Tag) {
        tag = item
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.text = item.name
        binding.checkBox.isChecked = item.id.toString() in adapter.selectedIds()
        binding.checkBox.setOnCheckedChangeListener { _, checked -> adapter.onTagChecked(item, checked) }
        binding.executePendingBindings()
    }
}
