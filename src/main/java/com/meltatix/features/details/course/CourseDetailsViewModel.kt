package com.meltatix.features.details.course

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core3.KeywordViewModel
import app.course.CourseRepository
import com.meltatix.model.Course
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class CourseDetailsViewModel(
    handle: SavedStateHandle,
    private val repository: CourseRepository
) : KeywordViewModel() {

    /**
     * Construction throws IllegalArgumentException with "courseCode is null" when the argument is
     * absent.
     */
    val courseCode: String = requireNotNull(handle["course_code"], { "courseCode is null" })

    val courseState = MutableStateFlow(Course.EMPTY)

    private val courseCodeState = MutableStateFlow<String?>(null)

    /**
     * transformLatest cancels the previous repository flow whenever the code changes. Until init
     * sets a code, this emits only Course.EMPTY.
     */
    val courseDetailsFlow = courseCodeState.transformLatest { code ->
        if (code != null) {
            emitAll(repository.getCourseFlow(code))
        } else {
            emit(Course.EMPTY)
        }
    }

    val isLoading = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            courseState.value = repository.getCourse(courseCode)
            // The code is published only after the one-shot load returns, so courseDetailsFlow
            // starts observing after courseState is filled.
            courseCodeState.value = courseCode
        }
    }

}
