package app.listeners

import android.widget.CompoundButton
import app.onboard.OnBoardData
import app.onboard2.PositionFragment
import com.meltatix.model.Category

/**
 * Keeps the onboarding positions in step with the boxes: a checked box adds its position (named by
 * its id, rbCMF = "CMF") to selectedInterests and its id to interestList, an unchecked box removes
 * them. [kind] 2 is the onboarding position step.
 */
class PositionCheckListener(
    private val fragment: PositionFragment,
    @Suppress("unused") private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val code = button.resources.getResourceEntryName(button.id).removePrefix("rb")
        val position = OnBoardData.VALUES.firstOrNull { it.text == code } ?: return
        val model = fragment.viewModel
        val category = Category(position.id, position.text)
        // A new set, so the state flow sees a change.
        val chosen = LinkedHashSet(model.selectedInterests.value)
        if (isChecked) {
            chosen.add(category)
            if (position.id !in model.interestList) model.interestList.add(position.id)
        } else {
            chosen.remove(category)
            model.interestList.remove(position.id)
        }
        model.selectedInterests.value = chosen
    }
}
