/*
 * Holds one item's binding and player. When the item view is attached, it collects the view
 * model's refreshEvents and resultEvents into the item. Collection runs in a child Job of the
 * view-tree lifecycle owner's scope. Detaching cancels only this item's collectors, and ending the
 * lifecycle cancels them as well.
 */
package app.hack

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import app.databinding.PlayerBaseBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ClipViewHolder(
    val adapter: ClipAdapter,
    val binding: PlayerBaseBinding,
    val playClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * ClipAdapter sets this on every bind, so reading it before the first bind throws.
     */
    lateinit var exoPlayer: ExoPlayer
    var lifecycleScope: androidx.lifecycle.LifecycleOwner? = null

    /** The item's own collectors, children of the view's lifecycle scope. */
    var collectJob: Job? = null

    init {
        // Collect view model events only while the item is attached
        itemView.doOnAttach {
            val scope = itemView.findViewTreeLifecycleOwner()
            this.lifecycleScope = scope
            if (scope != null) {
                // Job(parent) makes the new job a child of the lifecycle scope's job. Cancelling
                // collectJob then stops only these collectors and leaves the lifecycle scope
                // running.
                val scopeKtx = scope.lifecycleScope.let { it + Job(it.coroutineContext[Job]).also { job -> collectJob = job } }
                adapter.viewModel.refreshEvents.onEach(ItemAttachListener(adapter, this))
                    .launchIn(scopeKtx)
                adapter.viewModel.resultEvents.onEach(ViewAttachListener(adapter, this))
                    .launchIn(scopeKtx)
            }
        }
        itemView.doOnDetach {
            // If no owner was found at attach, nothing was launched, so there is nothing to
            // cancel.
            val scope = this.lifecycleScope
            if (scope != null) {
                collectJob?.cancel()
            }
            this.lifecycleScope = null
        }
    }
}
