package profile.edit

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckboxBindingBase

/**
 * Holds the checkbox binding so the adapter can reset its text, state and listener on each bind.
 */
class InterestViewHolder(val binding: CheckboxBindingBase): RecyclerView.ViewHolder(binding.root)

/** The row's checkbox, as the interest adapter names it. */
val CheckboxBindingBase.checkbox2 get() = checkbox
