/*
 * MainEvent carrying an alert title and message, both nullable.
 */
package app.main.events

data class ShowAlert(
    val title: String?,
    val message: String?,
) : MainEvent()
