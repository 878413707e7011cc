/*
 * Shows step music sheets in one of two modes picked by an int intent extra. Mode 1 shows every
 * sheet from StepMusicSheetViewModel in one list. Any other value, including a missing extra,
 * shows browse history from BrowseHistoryStore split into three day sections, each with its own
 * adapter and recycler. onViewInflate reads the extras, sets images and picks the mode, then
 * updateSections fills the history sections. An item click opens StepMusicSheetImgActivity with
 * the chosen sheet, the shared viewData and an int flag: 2 from the full list, 1 from history.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicSheetAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationActivityStepMusicSheetsBinding
import com.torrerix.education.viewmodel.StepMusicSheetViewModel
import java.io.Serializable
import unnamed.BrowseHistoryStore
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * 曲谱舞步列表页面。
 * - type=1 显示全部曲谱
 * - 其他值显示浏览历史，按今天/昨天/更早分组
 */
class StepMusicSheetActivity : BaseActivity<EducationActivityStepMusicSheetsBinding>() {
    /** 全部曲谱 Adapter（type=1 时使用） */
    private val gridAdapter = StepMusicSheetAdapter(2)

    /**
     * Assigned in onViewInflate before any click listener can run, then passed on by every click
     * listener. The cast there throws if the extra is absent or of another type.
     */
    private lateinit var viewData: BaseJsonViewData

    /** 今天记录适配器 */
    private val todayAdapter = StepMusicSheetAdapter(1)
    /** 昨天记录适配器 */
    private val yesterdayAdapter = StepMusicSheetAdapter(1)
    /** 更早记录适配器 */
    private val beforeAdapter = StepMusicSheetAdapter(1)

    override fun inflateBinding(): EducationActivityStepMusicSheetsBinding {
        return EducationActivityStepMusicSheetsBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // A default of -1 means a missing extra falls into the history branch, not the full-list
        // branch.
        val type = intent.getIntExtra(StringDecoder.decode(""), -1)
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.back.setOnClickListener { finish() }
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.back)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.container)

        // 全部曲谱（type=1）
        val vm = StepMusicSheetViewModel()
        // This runs in both modes. The full-list click listener indexes into this same list, so
        // adapter positions match list indexes.
        val sheets = vm.loadSheets(this)
        if (type == 1) {
            binding.container.visibility = View.GONE
            binding.tip.visibility = View.GONE
            binding.title.text = StringDecoder.decode("")
            // With no sheets, the recycler is hidden and the empty image is loaded. In the other
            // case, the empty views are hidden and the list is shown.
            if (sheets.size == 0) {
                binding.recycler.visibility = View.GONE
                ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.empty)
            } else {
                binding.empty.visibility = View.GONE
                binding.emptyText.visibility = View.GONE
                binding.recycler.layoutManager = LinearLayoutManager(this)
                gridAdapter.setList(sheets)
                binding.recycler.adapter = gridAdapter
            }
        } else {
            // 历史记录：按天分组展示
            val stepOne = BrowseHistoryStore.groupByDay(this)
            binding.title.text = StringDecoder.decode("")
            // A day key missing from the grouped map gives an empty list. updateSections then
            // hides that section. Each history entry is reduced to its stepMusicData.
            val todayList = (stepOne[StringDecoder.decode("")]?.map { it.stepMusicData } ?: emptyList()).toMutableList()
            val yesterdayList = (stepOne[StringDecoder.decode("")]?.map { it.stepMusicData } ?: emptyList()).toMutableList()
            val beforeList = (stepOne[StringDecoder.decode("")]?.map { it.stepMusicData } ?: emptyList()).toMutableList()
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + todayList.size)
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + yesterdayList.size)
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + beforeList.size)
            updateSections(todayList, yesterdayList, beforeList)
        }

        // 全部曲谱点击跳转详情（type=1 列表）
        gridAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, StepMusicSheetImgActivity::class.java)
            // The flag 2 sent below marks that the detail screen was opened from the full list.
            // The history listeners send 1.
            intent.putExtra(StringDecoder.decode(""), sheets[position] as Serializable)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), 2)
            startActivity(intent)
        }
        binding.back.setOnClickListener {  finish() }
    }

    /**
     * 更新历史分组区域的显示与数据。
     */
    private fun updateSections(today: List<StepMusicSheetData>, yesterday: List<StepMusicSheetData>, before: List<StepMusicSheetData>) {
        // When all three sections are empty, the container becomes INVISIBLE, so it keeps its
        // layout space, and only the empty image shows. The early return skips the adapter setup.
        if (today.size == 0 && yesterday.size == 0 && before.size == 0) {
            binding.container.visibility = View.INVISIBLE
            ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.empty)
            return
        }
        // At least one section has data here, so the empty placeholders are hidden.
        binding.container.visibility = View.VISIBLE
        binding.empty.visibility = View.INVISIBLE
        binding.emptyText.visibility = View.GONE

        // Each empty section hides its divider, its header and its recycler together. A non-empty
        // section keeps the visibility set in the layout.
        if (today.size == 0) {
            binding.view1.visibility = View.GONE
            binding.today.visibility = View.GONE
            binding.recycler1.visibility = View.GONE
        }
        if (yesterday.size == 0) {
            binding.view2.visibility = View.GONE
            binding.yesterday.visibility = View.GONE
            binding.recycler2.visibility = View.GONE
        }
        if (before.size == 0) {
            binding.view3.visibility = View.GONE
            binding.afterday.visibility = View.GONE
            binding.recycler3.visibility = View.GONE
        }

        // Each recycler needs its own LinearLayoutManager instance, because one manager cannot be
        // shared between RecyclerViews.
        binding.recycler1.layoutManager = LinearLayoutManager(this)
        binding.recycler2.layoutManager = LinearLayoutManager(this)
        binding.recycler3.layoutManager = LinearLayoutManager(this)

        todayAdapter.setList(today)
        yesterdayAdapter.setList(yesterday)
        beforeAdapter.setList(before)

        // 为三个子列表设置点击进入详情
        todayAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, StepMusicSheetImgActivity::class.java)
            // The listener captures the today list passed to this call, so the position is an
            // index within that section alone, not across all history.
            intent.putExtra(StringDecoder.decode(""), today[position] as Serializable)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), 1)
            startActivity(intent)
        }
        yesterdayAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, StepMusicSheetImgActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), yesterday[position] as Serializable)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), 1)
            startActivity(intent)
        }
        beforeAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, StepMusicSheetImgActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), before[position] as Serializable)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), 1)
            startActivity(intent)
        }

        // Adapters are attached after their lists and listeners are set. Each section's adapter is
        // always attached, even when that section is hidden.
        binding.recycler1.adapter = todayAdapter
        binding.recycler2.adapter = yesterdayAdapter
        binding.recycler3.adapter = beforeAdapter
    }
}
