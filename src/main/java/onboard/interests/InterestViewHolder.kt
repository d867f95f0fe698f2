/*
 * Holds the inflated checkbox binding for one interest row, used by the adapter.
 */
package onboard.interests

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding as LayoutOnboardInterestBinding

class InterestViewHolder(
    val binding: LayoutOnboardInterestBinding
) : RecyclerView.ViewHolder(binding.root)
