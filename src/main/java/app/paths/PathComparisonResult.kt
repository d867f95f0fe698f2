package app.paths

/**
 * Result of a path-segment comparison: the tested placeholder value and
 * whether an empty configurable path segment matched.
 */
data class PathComparisonResult(
    val placeholderValue: String,
    val isEmptyConfigurablePathSegmentMatch: Boolean,
) {
    /**
     * The text is labelled CompareResult rather than with the class name.
     */
    override fun toString(): String =
        "CompareResult(placeholderValue=" + placeholderValue + ", isEmptyConfigurablePathSegmentMatch=" + isEmptyConfigurablePathSegmentMatch + ")"
}
