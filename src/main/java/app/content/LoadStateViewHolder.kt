package app.content

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ProgressBindingBase

/**
 * Keeps the footer row's ProgressBindingBase, whose root becomes the row view.
 */
class LoadStateViewHolder(val binding: ProgressBindingBase) : RecyclerView.ViewHolder(binding.root)
