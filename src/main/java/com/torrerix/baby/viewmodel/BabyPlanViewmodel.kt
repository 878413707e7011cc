/*
 * Keeps the baby plan screen's state. Day plans are stored as one JSON list under an MMKV key,
 * read back with Gson and searched by date. Intents sent to handleIntent reach selectDate or
 * updateMovement. Both reload the stored list through findPlan; selectDate rebuilds the fragments
 * page list, and updateMovement writes the movement flag back with savePlans. Each then publishes
 * a new BabyPlanState on planState. The last and selected dates are separate Long entries in the
 * same store, and refreshing is flipped on each Refresh intent.
 */
package com.torrerix.baby.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.baby.data.BabyPlanData
import com.torrerix.baby.data.BabyPlanInfo
import com.torrerix.baby.data.BabyPlanIntent
import com.torrerix.baby.data.BabyPlanState
import com.torrerix.baby.fragment.BabyPlanFragment
import com.torrerix.component.data.DateInfo
import unnamed.DateUtils2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.ArrayList
import java.util.Calendar
import unnamed.MmkvManager
import unnamed.StringDecoder

class BabyPlanViewmodel : ViewModel() {
    /**
     * Four keys from StringDecoder.decode, each starting with an empty string value; the var
     * allows the whole map to be replaced.
     */
    var planMap = mutableMapOf(
        StringDecoder.decode("") to "",
        StringDecoder.decode("") to "",
        StringDecoder.decode("") to "",
        StringDecoder.decode("") to ""
    )
    val titleMap = mutableMapOf(
        StringDecoder.decode(
            ""
        ) to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode("")
    )
    val noteMap = mutableMapOf(
        StringDecoder.decode(
            ""
        ) to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode("")
    )
    /**
     * Each key maps to a distinct index from 0 to 4.
     */
    val typeIndexMap = mutableMapOf(
        StringDecoder.decode(
            ""
        ) to 2,
        StringDecoder.decode("") to 1,
        StringDecoder.decode("") to 0,
        StringDecoder.decode("") to 4,
        StringDecoder.decode("") to 3
    )

    var pendingChange = false
    /**
     * Starts with the single blank page dated 0L, the same page selectDate builds for a day with
     * no stored plan.
     */
    var fragments = mutableListOf<Fragment>(BabyPlanFragment(BabyPlanInfo("", "", "", ""),0L, this))
    /**
     * Set once from the current time; selectDate does not write it, so PlanAdd and updateMovement
     * act on this value.
     */
    var selectedDate: Long = DateUtils2.startOfDay(System.currentTimeMillis())
    var dateInfo = DateInfo(0, 0, 0)

    private val mutablePlanState = MutableStateFlow(BabyPlanState(
        selectedDate = 0L,
        isMovement = false,
        lastSelectedDate = 0L,
        selectedPlan = BabyPlanData(planList = ArrayList<BabyPlanInfo>(), isMovement = false, date = 0L)
        ))
    val planState: StateFlow<BabyPlanState> = mutablePlanState.asStateFlow()

    /**
     * The value is inverted rather than set, because a StateFlow drops a value equal to the
     * current one, so each Refresh must produce a change.
     */
    private val mutableRefreshing = MutableStateFlow(false)
    val refreshing = mutableRefreshing.asStateFlow()


    /**
     * SelectDate and SelectCalendarDate are handled the same way, and PlanAdd rebuilds the pages
     * for selectedDate.
     */
    fun handleIntent(intent: BabyPlanIntent) {
        when (intent) {
            is BabyPlanIntent.Refresh -> refresh()
            is BabyPlanIntent.IsMovement -> updateMovement(intent.isMovement, intent.context)
            is BabyPlanIntent.SelectDate -> selectDate(intent.date, intent.context)
            is BabyPlanIntent.SelectCalendarDate -> selectDate(intent.date, intent.context)
            is BabyPlanIntent.PlanAdd -> selectDate(selectedDate, intent.context)
        }
    }

    private fun updateMovement(isMovement: Boolean, context: Context) {
        val dayPlan = findPlan(selectedDate, context)
        val plans = loadPlans(context)
        // An existing day is written back at its own index, which keeps the list's order and
        // length. A new day is appended as an empty plan for selectedDate that carries the flag.
        if(dayPlan != null){
            dayPlan.second.isMovement = isMovement
            plans[dayPlan.first] = dayPlan.second
        }else{
            plans.add(BabyPlanData(planList = ArrayList<BabyPlanInfo>(), isMovement = isMovement, date = selectedDate))
        }

        savePlans(context, plans)
        mutablePlanState.value = BabyPlanState(
            selectedDate = selectedDate,
            isMovement = isMovement,
            lastSelectedDate = loadSelectedDate(context),
            selectedPlan = dayPlan?.second ?: BabyPlanData(planList = ArrayList<BabyPlanInfo>(), isMovement = false, date = 0L)
        )
    }



    /**
     * Produces one page per stored plan entry plus a trailing blank page. For example, a day with
     * two entries gives three fragments, and a day with no stored plan gives one.
     */
    private fun selectDate(date: Long, context: Context) {
        val dayPlan = findPlan(date, context)
        if(dayPlan == null){
            fragments.clear()
            fragments.add(BabyPlanFragment(BabyPlanInfo("", "", "", ""), 0L, this@BabyPlanViewmodel))
        }else{
            fragments.clear()
            dayPlan?.second?.planList?.forEach {
                fragments.add(BabyPlanFragment(it, date, this@BabyPlanViewmodel))
            }
            // Trailing empty page used for adding a new plan
            fragments.add(BabyPlanFragment(BabyPlanInfo("", "", "", ""), 0L, this@BabyPlanViewmodel))
        }
        // A day with no stored plan is reported as not a movement day, with an empty plan dated
        // 0L.
        mutablePlanState.value = BabyPlanState(
            selectedDate = date,
            isMovement = dayPlan?.second?.isMovement ?: false,
            lastSelectedDate = loadSelectedDate(context),
            selectedPlan = dayPlan?.second ?: BabyPlanData(planList = ArrayList<BabyPlanInfo>(), isMovement = false, date = 0L)
        )
    }

    /**
     * Returns 0L when nothing has been saved.
     */
    fun loadLastDate(context: Context): Long {
        val mmkv = MmkvManager.getInstance2(context)
        return mmkv.getLong(StringDecoder.decode(""), 0L)
    }

    fun saveLastDate(context: Context, date: Long){
        val mmkv = MmkvManager.getInstance2(context)
        mmkv.putLong(StringDecoder.decode(
            ""
        ), date)
    }

    /**
     * A missing or blank string gives a new empty list. Otherwise the anonymous TypeToken keeps
     * the BabyPlanData element type for Gson. Each call parses a new list, so changes stay local
     * until savePlans.
     */
    fun loadPlans(context: Context): MutableList<BabyPlanData>{
        val mmkv = MmkvManager.getInstance2(context)
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        return if (json.isNotBlank()) {
            val type = object : TypeToken<MutableList<BabyPlanData>>() {}.type

            Gson().fromJson(json, type)
        } else {
            ArrayList<BabyPlanData>()
        }
    }

    fun savePlans(context: Context, babyPlanList: List<BabyPlanData>){
        val mmkv = MmkvManager.getInstance2(context)
        val json = Gson().toJson(babyPlanList)
        mmkv.putString(StringDecoder.decode(""), json)
    }

    // Returns the stored plan for the given date together with its index in the stored list
    fun findPlan(date: Long, context: Context): Pair<Int, BabyPlanData>? {
        // Scans in stored order and returns the first plan whose date is exactly equal, or null if
        // there is none.
        val list = loadPlans(context)
        list.forEachIndexed { index, plan ->
            if (date == plan.date) {
                return Pair(index, plan)
            }
        }
        return null
    }

    /**
     * Returns 0L when unset; both state builders copy this value into lastSelectedDate.
     */
    fun loadSelectedDate(context: Context): Long {
        val mmkv = MmkvManager.getInstance2(context)
        return mmkv.getLong(StringDecoder.decode(
            ""), 0L)
    }

    fun saveSelectedDate(context: Context, date: Long){
        val mmkv = MmkvManager.getInstance2(context)
        mmkv.putLong(StringDecoder.decode(
            ""), date)
    }

    /**
     * Calendar.MONTH is zero-based, so March gives 2, while DATE is the day of the month starting
     * at 1.
     */
    fun updateDateInfo(){
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)
        dateInfo = DateInfo(year, month, day)
    }

    private fun refresh() {
        mutableRefreshing.value = !mutableRefreshing.value
    }
}
