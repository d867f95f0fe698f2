/*
 * Shows a list of category badges: every row inflates the same text layout and is bound by
 * BadgeViewHolder, while ListAdapter diffs each submitted list.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.content.ItemDiffCallback
import app.core3.ItemViewHolder
import app.databinding.TextBaseBinding

class BadgeAdapter2 : ListAdapter<Any, ItemViewHolder>(diffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    return BadgeViewHolder(
      binding = TextBaseBinding.inflate(
        layoutInflater, parent, false
      )
    )
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    // The item reaches bind untyped, and BadgeViewHolder casts it to Course.Category, so any other
    // item type throws.
    holder.bind(getItem(position))
  }

  companion object {
    private val diffCallback = ItemDiffCallback<Any>(13)
  }

}
