package app.tasks2

import app.predictions.PredictionHandler

/**
 * Type 0 writes the pair to SessionStore; any other type passes it to PredictionHandler with an
 * empty float array.
 */
class DeferredAction(val key: String, val value: String, val type: Int) :
    Runnable {
    override fun run() {
        when (type) {
            // Type 0 stores the pair; every other type hands it to the prediction handler
            0 -> {
                // Initialize the store on first use, before the write needs its preferences.
                if (!SessionStore.initialized.get()) SessionStore.initialize()
                SessionStore.sharedPreferences.edit().putString(key, value).apply()
            }
            else -> PredictionHandler.processResult(key, value, FloatArray(0))
        }
    }
}
