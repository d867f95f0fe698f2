/*
 * Shows each Interest as a checkbox row and rebuilds the row's checked state from
 * selectedInterests on every bind. Interests whose text matches one of the user's profile
 * interests are also checked, but only on their first bind. That same first bind adds the
 * interest's id to the view model's interests collection.
 */
package profile.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.content.ItemDiffCallback
import adapters.CheckedChangeHandler
import app.databinding.CheckboxBindingBase
import com.meltatix.features.main.settings.edit.ProfileEditViewModel
import com.meltatix.model.Interest
import com.meltatix.model.User

class InterestAdapter(
    private val me: User,
    val viewModel: ProfileEditViewModel
): ListAdapter<Interest,InterestViewHolder>(diffCallback){
    val selectedInterests: ArrayList<Interest> = arrayListOf()
    /** Texts of the profile's interests already checked once, so a later bind keeps an uncheck. */
    private val appliedProfileInterests = mutableSetOf<String?>()
    companion object {
        val diffCallback = ItemDiffCallback<Any>(27) as DiffUtil.ItemCallback<Interest>
    }
    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.checkbox2.text = item.text
        // The listener is cleared first, so setting isChecked for a recycled row does not fire the
        // handler that belongs to the row's previous item.
        holder.binding.checkbox2.setOnCheckedChangeListener(null)
        holder.binding.checkbox2.isChecked = selectedInterests.contains(item)
        holder.binding.checkbox2.setOnCheckedChangeListener(CheckedChangeHandler(2, this, item))
        var isThere = false
        // Matching is by text, not by id, so a profile interest counts whenever its text equals
        // this item's text.
        me.profile?.interests?.map { it.text }?.let {
            if (it.contains(item.text)) {
                isThere = true
            }
        }
        // add returns true only the first time a text is seen. Example: if the profile holds
        // "Football", its first bind checks the row, and the listener attached above sees that
        // change. After the user unchecks it and scrolls back, add returns false, so the state
        // from selectedInterests stands.
        if (isThere && appliedProfileInterests.add(item.text)){
            holder.binding.checkbox2.isChecked = true
            item.id?.let { viewModel.interests.value.add(it) }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        return InterestViewHolder(CheckboxBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
