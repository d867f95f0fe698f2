package history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.content.ItemDiffCallback
import app.databinding.RootOnlyBinding
import app.databinding.TwoTextBaseBinding
import app.home.ui.ItemViewHolder
import com.meltatix.R

typealias SearchHistoryItem = app.history.SearchHistoryItem
typealias AnnotationWrapper = app.annotation.AnnotationWrapper

/** The header row ("recent searches") above the searched keywords. */
object HistoryHeader : app.annotation.AnnotationData

/**
 * The search-history list: [HistoryHeader] first, then one [AnnotationWrapper] per keyword. A row
 * tap gives its keyword to [onClick], its delete icon to [onDelete].
 */
class SearchHistoryAdapter(
    private val onClick: (Any) -> Unit,
    private val onDelete: (Any) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(26)) {

    /** Called by a row: the delete icon when [isIcon], else the row itself. */
    fun onClickedBusiness(item: AnnotationWrapper, isIcon: Boolean) {
        if (isIcon) onDelete(item.item) else onClick(item.item)
    }

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is AnnotationWrapper) VIEW_TYPE_KEYWORD else VIEW_TYPE_HEADER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_KEYWORD) {
            val binding: TwoTextBaseBinding =
                DataBindingUtil.inflate(inflater, R.layout.layout_search_history_item, parent, false)
            ItemViewHolder(this, binding)
        } else {
            val binding: RootOnlyBinding =
                DataBindingUtil.inflate(inflater, R.layout.layout_search_history_title, parent, false)
            ItemViewHolder(this, binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position))
    }

    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_KEYWORD = 1
    }
}
