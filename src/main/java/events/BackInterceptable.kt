package events

/**
 * A bottom tab's root fragment that takes part in the main screen's back handling.
 */
interface BackInterceptable {
    /**
     * False when the fragment used the press itself; true lets the main screen go on (the
     * press-again-to-exit guard).
     */
    fun canGoBack(): Boolean
}
