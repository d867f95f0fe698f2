/*
 * Handles taps on a bound clip by kind. Kind 0 launches ClipLikeSync and kind 1 launches
 * ClipDislikeSync in the view model's scope, so the sync is not tied to the item view. Any other
 * kind, such as the 2 set by the secondary constructor, forwards the clip's instructor to the
 * adapter's onInstructorImageClick, and only when it is non-null.
 */
package app.hack

import androidx.lifecycle.viewModelScope
import android.view.View
import com.meltatix.model.Clip
import kotlinx.coroutines.launch

class ClipClickListener(
    private val adapter: ClipAdapter,
    private val clip: Clip,
    private val kind: Int
) : (View) -> Unit {

    constructor(clip: Clip, adapter: ClipAdapter) : this(adapter, clip, 2)

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val viewModel = adapter.viewModel
                viewModel.viewModelScope.launch { ClipLikeSync(viewModel, clip)() }
            }
            1 -> {
                val viewModel = adapter.viewModel
                viewModel.viewModelScope.launch { ClipDislikeSync(viewModel, clip)() }
            }
            else -> {
                val instructor = clip.instructor
                if (instructor != null) {
                    adapter.onInstructorImageClick(instructor)
                }
            }
        }
    }
}
