package app.core3

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base [RecyclerView.ViewHolder] that binds a single data item.
 *
 * @param itemView The root view for the item layout.
 */
abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Binds [item] to the UI; subclasses implement the rendering logic. */
    abstract fun bind(item: Any)
}
