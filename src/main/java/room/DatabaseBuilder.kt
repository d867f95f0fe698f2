/*
 * Holds configuration for building the search history Room database under the name
 * search_history_database, with empty callback, converter and migration collections and automatic
 * journal mode.
 */
package room

import android.content.Context
import androidx.room.RoomDatabase
import com.meltatix.features.main.search.history.SearchHistoryDatabase
import java.util.concurrent.Executor

class DatabaseBuilder(val context: Context) {

    /**
     * Both executors stay null until a caller assigns them.
     */
    var queryExecutor: Executor? = null
    var transactionExecutor: Executor? = null
    var allowMainThreadQueries = false

    val klass: Class<*> = SearchHistoryDatabase::class.java
    val name: String = "search_history_database"

    val callbacks = arrayListOf<Any>()

    val typeConverters = arrayListOf<Any>()

    val autoMigrationSpecs = arrayListOf<Any>()

    val journalMode = RoomDatabase.JournalMode.AUTOMATIC

    var requireMigration = true

    val autoCloseTimeout: Long = -1

    val migrationContainer = RoomDatabase.MigrationContainer()

    val migrationsNotRequiredFrom = LinkedHashSet<Int>()
}
