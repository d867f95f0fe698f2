/*
 * Passes each collected loading flag, together with the activity's progress bar, to i3_2.S.
 */
package coupon

import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.features.coupon.CodeRedemptionSheetActivity

/**
 * Dedicated collector for loading state.
 */
class RedemptionLoadingCollector(
    private val activity: CodeRedemptionSheetActivity
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        i3_2.S(activity.binding.progressBar, isLoading)
    }
}
