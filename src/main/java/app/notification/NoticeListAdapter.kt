package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.content.ItemDiffCallback
import app.core2.LambdaDispatcher
import app.home.ui.ItemViewHolder
import app.databinding.NewsItemBaseBinding as LayoutNotificationItemBinding
import com.meltatix.model.Notice
import androidx.paging.PagingDataAdapter as PagingAdapter

class NoticeListAdapter(val onNoticeClick: LambdaDispatcher) :
    PagingAdapter<Notice, ItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = LayoutNotificationItemBinding.inflate(inflater, parent, false)

        return ItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null item is skipped, so the holder keeps whatever it last showed.
        val notice = getItem(position)
        notice?.let { holder.bind(it) }
    }

    /** Called by a notice row when it is tapped. */
    fun onNoticeClicked(notice: Notice) {
        onNoticeClick(notice)
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(28) as DiffUtil.ItemCallback<Notice>
    }
}
