package com.meltatix.features.main.search.history

import android.content.Context
import java.util.Arrays
import room.a0_2
import room.q
import s1.d_2
import s1.e_2
import s1.g_2
import storage.SearchRepository
import u7.a_2
import app.util.DataHolder

class SearchHistoryDatabase_Impl: SearchHistoryDatabase() {
    
    /**
     * Volatile so that a value written inside the lock is seen by the unlocked read in
     * getSearchHistoryDao.
     */
    @Volatile
    private var searchHistoryDao: SearchRepository? = null

    override fun d(config: o1.g_2): g_2 {
        val callback = a0_2(config, DataHolder(this))
        val context: Context = config.a
        val builder = d_2(context)
        builder.b = config.b
        val configuration = e_2(builder.a, builder.b, callback)
        val supportSQLiteOpenHelper = (config.c as e9.e_2).j(configuration)
        return supportSQLiteOpenHelper
    }

    override fun c(): q {
        return q(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "search_history")
    }

    override fun e(map: LinkedHashMap<*, *>): List<a_2> {
        return Arrays.asList()
    }

    override fun g(): Set<Class<*>> {
        return HashSet()
    }

    override fun h(): Map<Class<*>, List<Class<*>>> {
        val hashMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        hashMap.put(SearchRepository::class.java, emptyList())
        return hashMap
    }

    /**
     * The lock-free read skips locking once the repository exists. The lock makes concurrent first
     * callers share a single SearchRepository.
     */
    override fun getSearchHistoryDao(): SearchRepository {
        searchHistoryDao?.let { return it }
        synchronized(this) {
            return searchHistoryDao ?: SearchRepository(this).also { searchHistoryDao = it }
        }
    }
}
