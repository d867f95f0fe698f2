package app.history

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of the search_history table: a keyword the user searched for. */
@Entity(tableName = "search_history")
data class SearchHistoryItem(
    @PrimaryKey val keyword: String
)
