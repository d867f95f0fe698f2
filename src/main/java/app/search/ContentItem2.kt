package app.search

/**
 * A search result row: a content or a course.
 */
abstract class ContentItem2 {
    abstract fun getViewType(): Int

    /** The same value, for callers reading it as a property (JVM name kept apart from getViewType). */
    @get:JvmName("viewTypeValue")
    val viewType: Int
        get() = getViewType()
}
