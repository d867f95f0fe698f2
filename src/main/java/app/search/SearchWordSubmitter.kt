/*
 * Passes a search word to the result view model, suspending until emitResult returns.
 */
package app.search

class SearchWordSubmitter(private val owner: SearchResultFragment) {

    suspend fun submit(s: String) = owner.resultViewModel.emitResult(s)
}
