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
}
