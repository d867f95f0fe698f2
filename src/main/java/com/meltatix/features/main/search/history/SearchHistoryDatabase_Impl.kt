/*
 * Defines a Room database with a single search_history table, whose one column, keyword, is a
 * non-null text primary key. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops
 * and checks that schema at version 1, and it stores the identity hash used to spot schema
 * changes. The configured factory then builds the platform open helper around that delegate.
 * searchHistoryDao hands out one SearchRepository per database instance. clearAllTables empties
 * the table inside a transaction, then checkpoints the WAL and vacuums the file.
 */
package com.meltatix.features.main.search.history

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays
import storage.SearchRepository

class SearchHistoryDatabase_Impl: SearchHistoryDatabase() {
    
    /**
     * Volatile so that a value written inside the lock is seen by the unlocked read in
     * searchHistoryDao.
     */
    @Volatile
    private var searchHistoryDao: SearchRepository? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate(1) sets the schema version. When the database opens, RoomOpenHelper compares
        // the hash stored in room_master_table with IDENTITY_HASH.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Because keyword is the primary key, each keyword can fill at most one row, so
                // the history holds no duplicates.
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, PRIMARY KEY(`keyword`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed id 42 together with INSERT OR REPLACE keeps the master table at a
                // single row holding the current hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY_HASH))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `search_history`")
                // mCallbacks may be null, and the safe call then skips notifying. This runs when a
                // destructive migration drops the table.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set before the invalidation tracker and the callbacks run, so both
                // can reach the open database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columns = HashMap<String, TableInfo.Column>(1)
                // The arguments are name, type, not-null = true, primary key position 1 and no
                // default value. A nullable keyword column on disk would not match this.
                columns.put("keyword", TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val expected = TableInfo("search_history", columns, HashSet<TableInfo.ForeignKey>(0), HashSet<TableInfo.Index>(0))
                val found = TableInfo.read(db, "search_history")
                // Any difference in columns, foreign keys or indices fails validation, and the
                // message shows both table descriptions so the mismatch can be read.
                if (expected != found) {
                    val message = "search_history(app.history.SearchHistoryItem).\n Expected:\n" + expected + "\n Found:\n" + found
                    return RoomOpenHelper.ValidationResult(false, message)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY_HASH)
        val context: Context = config.context
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
        builder.name(config.name)
        val configuration = builder.callback(callback).build()
        val supportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(configuration)
        return supportSQLiteOpenHelper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // No shadow tables or views are mapped, so search_history is the only table whose changes
        // notify observers.
        return InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "search_history")
    }

    override fun clearAllTables() {
        // Deleting rows, checkpointing and vacuuming all block, so this must not run on the main
        // thread.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `search_history`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite cannot VACUUM inside a transaction. If an outer transaction is still open,
            // the vacuum is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // Schema version 1 has no auto-migrations to offer.
        return Arrays.asList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val hashMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // SearchRepository is listed with an empty list, meaning it needs no type converters.
        hashMap.put(SearchRepository::class.java, emptyList())
        return hashMap
    }

    override fun searchHistoryDao(): SearchRepository {
        // This fast path reads the volatile field without locking once the repository exists.
        searchHistoryDao?.let { return it }
        synchronized(this) {
            // The null check is repeated inside the lock, so two threads racing past the fast path
            // still create only one repository.
            return searchHistoryDao ?: SearchRepository(this).also { searchHistoryDao = it }
        }
    }

    companion object {
        // Identity hash of the schema above, stored in room_master_table and checked on open.
        private const val IDENTITY_HASH = "714291d68e4426485578a93c4bacbc74"
    }
}
