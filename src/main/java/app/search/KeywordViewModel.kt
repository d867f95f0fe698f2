package app.search

/**
 * Hands each settled query of the search input to [updateQuickSearch].
 */
class KeywordViewModel(private val fragment: SearchFragment) {
    suspend fun fetch(query: CharSequence) {
        fragment.updateQuickSearch(query)
    }
}
