/*
 * Reflects the loading flag on the subscriptions screen by disabling the action button and showing
 * the progress bar while loading.
 */
package app.subscriptions.ui

import com.meltatix.features.subscriptions.SubscriptionsActivity
import app.extensions.setVisible as visible

class LoadingStateCollector(
    private val loading: Boolean,
    private val activity: SubscriptionsActivity,
) {
    fun run() {
        activity.binding.actionButton.isEnabled = !loading
        activity.binding.progressBar.visible(loading)
    }
}
