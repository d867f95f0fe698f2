/*
 * Cancels a row holder's view-tree lifecycle scope when its view leaves the window, then clears
 * the holder's lifecycleScope; attaching does nothing.
 */
package app.course

import androidx.lifecycle.lifecycleScope
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.hack.ClipViewHolder
import kotlinx.coroutines.cancel

class ViewAttachListener(
    private val view: View,
    private val holder: RecyclerView.ViewHolder,
    private val type: Int
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {

    }

    /**
     * Each branch removes this listener first, so it acts on one detach only. Type 1 expects a
     * ClipViewHolder, while 0 and any other type expect a DetailsViewHolder, and a mismatched
     * holder throws on the cast.
     */
    override fun onViewDetachedFromWindow(v: View) {
        when(type){
            0 -> {
                view.removeOnAttachStateChangeListener(this)
                with(holder as DetailsViewHolder){
                    lifecycleScope?.let { it.lifecycleScope.cancel() }
                    lifecycleScope = null
                }
            }
            1 -> {
                view.removeOnAttachStateChangeListener(this)
                with(holder as ClipViewHolder){
                    lifecycleScope?.let { it.lifecycleScope.cancel() }
                    lifecycleScope = null
                }
            }
            else ->{
                view.removeOnAttachStateChangeListener(this)
                with(holder as DetailsViewHolder){
                    lifecycleScope?.let { it.lifecycleScope.cancel() }
                    lifecycleScope = null
                }
            }

        }
    }
}
