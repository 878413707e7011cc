package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.LeaningBottleDialogAdapter
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationDialogLeaningBottleAddOrDelBinding

/**
 * 学习瓶标签：mode 1 从学习记录的标签中添加（不含已选），mode 2 从已选标签中删除；点中的标签交给 onPick
 */
class LeaningBottleAddOrDelDialog(
    val dialogContext: Context,
    val mode: Int,
    val selectedItems: List<String>,
    val viewData: LeaningBottleViewData,
    val onPick: (String) -> Unit
) : BaseDialog<EducationDialogLeaningBottleAddOrDelBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogLeaningBottleAddOrDelBinding =
        EducationDialogLeaningBottleAddOrDelBinding.inflate(LayoutInflater.from(dialogContext))

    override fun onViewInflate() {
        val items = if (mode == 1) {
            val dbHelper = LearningReportDataBase(dialogContext)
            try {
                LearningReportDao.getReportData(dbHelper.writableDatabase)
                    .mapNotNull { it.label }.distinct().filter { it !in selectedItems }
            } finally {
                dbHelper.close()
            }
        } else {
            selectedItems.toList()
        }
        val adapter = LeaningBottleDialogAdapter(mode, viewData)
        binding.recycler.layoutManager = LinearLayoutManager(dialogContext)
        binding.recycler.adapter = adapter
        adapter.setList(items)
        adapter.setOnItemChildClickListener { _, _, position ->
            onPick(adapter.getItem(position))
            dismiss()
        }
    }

    override fun getDialogHeight(): Int = 60
}
