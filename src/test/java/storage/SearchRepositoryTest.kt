package storage

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.HiltBaseApplication
import app.history.SearchHistoryItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search history on the device, as the DI builds it. */
@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {
    private val dao = (ApplicationProvider.getApplicationContext<HiltBaseApplication>().generatedComponent() as AppComponent)
        .searchHistoryDao.get()

    @Test
    fun keywordsAreListedNewestFirstAndARepeatMovesToTheTop() = runBlocking {
        withContext(dao.dispatcher) {
            listOf("passing", "dribble", "passing", "header").forEach { dao.insert(SearchHistoryItem(it)) }
            dao.delete("header")
        }

        assertEquals(listOf("passing", "dribble"), dao.getSearchHistory().first().map { it.keyword })
    }
}
