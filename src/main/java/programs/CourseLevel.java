/*
 * Two course levels, TOP and COURSE, with ordinals in that order.
 */
package programs;

public enum CourseLevel {
    TOP,
    COURSE
}
