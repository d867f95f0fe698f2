/*
 * Predicate that is true when the controller's backStackMap holds no key equal to the
 * destination's id; both branches of each kind switch run the same check, so kind never changes
 * the result.
 */
package app.navigation

/**
 * Tells whether a destination has no saved back stack in the controller.
 */
class DestinationFilterLambda(
    @JvmField val controller: NavController,
    @JvmField val kind: Int
) : (NavDestination) -> Boolean {
    override fun invoke(destination: NavDestination): Boolean {
        return when (kind) {
            0 -> isNotInBackStack(destination)
            else -> isNotInBackStack(destination)
        }
    }

    fun isNotInBackStack(destination: NavDestination): Boolean {
        return when (kind) {
            0 -> !controller.backStackMap.containsKey(destination.id)
            else -> !controller.backStackMap.containsKey(destination.id)
        }
    }
}
