/*
 * Forwards each call to a BusDao fetched once from AppDatabase. BusInfo rows can be inserted,
 * deleted or queried by city and line number, and search history can be read or cleared.
 */
package unnamed

import android.content.Context
import com.torrerix.component.data.BusInfo
import com.torrerix.component.database.bus.AppDatabase
import com.torrerix.component.database.bus.BusDao

class BusInfoRepository(context: Context) {
    /**
     * The DAO is obtained once at construction, and every method calls it directly with no thread
     * switching here.
     */
    private val busDao: BusDao = AppDatabase.getPersonRoomDatabase(context).busDao()

    fun clearSearchHistory() {
        busDao.deleteSearchHistory()
    }

    fun insertBus(busInfo: BusInfo) {
        busDao.insert(busInfo)
    }

    fun getAllBusFlow() = busDao.getAllCollect()

    fun deleteBus(bus: BusInfo) {
        busDao.delete(bus)
    }

    fun findBuses(city: String, lineNumber: String): List<BusInfo> {
        return busDao.getCollect(city, lineNumber)
    }

    fun getSearchHistoryFlow() = busDao.getSearchHistory()
}
