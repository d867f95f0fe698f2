/*
 * Shows paged Content items as thumbnail rows and compares them with ItemDiffCallback. Each
 * ContentViewHolder gets this adapter and the user preferences, so a tapped row can call back
 * through onClick to the injected dispatcher.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import app.contentdetails.ContentViewHolder
import app.content.ItemDiffCallback
import app.content.ContentClick as LambdaDispatcher
import app.core3.ItemViewHolder
import app.preferences.UserPreference
import com.meltatix.R
import com.meltatix.model.Content
import app.databinding.ThumbnailBindingBase

class ContentAdapter(val onContentClick: LambdaDispatcher, val userPreference: UserPreference) : PagingDataAdapter<Content, ItemViewHolder>(
    diffCallback
) {
    companion object {
        val diffCallback = ItemDiffCallback<Content>(6)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val contentsItem = getItem(position)
        // getItem returns null for a paging placeholder that is not yet loaded, and the holder is
        // then left unbound.
        contentsItem?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        val binding: ThumbnailBindingBase = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_based_on_contents_item,
            parent,
            false
        )
        return ContentViewHolder(this, binding, userPreference)
    }

    /**
     * A content row was tapped.
     */
    fun onClick(content: Content) = onContentClick(content)
}
