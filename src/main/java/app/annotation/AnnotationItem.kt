package app.annotation

import app.history.SearchHistoryItem
import com.meltatix.model.Keyword

/** A row of the search-history list: its header or a searched keyword. */
interface AnnotationItem

/** The header row of the search-history list. */
interface AnnotationData : AnnotationItem

/**
 * A searched keyword as a history row. [annotation] is the keyword as the row shows it and as the
 * list tells rows apart (by id).
 */
data class AnnotationWrapper(val item: SearchHistoryItem) : AnnotationItem {
    val annotation: Keyword
        get() = Keyword(item.keyword, item.keyword)
}

/** The search-history list's adapter, under the name its rows call it by. */
typealias AnnotationClickListener = history.SearchHistoryAdapter
