/*
 * Shows paged Content items as two-text rows and forwards a row tap to the ContentDetailLambda it
 * was built with. Each ContentViewHolder gets this adapter and the user preference, so a row can
 * call onClick, which invokes onContentClick.
 */
package app.contentdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.meltatix.R
import com.meltatix.model.Content
import app.content.ItemDiffCallback
import app.core3.ItemViewHolder
import app.databinding.TwoTextBinding
import androidx.paging.PagingDataAdapter
import app.preferences.UserPreference

class InstructorContentAdapter(
    val onContentClick: ContentDetailLambda,
    private val userPreference: UserPreference
) :
    PagingDataAdapter<Content, ItemViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem returns null for a position not yet loaded, and that row is left unbound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * viewType is not read, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: TwoTextBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_content_details_instructor_content,
                parent,
                false
            )
        return ContentViewHolder(
            this, binding, userPreference
        )
    }

    /** A row's tap, under the name the row uses. */
    fun onClick(content: Content) = onContentClick(content)

    companion object {
        private val DIFF_CALLBACK = ItemDiffCallback<Content>(3)
    }

}
