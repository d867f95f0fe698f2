package app.main.events

/**
 * A bottom tab's root screen: its view is set up the first time the tab shows, and it hears when
 * it is selected again.
 */
interface ReloadableFragment {
    fun onTabReselected()

    fun isViewInitialized(): Boolean

    fun initView()

    fun onTabSelected()

    /** The names the tab listener uses: set up once, then tell the tab it was selected. */
    fun needReload(): Boolean = isViewInitialized()

    fun reload() = initView()

    fun clean() = onTabSelected()
}
