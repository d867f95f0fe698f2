package common

/**
 * What the My tab's list pages are given for their cards: the user session (access checks, the
 * lock icon).
 */
typealias AdapterHolder = app.preferences.UserPreference
