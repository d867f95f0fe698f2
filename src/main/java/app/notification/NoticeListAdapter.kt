package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseViewHolder
import app.content.ItemDiffCallback
import app.core2.LambdaDispatcher
import app.core3.ItemViewHolder
import app.databinding.LayoutNotificationItemBinding
import com.meltatix.model.Notice
import paging.PagingAdapter

class NoticeListAdapter(val onNoticeClick: LambdaDispatcher) :
    PagingAdapter<Notice, BaseViewHolder<Notice>>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Notice> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = LayoutNotificationItemBinding.inflate(inflater, parent, false)

        return ItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Notice>, position: Int) {
        // A null item is skipped, so the holder keeps whatever it last showed.
        val notice = getItem(position)
        notice?.let { holder.bind(it) }
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback<Notice>(28)
    }
}
