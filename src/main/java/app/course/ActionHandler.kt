/*
 * Turns clicks from the course list into actions on the owning CourseDetailsFragment. A single
 * class covers four actions, chosen by kind, and each branch casts the untyped argument to the
 * type it needs, so a wrong argument throws ClassCastException. The module picker gets a new
 * handler of kind 2, so choosing a module loads it into the course view model.
 */
package app.course

import android.content.Intent
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import analytics.ScreenName
import com.meltatix.features.details.course.CourseDetailsViewModel
import com.meltatix.model.Content
import com.meltatix.model.Course
import com.meltatix.model.Module
import kotlinx.coroutines.launch

// kind 0 opens a call-to-action link, 1 opens a content item, 2 loads a module, anything else shows the module picker
class ActionHandler(private val fragment: CourseDetailsFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                (p1 as Course.CallToAction).url?.toUri()?.let { uri ->
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
            1 -> {
                val content = p1 as Content
                // The call passes the course code, the code of the module now in courseCodeState
                // (null when none), and the course-detail screen name.
                fragment.mainViewModel.launchContent(content, fragment.courseViewModel.courseCode,
                    (fragment.courseViewModel.courseCodeState.value as Module?)?.code, ScreenName.CourseDetail.rawVale)
            }
            2 -> {
                val it = p1 as Module
                val courseViewModel: CourseDetailsViewModel = fragment.courseViewModel;
                // This runs in viewModelScope, so the load is tied to the view model and is
                // cancelled only when that view model is cleared.
                courseViewModel.viewModelScope.launch { courseViewModel.loadModule(it) }
            }
            else -> {
                val modules = p1 as List<Module>
                SelectModuleDialog.show(fragment.childFragmentManager, fragment.viewLifecycleOwner, modules,
                    ActionHandler(fragment, 2))
            }
        }
    }
}
