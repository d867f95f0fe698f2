package app.course

/**
 * The course details list's header row, as the list's diff and click code name it.
 */
typealias TopLayoutItem = CourseDetailsTopLayout
