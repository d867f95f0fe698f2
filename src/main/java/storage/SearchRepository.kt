package storage

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.history.SearchHistoryItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * The search-history DAO, in the form Room generates for it: shared insert and delete statements,
 * and a query re-run by the invalidation tracker whenever search_history changes.
 */
class SearchRepository(@JvmField val database: RoomDatabase) {

    /** Writes are blocking; callers run them here, on Room's transaction executor. */
    val dispatcher: CoroutineDispatcher = database.transactionExecutor.asCoroutineDispatcher()

    // A keyword searched again replaces its row, which gets a new rowid and so moves to the top.
    @JvmField
    val insertStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `search_history` (`keyword`) VALUES (?)"
    }

    @JvmField
    val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM `search_history` WHERE `keyword` = ?"
    }

    fun insert(item: SearchHistoryItem) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val statement = insertStatement.acquire()
            try {
                statement.bindString(1, item.keyword)
                statement.executeInsert()
            } finally {
                insertStatement.release(statement)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun delete(keyword: String) {
        database.assertNotSuspendingTransaction()
        val statement = deleteStatement.acquire()
        statement.bindString(1, keyword)
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteStatement.release(statement)
        }
    }

    /** Every keyword, newest first; emits again after each change to the table. */
    fun getSearchHistory(): Flow<List<SearchHistoryItem>> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM `search_history` ORDER BY rowid DESC", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("search_history"), object : Callable<List<SearchHistoryItem>> {
            override fun call(): List<SearchHistoryItem> {
                val cursor = query(database, statement, false, null)
                try {
                    val columnIndex = getColumnIndexOrThrow(cursor, "keyword")
                    val list = ArrayList<SearchHistoryItem>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(SearchHistoryItem(cursor.getString(columnIndex)))
                    }
                    return list
                } finally {
                    cursor.close()
                }
            }

            // The pooled query goes back to Room's pool once the flow's callable is collected.
            protected fun finalize() {
                statement.release()
            }
        })
    }
}
