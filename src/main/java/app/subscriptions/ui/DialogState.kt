/*
 * Carries a redemption status plus optional dialog title and message text.
 */
package app.subscriptions.ui

class DialogState(
    val state: RedemptionStatus,
    val title: String?,
    val message: String?
)
