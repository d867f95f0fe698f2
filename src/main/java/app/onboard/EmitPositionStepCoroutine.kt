package app.onboard

import com.meltatix.features.onboard.OnBoardingViewModel

suspend fun emitPositionStepCoroutine(receiver: OnBoardingViewModel) {
    receiver.events.emit(OnboardStepKind.POSITION)
}
