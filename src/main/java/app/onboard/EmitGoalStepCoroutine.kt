package app.onboard

import com.meltatix.features.onboard.OnBoardingViewModel

suspend fun emitGoalStepCoroutine(receiver: OnBoardingViewModel) {
    receiver.events.emit(OnboardStepKind.GOAL)
}
