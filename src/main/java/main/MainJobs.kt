package main

import app.main.events.EmitShowContentDetails
import app.main.events.queryEmitCoroutine
import com.meltatix.features.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Shows an alert with [title] and [message] on the main screen (a ShowAlert event); launched in the
 * main view model's scope.
 */
class ShowAlertJob(
    private val viewModel: MainViewModel,
    private val title: String?,
    private val message: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EmitShowContentDetails(viewModel, title, message)()
}

/**
 * Opens the code redemption sheet for [code] (a ShowRedeem event); launched in the main view
 * model's scope.
 */
class RedeemCodeJob(private val viewModel: MainViewModel, private val code: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = queryEmitCoroutine(viewModel, code ?: "")
}
