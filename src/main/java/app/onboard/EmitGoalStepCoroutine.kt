package app.onboard

import com.meltatix.features.onboard.OnBoardingViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun emitGoalStepCoroutine(receiver: OnBoardingViewModel) {
    receiver.events.emit(OnboardStepKind.GOAL)
}

/** Skip on the phone page when the username is still missing: on to the username page. */
fun EmitEventBCoroutine(receiver: OnBoardingViewModel, @Suppress("UNUSED_PARAMETER") unused: Any?): suspend CoroutineScope.() -> Unit =
    { emitGoalStepCoroutine(receiver) }
