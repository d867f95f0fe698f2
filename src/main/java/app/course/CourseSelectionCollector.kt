package app.course

import com.meltatix.features.details.course.CourseDetailsViewModel
import com.meltatix.model.Module
import flowutils.cacheInScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import pager.PagerFlow
import paging.CourseContentSourceFactory
import paging.DefaultPagingConfig

class CourseSelectionCollector (
    private val viewModel: CourseDetailsViewModel
){
    /**
     * Each call builds a new pager from the course state read at call time, so a later state
     * change only takes effect through another call.
     */
    suspend fun collect(collector: FlowCollector<Any?>, currentModule: Module?) {
        PagerFlow(
            pagingConfig = DefaultPagingConfig(),
            pagingSourceFactory = CourseContentSourceFactory(
                1,
                viewModel.courseState.value,
                currentModule,
                viewModel.courseRepository
            )
        ).flow.cacheInScope(com.bumptech.glide.e_2.A(viewModel)).let { flow ->
            collector.emitAll(flow)
        }
    }
}
