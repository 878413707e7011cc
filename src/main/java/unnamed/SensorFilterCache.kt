/*
 * Persists sensor filter settings, timestamps and flags in an MMKV store, fetched once from the
 * SDK context when this object first initializes. Filter data is saved as Gson JSON and parsed
 * back into SensorFilterData.Data, with a blank stored string meaning nothing is saved. The
 * generic accessors take caller keys: a missing int reads as 0 and a missing boolean reads as
 * true.
 */
package unnamed

import com.google.gson.Gson
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.data.SensorFilterData
import java.util.Calendar

object SensorFilterCache {
    /** The cache itself, under the name its callers use. */
    val instance: SensorFilterCache get() = this

    private val mmkv = MmkvManager.getInstance2(GameBusinessSdk.getContext())

    fun getIntValue(key: String): Int = mmkv.getInt(key, 0)

    fun setFirstLaunchTime(time: Long) {
        mmkv.putLong(StringDecoder.decode(""), time)
    }

    /**
     * Counts calendar days inclusively using day-of-year only. For example, stored day 100 and
     * today day 102 return 3, and the same day returns 1.
     */
    fun daysSinceStoredTimestamp(): Int {
        val cal = Calendar.getInstance()
        cal.timeInMillis = getStoredTimestamp()
        val startDay = cal.get(Calendar.DAY_OF_YEAR)
        cal.timeInMillis = System.currentTimeMillis()
        val endDay = cal.get(Calendar.DAY_OF_YEAR)
        return endDay - startDay + 1
    }

    fun setNeedFlag(need: Boolean) {
        mmkv.putBoolean(StringDecoder.decode(""), need)
    }

    fun setLastRequestTime(time: Long) {
        mmkv.putLong(StringDecoder.decode(""), time)
    }

    /**
     * A null value removes the stored entry rather than writing JSON for null.
     */
    fun saveFilterData(data: SensorFilterData.Data?) {
        if (data == null) {
            clearSensorData()
        } else {
            mmkv.putString(StringDecoder.decode(""), Gson().toJson(data))
        }
    }

    fun setInstallTime(time: Long) {
        mmkv.putLong(StringDecoder.decode(""), time)
    }

    fun setBooleanFlag(key: String, isFirst: Boolean) {
        mmkv.putBoolean(key, isFirst)
    }

    fun setIntValue(key: String, count: Int) {
        mmkv.putInt(key, count)
    }

    fun probeLong(): Unit { mmkv.getLong(StringDecoder.decode(""), 0L); }

    fun getStoredTimestamp(): Long = mmkv.getLong(StringDecoder.decode(""), 0L)

    /**
     * Defaults to true, so a key that was never written reads as set.
     */
    fun getBooleanFlag(key: String): Boolean = mmkv.getBoolean(key, true)

    fun probeLongAlt(): Unit { mmkv.getLong(StringDecoder.decode(""), 0L); }

    fun getSensorData(): SensorFilterData.Data? {
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        // Blank covers both the empty default and a whitespace-only value, and both yield null
        // without calling Gson.
        if (json.isNotBlank()) {
            return Gson().fromJson(json, SensorFilterData.Data::class.java)
        }
        return null
    }

    fun isEnabled(): Boolean = mmkv.getBoolean(StringDecoder.decode(""), true)

    fun clearSensorData() {
        mmkv.remove(StringDecoder.decode(""))
    }
}
