package app.course

/**
 * A row of the course detail list: the header or a module content.
 */
abstract class ListItem {
    /** The row's ContentViewType ordinal. */
    abstract val viewType: Int
}
