/*
 * Persists a per-project luggage list, an integer id counter with its history of issued ids, and a
 * title list, each as a JSON string in the MMKV store returned by MmkvManager.getInstance2. A
 * luggage list lives under the project id followed by "_luggage", and every luggage change reads
 * the whole list, edits it in memory and writes the whole list back. Luggage items are matched by
 * luggageName only. The luggage methods print parse failures and treat them as missing data, while
 * the id and title methods parse with Gson without catching. generateId, getIdList and saveIdList
 * share the "id" and "idList" keys, and the title methods share "titleList".
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.page.travel.bean.LuggageItemBean

object LuggageRepository {
    fun removeLuggage(
        context: Context,
        travelProjectId: String,
        luggageItemBean: LuggageItemBean
    ) {
        // 1. 读取旧列表
        val existingJson =
            MmkvManager.getInstance2(context).getString("${travelProjectId}_luggage", "")
        if (TextUtils.isEmpty(existingJson)) {
            val json = try {
                GsonUtils.toJson(
                    mutableListOf(
                        luggageItemBean
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            MmkvManager.getInstance2(context).putString("${travelProjectId}_luggage", json)
            return
        }
        // Unreadable JSON yields null here, and the write below then stores an empty list in place
        // of the unreadable data.
        val existingList: MutableList<LuggageItemBean>? = try {
            GsonUtils.fromJson<List<LuggageItemBean>>(
                existingJson ?: "",
                object : TypeToken<List<LuggageItemBean>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.toMutableList()
        // 2. 按名称移除旧项
        val index = existingList?.indexOfFirst {
            TextUtils.equals(it.luggageName, luggageItemBean.luggageName)
        }
        // Only the first match is removed; with no match, index is -1 and the list is written back
        // unchanged.
        if (index != null && existingList != null && existingList.isNotEmpty() && index >= 0) {
            existingList.removeAt(index)
        }
        // 3. 写回 MMKV
        val json = try {
            GsonUtils.toJson(existingList ?: mutableListOf<LuggageItemBean>())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        MmkvManager.getInstance2(context).putString("${travelProjectId}_luggage", json)

    }

    /**
     * Works as an upsert by luggageName: stored [A, B, C] plus a new B gives [A, C, B], so a
     * replaced item moves to the end.
     */
    fun saveLuggage(context: Context, travelProjectId: String, luggageItemBean: LuggageItemBean) {
        // 1. 读取旧列表
        val existingJson =
            MmkvManager.getInstance2(context).getString("${travelProjectId}_luggage", "")
        // When nothing is stored yet, the item becomes a one-element list and the method returns
        // early.
        if (TextUtils.isEmpty(existingJson)) {
            val json = try {
                GsonUtils.toJson(
                    mutableListOf(
                        luggageItemBean
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            MmkvManager.getInstance2(context).putString("${travelProjectId}_luggage", json)
            return
        }
        val existingList: MutableList<LuggageItemBean>? = try {
            GsonUtils.fromJson<List<LuggageItemBean>>(
                existingJson ?: "",
                object : TypeToken<List<LuggageItemBean>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.toMutableList()
        // 2. 按名称去重并替换
        val index = existingList?.indexOfFirst {
            TextUtils.equals(it.luggageName, luggageItemBean.luggageName)
        }
        if (index != null && existingList != null && existingList.isNotEmpty() && index >= 0) {
            existingList.removeAt(index)
        }
        // If parsing failed, existingList is null, so nothing is added and an empty list is
        // written without the new item.
        existingList?.add(luggageItemBean)
        // 3. 写回 MMKV
        val json = try {
            GsonUtils.toJson(existingList ?: mutableListOf<LuggageItemBean>())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        MmkvManager.getInstance2(context).putString("${travelProjectId}_luggage", json)

    }

    /**
     * Returns an empty list when nothing is stored; malformed JSON makes Gson throw to the caller.
     */
    fun getIdList(context: Context): MutableList<Int> {
        val json = MmkvManager.getInstance2(context).getString("idList", "") ?: ""
        return if (json.isBlank()) mutableListOf()
        else Gson().fromJson(json, object : TypeToken<MutableList<Int>>() {}.type)
    }

    /**
     * Missing or unparsable data both give a new empty ArrayList, so callers can add to the result
     * without null checks; edits to it are not stored until saved.
     */
    fun getLuggageList(context: Context, travelProjectId: String): MutableList<LuggageItemBean> {
        val existingJson =
            MmkvManager.getInstance2(context).getString("${travelProjectId}_luggage", "")
        return if (TextUtils.isEmpty(existingJson)) {
            arrayListOf()
        } else {
            val list: List<LuggageItemBean>? = try {
                GsonUtils.fromJson<List<LuggageItemBean>>(
                    existingJson ?: "",
                    object : TypeToken<List<LuggageItemBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            list?.toMutableList() ?: arrayListOf()
        }

    }

    /**
     * Overwrites the whole stored id history with the given list.
     */
    fun saveIdList(context: Context, idList: MutableList<Int>) {
        val json = Gson().toJson(idList)
        MmkvManager.getInstance2(context).putString(
            "idList",
            json
        )
    }

    /**
     * Issues sequential ids starting at 0: the -1 default for "id" means none issued yet, so the
     * first call returns 0, the next 1, and so on, and each issued id is appended to the "idList"
     * history.
     */
    fun generateId(context: Context): Int {
        var idValue = MmkvManager.getInstance2(context).getInt("id", -1)
        val json = MmkvManager.getInstance2(context).getString("idList", "") ?: ""
        val list: MutableList<Int> = if (json.isBlank()) mutableListOf()
        else Gson().fromJson(json, object : TypeToken<MutableList<Int>>() {}.type)


        if (idValue != -1) {
            idValue += 1
        } else {
            idValue = 0
        }
        list.add(idValue)
        val json2 = Gson().toJson(list)
        MmkvManager.getInstance2(context).putString(
            "idList",
            json2
        )
        // The counter must be stored for the next call to continue from idValue rather than
        // restart at 0.
        MmkvManager.getInstance2(context).putInt("id", idValue)

        return idValue
    }

    fun getTitleList(context: Context): MutableList<String> {
        val json = MmkvManager.getInstance2(context).getString("titleList", "")
        // isNullOrBlank covers a null result from getString as well as the empty default.
        return if (json.isNullOrBlank()) mutableListOf()
        else Gson().fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
    }

    /**
     * Appends without checking for duplicates, so adding the same title twice stores it twice.
     */
    fun addTitle(context: Context, title: String) {
        val list: MutableList<String> = getTitleList(context)
        list.add(title)
        val json = Gson().toJson(list)
        MmkvManager.getInstance2(context).putString(
            "titleList",
            json
        )
    }

    /**
     * Replaces the entire stored title list.
     */
    fun saveTitleList(context: Context, title: MutableList<String>) {
        val json = Gson().toJson(title)
        MmkvManager.getInstance2(context).putString(
            "titleList",
            json
        )
    }
}
