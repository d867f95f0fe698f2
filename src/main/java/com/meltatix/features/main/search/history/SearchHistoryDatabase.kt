/*
 * Room database whose only table stores search history items at schema version 1, with no schema
 * file exported.
 */
package com.meltatix.features.main.search.history

import androidx.room.Database
import androidx.room.RoomDatabase
import app.history.SearchHistoryItem
import storage.SearchRepository

@Database(entities = [SearchHistoryItem::class], version = 1, exportSchema = false)
abstract class SearchHistoryDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchRepository
}
