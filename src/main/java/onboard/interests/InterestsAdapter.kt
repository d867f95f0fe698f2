package onboard.interests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.CheckableItemBinding as LayoutOnboardInterestBinding
import com.meltatix.features.onboard.OnBoardingViewModel
import com.meltatix.model.Interest
import app.content.ItemDiffCallback

class InterestsAdapter(
    val activityViewModel: OnBoardingViewModel
) : ListAdapter<Interest, InterestViewHolder>(diffCallback) {

    companion object {
        /**
         * The callback sits in the companion because the ListAdapter constructor needs it before
         * any instance exists.
         */
        val diffCallback = ItemDiffCallback(27) as DiffUtil.ItemCallback<Interest>
    }

    /**
     * Selection lives here rather than in the items, so it survives rebinding and recycling.
     */
    val selectedInterests = ArrayList<Interest>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        return InterestViewHolder(
            LayoutOnboardInterestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        val item = getItem(position)
        holder.run {
            binding.checkBox.text = item.text
            binding.run {
                // Detach first so that setting the state of a recycled holder does not fire the
                // listener left from its previous item.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = selectedInterests.contains(item)
                checkBox.setOnCheckedChangeListener(InterestCheckedListener(this@InterestsAdapter, item, holder))

                // The listener is already attached, so this check adds the first item to the
                // selection.
                // Only while nothing is chosen, so unchecking the first row is not undone on rebind.
                if (position == 0 && selectedInterests.isEmpty())
                    binding.checkBox.isChecked = true
            }
        }

    }


}
