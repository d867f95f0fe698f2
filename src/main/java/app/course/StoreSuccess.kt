package app.course

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import home.BasedOnCollector
import home.HomeAdapter
import home.ProgressVisibilityCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * While [view] is attached, its DetailsViewHolder [holder] follows its view model in the scope of
 * the screen the view is shown in: [kind] 0 the course's loading state (CourseDetailsAdapter
 * [owner]), 2 the home by-position row's kind and progress (HomeAdapter [owner]). Detaching stops
 * following; the screen's own scope goes on.
 */
class StoreSuccess(
    private val view: View,
    private val holder: DetailsViewHolder,
    private val owner: RecyclerView.Adapter<*>,
    private val kind: Int,
) : View.OnAttachStateChangeListener {
    private var jobs: List<Job> = emptyList()

    override fun onViewAttachedToWindow(v: View) {
        val lifecycleOwner = view.findViewTreeLifecycleOwner() ?: return
        holder.lifecycleScope = lifecycleOwner
        val scope = lifecycleOwner.lifecycleScope
        jobs = when (kind) {
            0 -> listOf((owner as CourseDetailsAdapter).viewModel.isLoading.onEach(ParcelHelper(holder)).launchIn(scope))
            else -> listOf(
                (owner as HomeAdapter).viewModel.basedOnState.onEach(BasedOnCollector(holder)).launchIn(scope),
                owner.viewModel.progressVisibility.onEach(ProgressVisibilityCollector(holder)).launchIn(scope),
            )
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        jobs.forEach { it.cancel() }
        jobs = emptyList()
        holder.lifecycleScope = null
    }
}
