package app.core

/**
 * An action that puts a screen's layouts back to their resting state.
 */
interface DeferredAction {
    fun resetLayouts()
}
