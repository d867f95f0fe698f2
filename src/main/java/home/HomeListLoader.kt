/*
 * Builds the home screen's section list from a HomeUiState and submits it to the fragment's
 * homeAdapter. A section is added only when its data is present and non-empty. The order is fixed:
 * jumbotron, the tag and by-position pair, upcomings, hidden tags, one row per recommendation,
 * then instructors. A null home payload submits an empty list.
 */
package home

import com.meltatix.features.main.home.TabHomeFragment
import com.meltatix.model.BasedOnYourTags

class HomeListLoader(private val fragment: TabHomeFragment) {

    suspend fun load(boundData:HomeUiState){
        fragment.homeAdapter.submitList(boundData.home.data.run {
            when {
                this == null -> emptyList<ItemCountProvider>()
                else -> mutableListOf<ItemCountProvider>().apply {
                    // isEmpty()?.not() is true for a non-empty list and null when the list is
                    // null, so both a null and an empty features list skip the jumbotron.
                    jumbotron?.features?.isEmpty()?.not()?.let { jumbotronData ->
                        if (jumbotronData) JumbotronData(jumbotron)
                        else null
                    }?.let { data ->
                        add(
                            element = data
                        )
                    }
                    // The two tag sections appear only when basedOnYourTags differs from the EMPTY
                    // sentinel. Null entries are dropped from both content lists before the
                    // by-position row is built.
                    boundData.basedOnYourTags.also {
                        if (it != BasedOnYourTags.EMPTY) {
                            add(TagPositionData(it))
                            add(
                                ByPositionContentData(
                                    positionContents = boundData.positionContents.filterNotNull(),
                                    interestsContents = boundData.interestsContents.filterNotNull()
                                )
                            )
                        }
                    }
                    upcomings?.result?.isEmpty()?.not()?.let { upcomingDataNotNull ->
                        if (upcomingDataNotNull) UpcomingData(upcomings.result)
                        else null
                    }?.let { data ->
                        add(data)
                    }
                    hiddenTags?.result?.isEmpty()?.not()?.let { topQuestionsDataNotNull ->
                        if (topQuestionsDataNotNull) TopQuestionsData(hiddenTags)
                        else null
                    }?.let { data ->
                        add(data)
                    }
                    // Recommendations expand to one RecommendationData per entry, so three results
                    // add three separate rows.
                    recommendations?.result?.isEmpty()?.not()?.let { recommendationDataNotNull ->
                        if (recommendationDataNotNull) recommendations.result.map {
                            RecommendationData(
                                it
                            )
                        }
                        else null
                    }?.let { data ->
                        addAll(data)
                    }

                    instructors?.result?.isEmpty()?.not()?.let { coachesDataNotNull ->
                        if (coachesDataNotNull) CoachesData(instructors)
                        else null
                    }?.let { data ->
                        add(data)
                    }
                }
            }
        })
    }
}
