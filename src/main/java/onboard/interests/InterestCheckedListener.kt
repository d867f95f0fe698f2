/*
 * Keeps the adapter's selection and the shared onboarding view model in step with each interest
 * checkbox toggle. It refuses to uncheck the last selected interest.
 */
package onboard.interests

import android.widget.CompoundButton
import com.meltatix.R
import com.meltatix.model.Interest
import util.showMessage

internal class InterestCheckedListener(
    private val adapter: InterestsAdapter,
    private val interest: Interest,
    private val holder: InterestViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            adapter.selectedInterests.add(interest)
            // Adds to the collection held by the shared view model's state, so the onboarding flow
            // sees the same choice as the adapter.
            adapter.activityViewModel.selectedIds.value.add(interest)
            System.out.print(adapter.activityViewModel.selectedIds)
            // Interests with a null id are still recorded in both selections but never reach
            // itemList.
            interest.id?.let {
                adapter.activityViewModel.itemList.add(it)
            }
        } else {
            // The last selected interest cannot be unchecked
            if (adapter.selectedInterests.size == 1 && adapter.selectedInterests.filter { it == interest }
                    .isNotEmpty()) {
                // For example, if only one interest is selected and its box is unchecked, size is
                // 1 and the filter finds it, so the alert shows and nothing is removed.
                val message = holder.itemView.context.getString(R.string.edit_profile_interest_alert)
                holder.itemView.context.showMessage(message)
                // Puts the check back without firing the listener again.
                buttonView?.setOnCheckedChangeListener(null)
                buttonView?.isChecked = true
                // Reattaches this same listener so later toggles on this row are handled again.
                buttonView?.setOnCheckedChangeListener(this)
            } else {
                // Mirrors the add branch and removes the interest from all three collections.
                adapter.selectedInterests.remove(interest)
                adapter.activityViewModel.selectedIds.value.remove(interest)
                System.out.print(adapter.activityViewModel.selectedIds)
                interest.id?.let {
                    adapter.activityViewModel.itemList.remove(it)
                }
            }
        }
    }
}
