/*
 * Loads all saved sheets in a coroutine, then shows the sheet at the intent's position or, if
 * there is none at that position, a grid of every sheet's first page. The field shown switches the
 * single click handler: while it is null, a tap opens sheets[index] through show; once it is set,
 * a tap loads that page large through showPage.
 */
package com.torrerix.education.activity

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.data.StepMusicStudyViewData
import com.torrerix.education.database.StepMusic.StepMusicDataBase
import com.torrerix.education.database.StepMusic.StepMusicSheetDao
import com.torrerix.education.databinding.EducationActivityStepMusicIconBinding
import kotlinx.coroutines.launch
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * 曲谱页：卡片传入第几份曲谱（曲谱库里按保存顺序），显示其名称与各页，点一页放大；
 * 位置超出已有曲谱（卡片的“更多”）时列出全部曲谱的首页，点一份再看它
 */
class StepMusicIconActivity : BaseActivity<EducationActivityStepMusicIconBinding>() {

    private val adapter = StepMusicIconAdapter()
    private var sheets: List<StepMusicSheetData> = emptyList()
    /**
     * Set only by show and never cleared, so after a sheet is picked every tap stays in page mode.
     */
    private var shown: StepMusicSheetData? = null

    override fun inflateBinding() = EducationActivityStepMusicIconBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val position = intent.getIntExtra(StringDecoder.decode(""), 0)
        val studyData = intent.getSerializableExtra(StringDecoder.decode("")) as? StepMusicStudyViewData
        studyData?.let { binding.title.setTextColor(Color.parseColor(it.themeColor)) }
        binding.back.setOnClickListener { finish() }
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, index ->
            val sheet = shown
            if (sheet == null) show(sheets[index]) else showPage(sheet.srcList[index])
        }
        lifecycleScope.launch {
            sheets = StepMusicSheetDao().likeQue(StepMusicDataBase(this@StepMusicIconActivity).readableDatabase, "")
            // getOrNull maps a negative or too-large position to null: with three sheets, position
            // 3 gives the overview.
            val sheet = sheets.getOrNull(position)
            // One cell per sheet, blank when the sheet has no pages, keeps each cell index equal
            // to its sheets index.
            if (sheet != null) show(sheet) else adapter.setList(sheets.map { it.srcList.firstOrNull() ?: "" })
        }
    }

    private fun show(sheet: StepMusicSheetData) {
        shown = sheet
        binding.title.text = sheet.name
        adapter.setList(sheet.srcList)
        // A sheet with no pages leaves the large image unchanged.
        sheet.srcList.firstOrNull()?.let { showPage(it) }
    }

    private fun showPage(url: String) {
        ImageLoader3.with(this).load(url).into(binding.img)
    }
}
