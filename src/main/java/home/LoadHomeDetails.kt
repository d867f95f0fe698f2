/*
 * Fetches home details directly from the repository's api, and any failure propagates to the
 * caller.
 */
package home

import app.contentdetails.ContentRepository
import com.meltatix.features.main.home.HomeViewModel

suspend fun loadHomeDetails(viewModel: HomeViewModel) = (viewModel.homeRepository as ContentRepository).api.
getHomeDetails()
