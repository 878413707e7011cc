/*
 * Keeps travel projects and their per-day itineraries in MMKV as Gson JSON strings, and adds date
 * and id helpers. The project list is stored under the fixed key "project_bean_List", and each
 * project's list of days is stored under a key equal to its travelProjectId. The mutating methods
 * read the whole stored list, change it in memory and write the whole list back, so the last write
 * wins. listToJson and jsonToList catch Gson exceptions and return null instead of throwing.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.page.travel.bean.JourneyItemBean
import com.page.travel.bean.ProjectDayItemBean
import com.page.travel.bean.TravelProjectBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.abs

object TravelProjectStore {

    fun upsertProject(context: Context, travelProjectBean: TravelProjectBean) {
        // 以列表形式保存在  mmkv 中，key为 project_bean_List
        val jsonStr = MmkvManager.getInstance(context).getString("project_bean_List", "")
        // The comparison is true only for a non-null blank string, so a fresh single-item list is
        // written; any other stored value goes through parsing.
        if (jsonStr?.isBlank() == true) {
            // 如果没有旧数据，直接新增
            val rawData = listOf(travelProjectBean)
            val json = listToJson(rawData)
            MmkvManager.getInstance(context).putString("project_bean_List", json)
        } else {
            val rawData = jsonToList<TravelProjectBean>(jsonStr ?: "")
            val rawDataMut = rawData?.toMutableList()

            // 先判断是否有数据
            if (rawDataMut?.isEmpty() == true) {
                rawDataMut?.add(travelProjectBean)
            } else {
                // 有数据，比对其中是否有 travelProjectId 相同的数据，有则替换
                for (i in rawDataMut!!.indices) {
                    val bean = rawDataMut[i]
                    if (bean.travelProjectId == travelProjectBean.travelProjectId) {
                        rawDataMut[i] = travelProjectBean
                        break
                    }
                }
            }
            val json = listToJson(rawDataMut!!.toList())
            MmkvManager.getInstance(context).putString("project_bean_List", json)
        }


    }

    /**
     * The key is the project id itself, so the days of different projects never share an entry. An
     * empty string or a failed parse gives a new empty mutable list that callers can change and
     * write back.
     */
    fun getProjectDays(context: Context, travelProjectId: String): MutableList<ProjectDayItemBean> {
        val jsonStr = MmkvManager.getInstance(context).getString(travelProjectId, "")
        if (jsonStr?.isEmpty() == true) {
            return mutableListOf<ProjectDayItemBean>()
        } else {
            return jsonToList<ProjectDayItemBean>(jsonStr ?: "")?.toMutableList() ?: mutableListOf()
        }
    }

    // 保存一个项目的天数数据
    fun saveProjectDay(
        context: Context,
        projectDayItemBean: ProjectDayItemBean,
        isAdjustSort: Boolean = false
    ) {
        // A null travelProjectId falls back to the key "", so such days are all grouped under one
        // entry.
        val existingData = getProjectDays(context, projectDayItemBean.travelProjectId ?: "")
        // 看看数据是不是空的，如果是空数据，直接存储
        if (existingData.isEmpty()) {
            existingData.add(projectDayItemBean)
            MmkvManager.getInstance(context).putString(
                projectDayItemBean.travelProjectId ?: "",
                listToJson(mutableListOf(projectDayItemBean))
            )
            return
        } else {
            // 如果不是空数据，那就判断，看看需要修改那一天
            val indexDay =
                existingData.indexOfFirst { it.day == projectDayItemBean.day }
            // A day number not yet stored is appended at the end with no sorting, so days stay in
            // insertion order, e.g. saving day 3 and then day 1 stores [3, 1].
            if (indexDay == -1) {
                //找不到意味着是新增一天
                existingData.add(projectDayItemBean)
                MmkvManager.getInstance(context).putString(
                    projectDayItemBean.travelProjectId ?: "", listToJson(existingData)
                )
              return
            } else {
                // 找到了需要修改的那一天
                if (isAdjustSort) {
                    existingData[indexDay].journeyItemList?.clear()
                }
                // Only the journey list of the matched day is swapped in; any other fields of the
                // stored day are kept as they were.
                existingData[indexDay].journeyItemList =
                    projectDayItemBean.journeyItemList
                // 把数据重新存储到mmkv中
                MmkvManager.getInstance(context).putString(
                    projectDayItemBean.travelProjectId ?: "", listToJson(existingData)
                )
            }
        }
    }

    // 保存某个项目第几天的行程数据
    fun updateJourneyItem(
        context: Context,
        projectDayItemBean: ProjectDayItemBean,
        journeyPosition: Int,
        isAdd: Boolean
    ) {
        // 先获取旧数据，如果是空的，则是初始化数据，直接存储
        val existingData = getProjectDays(context, projectDayItemBean.travelProjectId ?: "")
        // With no stored days, the incoming bean is stored whole, with all its journeys and not
        // only the one at journeyPosition.
        if (existingData.isEmpty()) {
            existingData.add(projectDayItemBean)
            MmkvManager.getInstance(context).putString(
                projectDayItemBean.travelProjectId ?: "",
                listToJson(mutableListOf(projectDayItemBean))
            )
            return
        }
        // 查找对应天数的数据
        val indexDay =
            existingData.indexOfFirst { it.day == projectDayItemBean.day }
        // 如果没有这一天的数据，直接将其存入列表
        if (indexDay == -1) {
            existingData.add(projectDayItemBean)
            MmkvManager.getInstance(context).putString(
                projectDayItemBean.travelProjectId ?: "", listToJson(existingData)
            )
            return
        } else {
            // 判断是添加还是替换行程
            if (isAdd) {
                // journeyPosition indexes the incoming bean's journey list, so an out-of-range
                // position throws; a null incoming list adds an empty JourneyItemBean instead.
                existingData[indexDay].journeyItemList?.add(
                    projectDayItemBean.journeyItemList?.get(journeyPosition) ?: JourneyItemBean()
                )
            } else {
                // 移除 journeyProjectId 相同的旧行程，再追加新行程
                val fullJourneyIndex = existingData[indexDay].journeyItemList?.indexOfFirst {
                    TextUtils.equals(
                        it.journeyProjectId,
                        projectDayItemBean.journeyItemList?.get(journeyPosition)?.journeyProjectId
                    )
                }
                // When no id matches, indexOfFirst gives -1 and the new item is just appended.
                // When one matches, it is removed and the new item is added at the end, so [A, B,
                // C] with B replaced becomes [A, C, B'].
                if (fullJourneyIndex != -1) {
                    existingData[indexDay].journeyItemList?.removeAt(
                        fullJourneyIndex!!
                    )
                }
                existingData[indexDay].journeyItemList?.add(
                    projectDayItemBean.journeyItemList?.get(journeyPosition) ?: JourneyItemBean()
                )
            }
            // 把数据重新存储到mmkv中
            MmkvManager.getInstance(context).putString(
                projectDayItemBean.travelProjectId ?: "", listToJson(existingData)
            )

        }
    }

    /**
     * Matches on the day field rather than on list position and returns the first day found, or
     * null when none has that number.
     */
    fun findProjectDay(
        context: Context,
        travelProjectId: String,
        currentDayPosition: Int,
        journeyPosition: Int
    ): ProjectDayItemBean? {
        // 1. 获取指定旅行项目的所有天数数据
        val allProjectDays = getProjectDays(context, travelProjectId)

        // 2. 找到对应天数的项
        val projectDayItemBean = allProjectDays.find { it.day == currentDayPosition }
        // 3. 返回找到的对象（如果未找到则返回 null）
        return projectDayItemBean
    }


    /**
     * remove relies on JourneyItemBean equality and drops only the first equal item. If no day
     * matches, nothing is removed but the list is still written back.
     */
    fun removeJourneyItem(
        context: Context,
        travelProjectId: String,
        currentDayPosition: Int,
        journeyItemBean: JourneyItemBean
    ) {
        // 获取该项目所有天数的数据
        val projectDays = getProjectDays(context, travelProjectId)

        if (projectDays.isEmpty()) {
            return
        }

        // 从指定projectDayItemBean同步删除此JourneyItemBean
        projectDays.find { it.day == currentDayPosition }?.journeyItemList?.remove(journeyItemBean)

        // 保存更改到MMKV
        MmkvManager.getInstance(context).putString(
            travelProjectId,
            try {
                // This does the same as listToJson: a serialization failure stores null in place
                // of the JSON.
                GsonUtils.toJson(projectDays)  // 直接返回 JSON 字符串
            } catch (e: Exception) {
                e.printStackTrace()
                null  // 错误时返回 null
            }
        )
    }

    // 通过toJson将对象转为json
    fun <T> listToJson(list: List<T>): String? {
        // A null result is passed on to MMKV by every writer in this object.
        return try {
            GsonUtils.toJson(list)  // 直接返回 JSON 字符串
        } catch (e: Exception) {
            e.printStackTrace()
            null  // 错误时返回 null
        }
    }

    // 通过fromJson将json转为对象
    inline fun <reified T> jsonToList(jsonString: String): List<T>? {
        // The function is inline with a reified T so the TypeToken keeps the real element type;
        // with an erased T, Gson would build generic maps instead of beans.
        return try {
            // 使用 TypeToken 来保留泛型信息，实现强类型转换
            val type = object : TypeToken<List<T>>() {}.type
            GsonUtils.fromJson<List<T>>(jsonString, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null // 返回 null 表示解析失败
        }
    }


    // mmkv新增一条旅行数据
    fun addProject(context: Context, projectBean: TravelProjectBean) {
        val data = MmkvManager.getInstance(context)
            .getString("project_bean_List", "")
        // Nothing checks for duplicates, so adding a project whose id is already stored keeps both
        // entries.
        if (data?.isBlank() == true) {
            // 如果没有旧数据，直接新增
            val rawData = listOf(projectBean)
            val json = listToJson(rawData)
            MmkvManager.getInstance(context).putString("project_bean_List", json)
            return
        } else {
            // 如果有旧数据，则在旧数据上追加
            val rawData = jsonToList<TravelProjectBean>(data ?: "")?.toMutableList()
            // If parsing failed, rawData is null, the new project is not added, and an empty JSON
            // array is written under the key.
            rawData?.add(projectBean)
            val json = listToJson(rawData?.toList() ?: arrayListOf())
            MmkvManager.getInstance(context).putString("project_bean_List", json)
        }
    }


    // 保存整个项目列表数据
    fun saveProjectList(context: Context, travelProjectBeanList: List<TravelProjectBean>) {
        // The stored list is replaced completely by the given one, which also fixes the order.
        val json = listToJson(travelProjectBeanList.toList())
        MmkvManager.getInstance(context).putString("project_bean_List", json)
    }

    // 获取整个项目列表数据
    fun getAllProjects(context: Context): List<TravelProjectBean> {
        val data = MmkvManager.getInstance(context)
            .getString("project_bean_List", "")
        if (data?.isBlank() == true) {
            return arrayListOf()
        }
        // A failed parse gives an empty list rather than null, so callers never need a null check.
        return jsonToList<TravelProjectBean>(data ?: "")?.toMutableList() ?: arrayListOf()
    }

    /**
     * Returns an inclusive day count that does not depend on argument order: the 1st and 3rd of
     * the same month differ by 2 days and give 3, and equal dates give 1.
     */
    fun getDaysBetween(dateStr1: String, dateStr2: String): Int {
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        try {
            val date1 = sdf.parse(dateStr1)
            val date2 = sdf.parse(dateStr2)

            // 获取两个日期的 Calendar 对象
            val calendar1 = Calendar.getInstance()
            calendar1.time = date1
            val calendar2 = Calendar.getInstance()
            calendar2.time = date2

            // 锁定时间到 0 点 0 分 0 秒 0 毫秒（消除时间误差）
            calendar1.set(Calendar.HOUR_OF_DAY, 0)
            calendar1.set(Calendar.MINUTE, 0)
            calendar1.set(Calendar.SECOND, 0)
            calendar1.set(Calendar.MILLISECOND, 0)
            calendar2.set(Calendar.HOUR_OF_DAY, 0)
            calendar2.set(Calendar.MINUTE, 0)
            calendar2.set(Calendar.SECOND, 0)
            calendar2.set(Calendar.MILLISECOND, 0)

            // 计算毫秒差并转换为天数
            val diffMillis = abs(calendar2.timeInMillis - calendar1.timeInMillis)
            // Rounding to the nearest 86,400,000 ms day absorbs an hour gained or lost to daylight saving.
            val days = Math.round(diffMillis / (1000.0 * 60 * 60 * 24)).toInt()

            // The zero case gives the same value as days + 1, so every result is the difference
            // plus one.
            return if (days == 0) {
                1
            } else {
                days+1
            }
        } catch (e: ParseException) {
            // The ParseException is rethrown as an unchecked IllegalArgumentException, so callers
            // get an exception rather than a default count.
            throw IllegalArgumentException("无效的日期格式：请确保日期格式为 yyyy.MM.dd")
        }
    }

    // 获取当前 yyyy.MM.dd 格式的日期
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // Uses the same pattern as getDaysBetween, so its output can be passed straight back to
        // it.
        return sdf.format(calendar.time)
    }

    fun formatTimestamp(longString: String): String {
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // The string is read as epoch milliseconds and formatted in the default time zone; text
        // that is not a number makes toLong throw NumberFormatException.
        val date = Date(longString.toLong())
        return sdf.format(date)
    }

    fun generateUuid(): String {
        // randomUUID gives a random 36-character string with hyphens, so repeated calls return
        // different values.
        return UUID.randomUUID().toString()
    }
}
