package app.preferences

/**
 * The app's key-value settings: tokens, the device id and the last purchase and deep-link values
 * that go out as request headers.
 */
interface PreferenceStore {
    var processCompletedCount: String?
    var lastOrderId: String?
    var lastDeeplinkValue: String?
    var uniqueId: String?
    var accessToken: String?
    var refreshToken: String?
    var invitationKey: String?
    var backend: String?
    var lastQuoteText: String?
    var lastQuoteAuthor: String?
    var lastPurchaseToken: String?
}
