/*
 * Lists content as video cards. Every row inflates one card layout and is handed this adapter and
 * the user preferences, while taps go to the home fragment holder through onContentClick.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.content.CardViewHolder
import app.content.ItemDiffCallback
import app.core3.ItemViewHolder
import app.databinding.AbstractVideoCardBinding
import app.preferences.UserPreference
import home.TabHomeFragmentHolder
import home.onContentClicked
import com.meltatix.model.Content

class ContentAdapter(
  val clickListener: TabHomeFragmentHolder,
  val userPreference: UserPreference
) : ListAdapter<Any, ItemViewHolder>(diffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // No view types are defined, so every row is a CardViewHolder, whatever item the list holds.
    return CardViewHolder(
      adapter = this,
      binding = AbstractVideoCardBinding.inflate(
        layoutInflater,
        parent,
        false
      ),
      userPreference = userPreference
    )
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    // The item goes to bind as Any, with no type check here.
    holder.bind(getItem(position))
  }

  /** A tapped card: opened through the home click hub. */
  fun onContentClick(content: Content) = clickListener.onContentClicked(content)

  /** The home click hub, under the name the click handlers read it by. */
  val handler: TabHomeFragmentHolder get() = clickListener

  companion object {
    private val diffCallback = ItemDiffCallback<Any>(16)
  }

}
