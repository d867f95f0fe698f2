/*
 * Wraps the upcoming results as a home list item for NEW_AND_UPCOMING.
 */
package home

data class UpcomingData(val upcomings: List<*>) : ItemCountProvider() {
    override fun getItemCount() = HomeSection.NEW_AND_UPCOMING.ordinal
}
