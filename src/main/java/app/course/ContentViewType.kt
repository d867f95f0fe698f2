package app.course

/**
 * Row types of the course detail list, in ordinal order.
 */
enum class ContentViewType {
    TOP_LAYOUT,
    MODULE_CONTENTS
}
