package tabs

import events.BackInterceptable

/**
 * Callbacks of a bottom tab's root fragment; [handleBack] is its answer to the main screen's
 * [BackInterceptable.canGoBack].
 */
interface TabCallbacks : BackInterceptable {
    fun shouldIntercept(): Boolean

    fun onTabSelected()

    fun handleBack(): Boolean

    fun scrollToTop()

    override fun canGoBack(): Boolean = handleBack()
}
