package app.search

/**
 * Row types of the search result list; a row reports its ordinal as its view type.
 */
enum class ResultViewType {
    CONTENT,
    COURSES
}
