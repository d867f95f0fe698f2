package app.main.events

/**
 * Player panel commands: each sets the sliding panel to the state of the same name; Hide also
 * closes the content details.
 */
sealed class NavigationEvent : MainEvent() {
    object Expand : NavigationEvent()
    object Collapse : NavigationEvent()
    object Hide : NavigationEvent()
    object Anchor : NavigationEvent()

    /*
     * Requests for the home, profile, search and settings screens (the Emit*Event helpers send
     * them); the main screen has no handler for these.
     */
    object HOME : NavigationEvent()
    object PROFILE : NavigationEvent()
    object SEARCH : NavigationEvent()
    object SETTINGS : NavigationEvent()
}
