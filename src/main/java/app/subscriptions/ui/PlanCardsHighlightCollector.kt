/*
 * Styles the five plan cards so that the card whose position equals selectedIndex gets the
 * background color, a primary-colored stroke and a 1dp border. Every other card uses the
 * unselected color for both its background and its stroke, with no border. Each call restyles all
 * five cards, so it can run again whenever the selection changes.
 */
package app.subscriptions.ui

import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.meltatix.R
import com.meltatix.features.subscriptions.SubscriptionsActivity
import kotlin.math.roundToInt

class PlanCardsHighlightCollector(
    private val selectedIndex: Int,
    private val activity: SubscriptionsActivity
) {
    fun run() {
        val unselected = ContextCompat.getColor(activity, R.color.color_subscription_plan_unselected)
        val primarySurface = ContextCompat.getColor(activity, R.color.background_back)
        val views = listOf(
            activity.binding.tvPlan1Layout,
            activity.binding.tvPlan2Layout,
            activity.binding.tvPlan3Layout,
            activity.binding.tvPlan4Layout,
            activity.binding.tvPlan5Layout
        )
        // Matching is by position in this list, so an index outside 0..4 leaves all five cards
        // styled as unselected.
        views.forEachIndexed { idx, v ->
          (v as MaterialCardView).apply {
            when (idx) {
              selectedIndex -> {
                setCardBackgroundColor(primarySurface)
                setStrokeColor(ContextCompat.getColor(activity, R.color.lightPrimaryColor))
                // 1dp stroke for the selected plan
                setStrokeWidth(
                  TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    Resources.getSystem().displayMetrics
                  ).roundToInt()
                )
              }
              else -> {
                setCardBackgroundColor(unselected)
                setStrokeColor(unselected)
                // A zero width removes the border, so a card that was selected before loses its
                // outline when the selection moves.
                setStrokeWidth(0)
              }
            }
          }
        }
    }
}
