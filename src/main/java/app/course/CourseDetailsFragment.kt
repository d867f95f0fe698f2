package app.course

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import com.meltatix.databinding.FragmentCourseDetailsBinding
import com.meltatix.features.details.course.CourseDetailsViewModel
import com.meltatix.features.main.MainViewModel
import app.contentdetails.BaseHiltFragment
import app.core2.MappedFlow
import app.network.converters.FragmentPropertyDelegate
import app.preferences.UserPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CourseDetailsFragment : BaseHiltFragment(R.layout.fragment_course_details) {
    companion object

    @Inject
    lateinit var userPreference: UserPreference
    private val binding: FragmentCourseDetailsBinding by FragmentPropertyDelegate(this)
    val mainViewModel: MainViewModel by activityViewModels()
    val courseViewModel: CourseDetailsViewModel by viewModels()
    val adapter by lazy {
        // Kinds 0, 1 and 3 handle call-to-action, content and module-list clicks. Kind 3 falls
        // into the module picker branch.
        CourseDetailsAdapter(courseViewModel, ActionHandler(this, 0),
            ActionHandler(this, 1), ActionHandler(this, 3))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // With no item animator, rows change without animation when new paged data is
            // submitted.
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(ItemSpacingDecoration(this@CourseDetailsFragment, 0))
        }
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        MappedFlow(courseViewModel.events, 6).onEach(ViewModelExceptionHandler(this)).launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer paging stream arrives.
            courseViewModel.courseDetailsFlow.collectLatest { adapter.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state is checked, so append and prepend loads are ignored.
            adapter.loadStateFlow.collectLatest { i3_2.S(binding.progressBar, it.refresh is LoadState.Loading) }
        }
    }
}
