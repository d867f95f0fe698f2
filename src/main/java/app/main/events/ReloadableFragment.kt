package app.main.events

/**
 * A bottom tab's root screen. The main screen calls these as its tabs are selected, reselected and
 * left; each has a default, so a tab overrides only what it uses. A tab sets its views up once
 * (initView / setupViews) and tells whether that has happened (isViewInitialized / isReady).
 */
interface ReloadableFragment {
    fun onTabSelected() {}

    fun onTabReselected() {}

    fun isViewInitialized(): Boolean = isReady()

    fun initView() = setupViews()

    fun setupViews() {}

    fun isReady(): Boolean = true

    fun scrollToTop() {}

    fun onHide() {}

    fun needReload(): Boolean = true

    fun reload() {}

    fun clean() {}
}
