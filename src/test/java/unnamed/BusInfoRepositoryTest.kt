/*
 * Inserts a collected line and a searched line through BusInfoRepository, clears the search
 * history, and checks that the collected line remains while the history is empty.
 */
package unnamed

import com.torrerix.component.data.BusInfo
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BusInfoRepositoryTest {

    @Test
    fun keepsCollectedLinesWhenSearchHistoryIsCleared() {
        val repo = BusInfoRepository(RuntimeEnvironment.getApplication())
        var found = emptyList<BusInfo>()
        // Room refuses synchronous queries on the main thread
        thread {
            repo.insertBus(BusInfo(city = "sz", lineNumber = "5", isCollect = true))
            repo.insertBus(BusInfo(city = "sz", lineNumber = "8"))
            assertEquals(listOf("8"), runBlocking { repo.getSearchHistoryFlow().first() }.map { it.lineNumber })
            repo.clearSearchHistory()
            found = repo.findBuses("sz", "5")
        }.join()
        assertEquals(1, found.size)
        assertEquals(emptyList<BusInfo>(), runBlocking { repo.getSearchHistoryFlow().first() })
        assertEquals(found, runBlocking { repo.getAllBusFlow().first() })
    }
}
