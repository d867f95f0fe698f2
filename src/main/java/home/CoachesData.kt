/*
 * Wraps the instructors response as a home list item for the MEET_OUR_COACHES section.
 */
package home

import com.meltatix.network.response.HomeDetailsResponse

data class CoachesData(val instructors: HomeDetailsResponse.Instructors) :
    ItemCountProvider() {
    override fun getItemCount() = HomeSection.MEET_OUR_COACHES.ordinal

    override fun toString() = "MeetOurCoaches(instructors=$instructors)"
}
