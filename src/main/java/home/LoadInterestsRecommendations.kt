/*
 * Loads interest-based contents for a copy of the view model's interest ids and returns the
 * outcome as a Result.
 */
package home

import app.contentdetails.ContentRepository
import com.meltatix.features.main.home.HomeViewModel
import com.meltatix.model.BasedOn

suspend fun loadInterestsRecommendations(viewModel: HomeViewModel) =
    runCatching {
        (viewModel.homeRepository as ContentRepository).loadBasedOnContents(BasedOn.INTERESTS, viewModel.interestIds.toList())
    }
