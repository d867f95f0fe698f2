package programs

import com.meltatix.model.Course

/**
 * A training of the programs tab's header row: a course like the others.
 */
typealias Training = Course
