package app.main.events

/**
 * A screen that handles the back key itself before the activity does.
 */
interface BackPressHandler {
    /** Returns true when the activity should go on with its own back handling. */
    fun handleBackPress(): Boolean
}
