/*
 * Takes each loading flag from a Boolean flow and passes it, with the onboarding activity's
 * progress bar, to i3_2.S.
 */
package app.onboard

import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.features.onboard.OnBoardingActivity

import kotlinx.coroutines.flow.FlowCollector

class OnBoardingLoadingCollector(private val activity: OnBoardingActivity) : FlowCollector<Boolean> {
    override suspend fun emit(loading: Boolean) {
        val progress = OnBoardingActivity.bindingOf(activity).progressBar
        i3_2.S(progress, loading)
    }
}
