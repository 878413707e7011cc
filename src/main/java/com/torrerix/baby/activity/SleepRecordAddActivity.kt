/*
 * Manages the list of babies that sleep records are kept for. The list is loaded once through
 * SleepRecordViewModel into the in-memory babies list. Every add, select or delete edits that list
 * and then calls save(), which writes the whole list back and redraws it. The first baby added
 * becomes selected, and tapping a row selects only that baby. Deleting the selected baby hands the
 * selection to the new first entry.
 */
package com.torrerix.baby.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.baby.R
import com.torrerix.baby.adapter.SleepRecordAddAdapter
import com.torrerix.baby.data.BabySleepData
import com.torrerix.baby.data.SleepRecordViewData
import com.torrerix.baby.databinding.BabyActivitySleepRecordAddBinding
import com.torrerix.baby.dialog.SleepRecordAddDialog
import com.torrerix.baby.viewmodel.SleepRecordViewModel
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * 睡眠记录的宝宝列表：添加宝宝、点选当前记录的宝宝、删除宝宝
 */
class SleepRecordAddActivity : BaseActivity<BabyActivitySleepRecordAddBinding>() {
    private val viewModel = SleepRecordViewModel()
    private val adapter = SleepRecordAddAdapter()
    /**
     * Assigned at the start of onViewInflate, before any dialog that reads it can be opened.
     */
    private lateinit var viewData: SleepRecordViewData
    /**
     * Working copy of the stored list; refresh() hands this same list object to the adapter.
     */
    private var babies = mutableListOf<BabySleepData>()

    override fun inflateBinding(): BabyActivitySleepRecordAddBinding =
        BabyActivitySleepRecordAddBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // Falls back to default view data when the extra is missing.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as? SleepRecordViewData ?: SleepRecordViewData()
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this).load(viewData.empImgUrl).into(binding.emp)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // Loaded before refresh() so the empty-state image matches the stored data on first
        // display.
        babies = viewModel.loadBabySleepList(this)
        refresh()
        binding.back.setOnClickListener { finish() }
        binding.btn.setOnClickListener {
            SleepRecordAddDialog(this, viewData) {
                // 第一个宝宝直接设为当前宝宝
                it.isSelected = babies.isEmpty()
                babies.add(it)
                save()
            }.show()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.container -> {
                    // Example: with three babies and a tap on position 2, only index 2 ends up
                    // selected; the list is saved before the screen closes.
                    babies.forEachIndexed { index, baby -> baby.isSelected = index == position }
                    save()
                    finish()
                }
                R.id.del -> {
                    val removed = babies.removeAt(position)
                    // Example: deleting the selected A from [A*, B, C] leaves [B*, C]. Deleting
                    // the last baby leaves nothing selected.
                    if (removed.isSelected && babies.isNotEmpty()) babies[0].isSelected = true
                    save()
                }
            }
        }
    }

    private fun save() {
        viewModel.saveBabySleepList(this, babies)
        refresh()
    }

    private fun refresh() {
        adapter.setList(babies)
        // INVISIBLE keeps the space that the empty image takes in the layout.
        binding.emp.visibility = if (babies.isEmpty()) View.VISIBLE else View.INVISIBLE
    }
}
