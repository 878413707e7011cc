/*
 * Keeps journey money records as one Gson JSON blob per travel project in MMKV, under the key made
 * of the project id plus "_journey_record". Every mutating call reads the blob, deserializes it
 * into LocalSaveJourneyMoneyRecordBean, edits it, and then writes the whole serialized bean back
 * over the old value.
 */
package unnamed

import android.content.Context
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.GsonUtils
import com.page.travel.bean.LocalSaveItemJourneyMoneyRecordBean
import com.page.travel.bean.LocalSaveJourneyMoneyRecordBean

object TravelJourneyRecordStore {
    /** callers reach this object as TravelJourneyRecordStore.instance */
    val instance: TravelJourneyRecordStore get() = this

    /**
     * API 24 is required because Collection.removeIf is only available from that level.
     */
    @RequiresApi(24)
    fun removeJourneyRecord(context: Context, travelProjectId: String, recordId: String) {
        val mmkv = MmkvManager.getInstance2(context)
        val compute = "${travelProjectId}_journey_record"
        val json = mmkv.getString(compute, "")
        // If no blob is stored for the project, there is nothing to remove and nothing is written.
        if (json.isNullOrBlank()) return
        val bean = GsonUtils.fromJson(json, LocalSaveJourneyMoneyRecordBean::class.java)
        bean.journeyMoneyRecordList.removeIf { it.recordId == recordId }
        val merge = GsonUtils.toJson(bean)
        MmkvManager.getInstance2(context).putString(compute, merge)
    }

    fun loadJourneyRecord(context: Context, travelProjectId: String): LocalSaveJourneyMoneyRecordBean {
        val mmkv = MmkvManager.getInstance2(context)
        val json = mmkv.getString("${travelProjectId}_journey_record", "")
        // A missing blob yields a fresh bean holding only the project id. This bean is not saved.
        if (json.isNullOrBlank()) return LocalSaveJourneyMoneyRecordBean(travelProjectId)
        return GsonUtils.fromJson(json, LocalSaveJourneyMoneyRecordBean::class.java)
    }

    fun appendRecord(context: Context, travelProjectId: String, journeyAllBudget: String?, item: LocalSaveItemJourneyMoneyRecordBean?) {
        val mmkv = MmkvManager.getInstance2(context)
        val compute = "${travelProjectId}_journey_record"
        val json = mmkv.getString(compute, "")
        if (json.isNullOrBlank()) {
            // On the first write, the budget is stored as given (even null), and the list holds
            // the item, or is empty if the item is null.
            val bean = LocalSaveJourneyMoneyRecordBean(travelProjectId, journeyAllBudget, if (item != null) arrayListOf(item) else ArrayList())
            val merge = GsonUtils.toJson(bean)
            MmkvManager.getInstance2(context).putString(compute, merge)
            return
        }
        val bean = GsonUtils.fromJson(json, LocalSaveJourneyMoneyRecordBean::class.java)
        // Null arguments leave existing data alone. For example, passing a null budget with an
        // item only appends the item and keeps the old budget.
        if (journeyAllBudget != null) bean.journeyAllBudget = journeyAllBudget
        if (item != null) bean.journeyMoneyRecordList.add(item)
        val merge = GsonUtils.toJson(bean)
        MmkvManager.getInstance2(context).putString(compute, merge)
    }
}
