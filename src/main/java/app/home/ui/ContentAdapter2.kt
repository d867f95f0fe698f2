/*
 * Backs a RecyclerView list of content cards. Each row is a CardViewHolder inflated from
 * AbstractVideoCardBinding and given this adapter and the user preference. Binding passes the item
 * at the row's position to the holder's bind. Card taps come back to the home click hub in
 * clickListener, either through onContentClick or through handler.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core3.ItemViewHolder as BaseViewHolder
import app.content.CardViewHolder
import app.content.ItemDiffCallback
import app.databinding.AbstractVideoCardBinding
import home.TabHomeFragmentHolder
import home.onContentClicked
import com.meltatix.model.Content
import app.preferences.UserPreference

class ContentAdapter2(
    private val clickListener: TabHomeFragmentHolder,
    private val userPreference: UserPreference
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CardViewHolder(
            this,
            AbstractVideoCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            userPreference
        )
    }

    /**
     * The item is passed on as Any, so the holder decides how to read it.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as BaseViewHolder).bind(getItem(position))
    }

    /** A tapped card: opened through the home click hub. */
    fun onContentClick(content: Content) = clickListener.onContentClicked(content)

    /** The home click hub, under the name the content-card click handlers read it by. */
    val handler: TabHomeFragmentHolder get() = clickListener

    /**
     * A single diff callback instance is shared by every instance of this adapter, and ListAdapter
     * uses it to work out list updates.
     */
    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<Any>(18)
    }
}
