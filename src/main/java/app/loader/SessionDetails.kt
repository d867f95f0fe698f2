/*
 * Immutable holder of a session identifier with data-class value equality.
 */
package app.loader

data class SessionDetails(val sessionId: String)
