package app.onboard

import com.meltatix.features.onboard.OnBoardingViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun emitPositionStepCoroutine(receiver: OnBoardingViewModel) {
    receiver.events.emit(OnboardStepKind.POSITION)
}

/** Skip on the phone page when the user has a username: on to the main screen. */
fun EmitEventCCoroutine(receiver: OnBoardingViewModel, @Suppress("UNUSED_PARAMETER") unused: Any?): suspend CoroutineScope.() -> Unit =
    { emitPositionStepCoroutine(receiver) }
