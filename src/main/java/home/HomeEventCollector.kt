/*
 * Turns main events into detail screens on the home tab. Instructor and course events push a
 * detail built from their code and source, but only while the tab is visible and the code is
 * non-null. All other events are ignored.
 */
package home

import com.bumptech.glide.d_2
import com.meltatix.features.main.home.TabHomeFragment
import core.ActivityIntentFactory
import kotlinx.coroutines.flow.FlowCollector
import app.main.events.MainEvent
import app.main.events.ShowCourseDetails
import app.main.events.ShowInstructorDetails
import app.navigation.pushDetail

class HomeEventCollector(private val fragment: TabHomeFragment) : FlowCollector<MainEvent> {

    override suspend fun emit(value: MainEvent) {
        when (value) {
            is ShowInstructorDetails -> {
                if (!fragment.isHidden) value.instructorCode?.let {
                    fragment.pushDetail(HomeScreens.q(it, value.source))
                }
            }
            is ShowCourseDetails -> {
                if (!fragment.isHidden) value.courseCode?.let {
                    fragment.pushDetail(ActivityIntentFactory.newCourseDetails(it, value.source))
                }
            }
            else -> {}
        }
    }
}
