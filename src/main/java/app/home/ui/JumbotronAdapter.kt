/*
 * Feeds jumbotron features to JumbotronViewHolder rows and gives each holder this adapter, so its
 * taps reach the home click hub.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.content.ItemDiffCallback
import app.core3.ItemViewHolder
import app.databinding.AbstractStyledPlayerBinding
import home.TabHomeFragmentHolder

class JumbotronAdapter(val clickListener: TabHomeFragmentHolder) :
  ListAdapter<Any, ItemViewHolder>(diffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // Each holder builds its own muted, repeating player in its init block, so the number of
    // players follows the number of holders that RecyclerView creates.
    return JumbotronViewHolder(
      adapter = this,
      binding = AbstractStyledPlayerBinding.inflate(
        layoutInflater, parent, false
      )
    )
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    // Binding a new feature to a holder reuses that holder's existing player.
    holder.bind(getItem(position))
  }

  /** The home click hub, under the name the click handlers read it by. */
  val handler: TabHomeFragmentHolder get() = clickListener

  companion object {
    private val diffCallback = ItemDiffCallback<Any>(14)
  }

}
