package app.subscriptions.ui

/**
 * What a billing state shows: nothing, the success dialog or the failure dialog.
 */
enum class RedemptionStatus {
    None,
    Success,
    Failure
}
