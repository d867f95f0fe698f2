/*
 * Shows a course's details as a paged list. Paging data from the fragment-scoped
 * CourseDetailsViewModel is fed into CourseDetailsAdapter, whose refresh state drives the progress
 * bar. The adapter sends clicks to ActionHandler kinds 0, 1 and 3, while ItemSpacingDecoration
 * kind 0 reads item view types back from this same adapter. All collectors run in
 * viewLifecycleOwner's scope, so they stop when the view is destroyed, while mainViewModel is
 * shared with the activity.
 */
package app.course

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import app.databinding.ListProgressBaseBinding as FragmentCourseDetailsBinding
import com.meltatix.features.details.course.CourseDetailsViewModel
import com.meltatix.features.main.MainViewModel
import app.contentdetails.BaseHiltFragment
import ui.Navigator
import app.network.converters.FragmentPropertyDelegate
import app.preferences.PreferenceStore
import app.preferences.UserPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CourseDetailsFragment : BaseHiltFragment(R.layout.fragment_course_details, 1) {
    companion object {
        /**
         * The details of the course with [code]; [source] names the screen it was opened from.
         */
        @JvmStatic
        fun newInstance(code: String?, source: String?) = CourseDetailsFragment().apply {
            // Both values may be null and are stored under the keys "course_code" and "source".
            arguments = Bundle().apply {
                putString("course_code", code)
                putString("source", source)
            }
        }
    }

    /**
     * Set by the Hilt base before the fragment is attached.
     */
    lateinit var preferenceStore: PreferenceStore

    @Inject
    lateinit var userPreference: UserPreference
    private val binding: FragmentCourseDetailsBinding by FragmentPropertyDelegate(this)
    val mainViewModel: MainViewModel by activityViewModels()
    val courseViewModel: CourseDetailsViewModel by viewModels()
    val adapter by lazy {
        CourseDetailsAdapter(courseViewModel, ActionHandler(this, 0),
            ActionHandler(this, 1), ActionHandler(this, 3), userPreference)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This replaces the injected instance with the activity view model's instance. It must run
        // before the adapter is first read, or the adapter would keep the injected one.
        userPreference = mainViewModel.userPreference
        with(binding) {
            // Changes to items are applied without animation.
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(ItemSpacingDecoration(this@CourseDetailsFragment, 0))
        }
        // Each keyword event is shown as a message while the view exists.
        courseViewModel.keywordEvents.onEach { Navigator.showMessage(requireContext(), it) }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the work for an older PagingData as soon as a newer one arrives.
            courseViewModel.courseDetailsFlow.collectLatest { adapter.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The progress bar receives true only while the refresh load is in LoadState.Loading,
            // and false once it finishes or fails.
            adapter.loadStateFlow.collectLatest { i3_2.S(binding.progressBar, it.refresh is LoadState.Loading) }
        }
    }
}
