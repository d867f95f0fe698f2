/*
 * Shows paged Content items in a RecyclerView. onCreateViewHolder inflates a
 * ContentDetailBindingBase row and wraps it in a CardViewHolder that gets this adapter and the
 * user preference. onBindViewHolder binds the loaded item at each position, and DIFF_CALLBACK
 * decides which rows changed.
 */
package app.content

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.content.ContentClick as LambdaDispatcher
import app.core3.ItemViewHolder
import app.databinding.ContentDetailBindingBase
import app.preferences.UserPreference

import com.meltatix.model.Content

class ContentListAdapter(
    val onContentClick: LambdaDispatcher,
    val userPreference: UserPreference,
) : PagingDataAdapter<Content, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val item = getItem(position)
        // getItem returns null for a placeholder that is not loaded yet, and the holder is then
        // left as it was.
        if (item != null) {
            itemHolder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ContentDetailBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)

        return CardViewHolder(this, binding, this.userPreference)
    }

    companion object {
        val DIFF_CALLBACK: ItemDiffCallback<Content> = ItemDiffCallback(0)
    }
}
