package app.search

/**
 * The result tabs, in tab order; value is the API's `filter` query parameter.
 */
enum class SearchFilter(val value: String) {
    ALL("all"),
    COURSES("courses"),
    CLIPS("clips")
}
