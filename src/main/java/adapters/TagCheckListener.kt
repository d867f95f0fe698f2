package adapters

import android.widget.CompoundButton
import com.meltatix.model.BasedOn

/**
 * A by-position tag's box was toggled: its id joins or leaves the selection of the kind shown now,
 * which reloads the contents.
 */
class TagCheckListener(private val holder: TagViewHolder, private val adapter: TagAdapter) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val tag = holder.tag ?: return
        val viewModel = adapter.viewModel
        val selected = when (viewModel.basedOnFlow.value) {
            BasedOn.POSITIONS -> viewModel.positionSelection
            BasedOn.INTERESTS -> viewModel.interestSelection
        }
        val ids = selected.value.toMutableSet()
        if (isChecked) ids.add(tag.id.toString()) else ids.remove(tag.id.toString())
        selected.value = ids
    }
}
