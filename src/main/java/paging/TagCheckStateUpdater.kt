package paging

import adapters.TagAdapter
import adapters.TagViewHolder
import androidx.databinding.DataBindingUtil
import app.databinding.CheckBoxBinding
import com.meltatix.model.BasedOn
import com.meltatix.model.Tag

/**
 * Checks a by-position tag's box when the tag is in the selection of the kind shown now
 * (positions or interests), and unchecks it otherwise. [kind] is kept for the caller's signature.
 */
class TagCheckStateUpdater(val kind: Int, val tag: Tag, val adapter: TagAdapter, val holder: TagViewHolder) : () -> Unit {
    override fun invoke() {
        val viewModel = adapter.viewModel
        val selection = when (viewModel.basedOnFlow.value) {
            BasedOn.POSITIONS -> viewModel.positionSelection.value
            BasedOn.INTERESTS -> viewModel.interestSelection.value
        }
        DataBindingUtil.getBinding<CheckBoxBinding>(holder.itemView)?.checkBox?.isChecked =
            tag.id.toString() in selection
    }
}
