/*
 * MainEvent for opening content. Only contentCode is required, and landscape defaults to false.
 */
package app.main.events

data class ShowContentDetails(
    val contentCode: String,
    val courseCode: String?,
    val moduleCode: String?,
    val landscape: Boolean = false,
    val source: String?,
    val additionalParams: HashMap<String, Any>? = null,
) : MainEvent()
