/*
 * MainEvent for opening a course, with nullable course code and source.
 */
package app.main.events

data class ShowCourseDetails(
    val courseCode: String?,
    val source: String?,
) : MainEvent()
