package app.main.events

/**
 * Base of the one-off events MainViewModel.events sends to the main screen and its tabs.
 */
abstract class MainEvent
