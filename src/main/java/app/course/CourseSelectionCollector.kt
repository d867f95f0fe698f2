package app.course

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.meltatix.features.details.course.CourseDetailsViewModel
import com.meltatix.model.Module
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class CourseSelectionCollector (
    private val viewModel: CourseDetailsViewModel
){
    /**
     * Each call builds a new pager for [currentModule]; the course is read when each paging
     * source is created, so the header shows the course state of the latest load.
     */
    suspend fun collect(collector: FlowCollector<PagingData<ListItem>>, currentModule: Module?) {
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                ContentPagingSource(
                    viewModel.courseState.value,
                    currentModule,
                    viewModel.courseRepository
                )
            }
        ).flow.map { page -> page.map { it as ListItem } }.let { flow ->
            collector.emitAll(flow)
        }
    }
}
