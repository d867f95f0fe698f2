/*
 * When the flag is true, prepares the five plan cards from the view model's items. Every card is
 * first hidden and given a plan click listener, then each of the first five items is passed, with
 * its card's views, to the activity's bindItem. All the listeners share the same card list and
 * search it for the tapped card, so a card's position in that list becomes the selected item
 * index. When the flag is false the method returns at once and the cards keep whatever state they
 * had.
 */
package app.subscriptions.ui

import com.meltatix.features.subscriptions.SubscriptionsActivity
import app.extensions.setOnClick as onClick
import app.extensions.setVisible as visible

class PlanCardsVisibilityCollector(
    private val visible: Boolean,
    private val activity: SubscriptionsActivity
) {
    fun run() {
        if (!visible) return
        val views = activity.binding.let {
          // The first card comes from the activity binding and the other four from the plan
          // binding. The listener relies on this list's order matching the item order.
          val planBinding = activity.getPlanBinding()
          listOf(
            it.tvPlan1Layout,
            planBinding.tvPlan2Layout,
            planBinding.tvPlan3Layout,
            planBinding.tvPlan4Layout,
            planBinding.tvPlan5Layout
          )
        }
        // All five cards are hidden before binding, and this method never touches a card again
        // unless an item exists for it. For example, with three items, cards four and five are
        // left hidden.
        views.forEach { v ->
          v.visible(false)
          // Mode 0 makes the listener read views as the card list and activity as the screen.
          v.onClick(PlanClickListener(0, views, activity))
        }
        // The plan binding is fetched again for each item, and the item's index is also passed as
        // its regional pricing index.
        activity.viewModel.items.forEachIndexed { index, item ->
            val binding = activity.getPlanBinding()
            // Indexes above 4 match no branch, so any items beyond the fifth are not shown.
            when (index) {
              0 -> activity.bindItem(
                item = item,
                regionalPricingIndex = index,
                totalOriginView = binding.tvPlan1TotalOriginPrice,
                layout = binding.tvPlan1Layout,
                nameView = binding.tvPlan1Name,
                durationView = binding.tvPlan1Period,
                unitView = binding.tvPlan1PeriodUnit,
                monthlyView = binding.tvPlan1OriginPrice,
                totalView = binding.tvPlan1TotalPrice,
                badgeView = binding.tvPlan1Badge,
              )
              1 -> activity.bindItem(
                item = item,
                regionalPricingIndex = index,
                totalOriginView = binding.tvPlan2TotalOriginPrice,
                layout = binding.tvPlan2Layout,
                nameView = binding.tvPlan2Name,
                durationView = binding.tvPlan2Period,
                unitView = binding.tvPlan2PeriodUnit,
                monthlyView = binding.tvPlan2OriginPrice,
                totalView = binding.tvPlan2TotalPrice,
                badgeView = binding.tvPlan2Badge,
              )
              2 -> activity.bindItem(
                item = item,
                regionalPricingIndex = index,
                totalOriginView = binding.tvPlan3TotalOriginPrice,
                layout = binding.tvPlan3Layout,
                nameView = binding.tvPlan3Name,
                durationView = binding.tvPlan3Period,
                unitView = binding.tvPlan3PeriodUnit,
                monthlyView = binding.tvPlan3OriginPrice,
                totalView = binding.tvPlan3TotalPrice,
                badgeView = binding.tvPlan3Badge,
              )
              3 -> activity.bindItem(
                item = item,
                regionalPricingIndex = index,
                totalOriginView = binding.tvPlan4TotalOriginPrice,
                layout = binding.tvPlan4Layout,
                nameView = binding.tvPlan4Name,
                durationView = binding.tvPlan4Period,
                unitView = binding.tvPlan4PeriodUnit,
                monthlyView = binding.tvPlan4OriginPrice,
                totalView = binding.tvPlan4TotalPrice,
                badgeView = binding.tvPlan4Badge,
              )
              4 -> activity.bindItem(
                item = item,
                regionalPricingIndex = index,
                totalOriginView = binding.tvPlan5TotalOriginPrice,
                layout = binding.tvPlan5Layout,
                nameView = binding.tvPlan5Name,
                durationView = binding.tvPlan5Period,
                unitView = binding.tvPlan5PeriodUnit,
                monthlyView = binding.tvPlan5OriginPrice,
                totalView = binding.tvPlan5TotalPrice,
                badgeView = binding.tvPlan5Badge,
              )
            }
        }
    }
}
