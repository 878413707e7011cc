/*
 * Tracks cups of water drunk toward a daily goal, keeps the progress in MMKV and resets it on a
 * new day. The data JSON supplies the theme color and the payload forwarded to the history screen.
 * onInit builds the layout and adapter. restoreState then reloads the counters and the per-cup
 * list, and saveState writes them back with today's date. Taps in the horizontal list add one cup
 * volume to the total, while the change-plan dialog replaces the goal and cup size and starts the
 * count over.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.WalkEasilyDrinkActivity
import com.torrerix.component.adapter.WalkEasilyDrinkAdapter
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ComponentWalkEasilyDrinkViewBinding
import com.torrerix.component.dialog.WalkEasilyDrinkChangePlanDialog
import unnamed.DateUtils2
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import unnamed.DateUtils3
import unnamed.MmkvManager
import unnamed.StringDecoder

class WalkEasilyDrinkView   @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // The parsed object is only stored here and nothing is redrawn, so its theme color takes
        // effect when onInit calls applyThemeColor.
        val data = Gson().fromJson(dataJson, WalkEasilyDrinkViewData::class.java)
        viewData = data
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }
    private var viewData: WalkEasilyDrinkViewData? = null
    /**
     * Holds one Int per planned cup. Every reset path refills it with planCount zeros, while
     * restored JSON keeps whatever size was saved.
     */
    var list: MutableList<Int> = mutableListOf()
    private var selectedIndex = 0
    /**
     * planCount and cupVolume together give the daily goal, shown as planCount * cupVolume: 6 *
     * 200 = 1200 by default.
     */
    private var planCount = 6
    private var cupVolume = 200
    /**
     * Running total in the same unit as cupVolume, not a count of cups.
     */
    private var currentCount = 0
    private val binding = ComponentWalkEasilyDrinkViewBinding.inflate(LayoutInflater.from(context))
    private val viewModel = WalkEasilyDrinkViewModel()
    /**
     * Created in initRecyclerView; restoreState calls setDataList on it, so onInit has to run
     * first.
     */
    private lateinit var adapter: WalkEasilyDrinkAdapter

    /**
     * The selection is read before initRecyclerView, which hands it to the adapter constructor.
     */
    override fun onInit() {
      //初始化多选位置
      selectedIndex = MmkvManager.getInstance(context).getInt(StringDecoder.decode(""), 0)
        addView(binding.root)
        initRecyclerView()
        applyThemeColor()
    }

    override fun restoreState() {
        //获取保存的当前饮水量
        currentCount = MmkvManager.getInstance(context).getInt(StringDecoder.decode(""), 0)
        //获取保存的杯子容量
        cupVolume = MmkvManager.getInstance(context).getInt(StringDecoder.decode(""), 200)
        //获取保存的计划量
        planCount= MmkvManager.getInstance(context).getInt(StringDecoder.decode(""), 6)
        // The goal is derived, not stored: with currentCount 400, planCount 6 and cupVolume 200,
        // the text reads 400/1200 between the two decoded affixes.
        binding.drinkHave.text =
            "${StringDecoder.decode("")}${currentCount}/${planCount * cupVolume}${StringDecoder.decode("")}"
        // A non-blank saved string replaces list outright; otherwise planCount zeros are appended
        // to the current list.
        val saved = MmkvManager.getInstance(context).getString(StringDecoder.decode(""), "") //从缓存中获取复选框状态
        if (!saved.isNullOrBlank()) {
            list = Gson().fromJson(saved, object : TypeToken<MutableList<Int>>() {}.type)
        } else {
            repeat(planCount) { list.add(0) }
        }
        //初始化时校验日期，如是新的一天就重置数据
        if (DateUtils3.getTodayDotted() != MmkvManager.getInstance(context).getString(StringDecoder.decode(""), "")) {
            list.clear()
            currentCount = 0
            selectedIndex = 0
            cupVolume = 200
            planCount = 6
            repeat(planCount) { list.add(0) }
        }
        // list may be a new object after the JSON branch, so the adapter is given it here.
        adapter.setDataList(list)
    }

    override fun saveState() {
        //保存当前饮水量
            MmkvManager.getInstance(context).putInt(StringDecoder.decode(""), currentCount)
        // 保存杯子容量
        MmkvManager.getInstance(context).putInt(StringDecoder.decode(""), cupVolume)
        // 保存计划量
        MmkvManager.getInstance(context).putInt(StringDecoder.decode(""), planCount)
        //保存复选框状态
        val json = Gson().toJson(list)
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), json)
        //保存多选位置
        MmkvManager.getInstance(context).putInt(StringDecoder.decode(""), selectedIndex)
        //保存当前日期
        val today = DateUtils3.getTodayDotted()
        // The date stored here is what the next restoreState compares to detect a new day. After
        // that, the day's total is handed to the view model with the start-of-day timestamp.
        MmkvManager.getInstance(context).putString(StringDecoder.decode(""), today)
        //保存以天为单位的饮用量
        viewModel.saveDrinkRecord(currentCount, context, DateUtils2.startOfDay(System.currentTimeMillis()))
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView(){
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // The callback runs on each cup tap. It adds one cupVolume, adopts the adapter's new list
        // and selection, and redraws the total: with default settings, 200 becomes 400/1200.
        adapter = WalkEasilyDrinkAdapter(context,selectedIndex,list
        ) { newList, newSelectedIndex ->
            //累加当前饮水量
            currentCount += cupVolume
            //存储新列表
            list = newList
            //指定新的选中位置
            selectedIndex = newSelectedIndex
            //刷新当前饮水量数据
            binding.drinkHave.text =
                "${StringDecoder.decode("")}${currentCount}/${planCount * cupVolume}${StringDecoder.decode("")}"
            //刷新列表数据
            adapter.setDataList(list)
            //设置选中项
            adapter.setSelectedPosition(selectedIndex)
        }
        binding.drinkRecycler.layoutManager = layoutManager
        binding.drinkRecycler.adapter = adapter
    //绑定事件
        bindClickListeners()
    }

    /**
     * 应用主题颜色
     */
    private fun applyThemeColor(){
        // Reads themeColor from the data set by setDataJson; the same color tints the history text
        // and fills the change-plan button.
        val color = Color.parseColor(viewData?.themeColor)
        binding.drinkHistory.setTextColor(color)
        binding.drinkChangePlan.setBackgroundColor(color)
    }

    /**
     * 绑定事件监听器
     */
    private fun bindClickListeners(){
        // 点击修改计划
        binding.drinkChangePlan.setOnClickListener { _ ->
            WalkEasilyDrinkChangePlanDialog(
                context,
                planCount,
                cupVolume
            ) { newPlan, newVolume ->
                // 更新计划
                planCount = newPlan
                // Accepting the dialog starts the day over under the new goal; for example, 8 cups
                // of 250 shows 0/2000.
                cupVolume = newVolume
                //重置当前饮水量为0
                currentCount = 0
                //重置当前饮水量
                binding.drinkHave.text =
                    "${StringDecoder.decode("")}${currentCount}/${planCount * cupVolume}${StringDecoder.decode("")}"
                //重置列表
                list.clear()
                selectedIndex = 0
               // list is rebuilt in place with a length equal to the new planCount, and the
               // selection restarts at the first item.
               repeat(planCount) { list.add(0)}
                //刷新列表
                adapter.setDataList(list)
                adapter.setSelectedPosition(selectedIndex)
            }.show()
        }
        // 点击查看历史
        binding.drinkHistory.setOnClickListener { _ ->
            val intent = Intent(context,WalkEasilyDrinkActivity::class.java)
            // The whole viewData goes to the history activity, so that screen receives the same
            // data this view was given.
            intent.putExtra(StringDecoder.decode(""), viewData)
            context.startActivity(intent)
        }
}
}
