package search

/** The search result rows' spacing, one of the app's list spacing styles. */
typealias SearchItemDecoration = app.content.SpacingItemDecoration
