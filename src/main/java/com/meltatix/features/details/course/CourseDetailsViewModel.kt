package com.meltatix.features.details.course

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.core3.KeywordViewModel
import app.course.CourseRepository
import app.course.CourseSelectionCollector
import com.meltatix.model.Course
import com.meltatix.model.Module
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class CourseDetailsViewModel(
    handle: SavedStateHandle,
    val courseRepository: CourseRepository
) : KeywordViewModel() {

    /**
     * Construction throws IllegalArgumentException with "courseCode is null" when the argument is
     * absent.
     */
    val courseCode: String = requireNotNull(handle["course_code"], { "courseCode is null" })

    val courseState = MutableStateFlow(Course.EMPTY)

    /**
     * The module whose contents are listed. It stays null until the course has loaded, then holds
     * the course's first module until another one is picked.
     */
    val courseCodeState = MutableStateFlow<Module?>(null)

    /**
     * The header row and the current module's contents, paged. transformLatest cancels the
     * previous pager whenever the module or the course (its like state) changes. Until init sets a
     * module, nothing is emitted.
     */
    val courseDetailsFlow = combine(courseCodeState, courseState) { module, _ -> module }
        .transformLatest { module ->
            if (module != null) {
                CourseSelectionCollector(this@CourseDetailsViewModel).collect(this, module)
            }
        }.cachedIn(viewModelScope)

    val isLoading = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            runCatching { courseRepository.getCourseDetail(courseCode) }
                .onSuccess { course ->
                    courseState.value = course
                    // The module is published only after the course is stored, so the first
                    // pager already sees the loaded course.
                    courseCodeState.value = course.modules?.firstOrNull()
                }
                .onFailure { emitKeyword(it.message) }
        }
    }

    fun loadModule(module: Module) {
        courseCodeState.value = module
    }

    /**
     * Likes the course, or unlikes it when it is liked, and stores the server's answer, which
     * reloads the list with the new header.
     */
    fun like() {
        viewModelScope.launch {
            val course = courseState.value
            val action = courseRepository.likeUnlikeCourse(course.code, course.userAction?.liked == true)
            action.value?.let { liked -> courseState.value = course.copy(userAction = Course.UserAction(liked)) }
        }
    }

}
