package app.main.events

/**
 * A bottom tab's root fragment. Every member has a default, so each tab overrides only what it
 * needs. The main screen calls [isViewInitialized], [reload] and [clean] when the tab's destination
 * changes (see TabSelectedListener), and [onTabReselected] when its bar item is tapped again.
 */
interface ReloadableFragment {
    /** Whether the tab's views have been set up. */
    fun isReady(): Boolean = true

    fun isViewInitialized(): Boolean = isReady()

    /** Sets up the tab's views once. */
    fun setupViews() {}

    fun initView() = setupViews()

    fun onTabSelected() {}

    fun onTabReselected() = scrollToTop()

    fun scrollToTop() {}

    fun onHide() {}

    /** Sets up the views if that has not happened yet, then runs the tab-selected hook. */
    fun reload() {
        if (!isViewInitialized()) initView()
        onTabSelected()
    }

    fun clean() {}
}
