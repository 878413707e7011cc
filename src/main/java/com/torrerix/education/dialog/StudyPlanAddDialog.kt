/*
 * Shows a form for adding or editing one study plan entry, working from a JSON list of
 * StudyPlanData read from MMKV. When the view is inflated it loads that list, and in edit mode it
 * fills the title, date and state fields from the entry at position. Tapping the date or state
 * field opens StudyPlanDateDialog or StudyPlanStateDialog, whose callbacks write the chosen text
 * back into the field. Confirming passes the three field values and the loaded list to
 * StudyPlanViewModel, then shows a toast, posts a BaseEventData on the event bus and closes the
 * dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationDialogStudyPlanAddBinding
import com.torrerix.education.viewmodel.StudyPlanViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV
import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.StringDecoder

/**
 * position is an index into the stored list and is used only when isEdit is true; the default -1
 * is resolved to the last index in initView.
 */
class StudyPlanAddDialog(
    private val context: Context,
    private val isEdit: Boolean,
    private var position: Int = -1,
    private val viewData: StudyPlanViewData
) : BaseDialog<EducationDialogStudyPlanAddBinding>(context) {
    /**
     * Assigned in initView, so reading it before onViewInflate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mmkv: MMKV
    private val viewModel : StudyPlanViewModel by lazy { StudyPlanViewModel() }
    /**
     * Stays an empty list unless stored JSON exists; this same instance is later handed to the
     * view model, so a resolved position indexes the list read here.
     */
    private var planList: MutableList<StudyPlanData> = mutableListOf()
    override fun inflateBinding(): EducationDialogStudyPlanAddBinding {
        return EducationDialogStudyPlanAddBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        initView() }

    private fun initView(){

        MmkvManager.getMmkv(context).run {
            mmkv = this
            val data = mmkv.getString(StringDecoder.decode(""), "")
            // When nothing is stored under the key, parsing is skipped and planList keeps its
            // empty default.
            if (data.isNullOrEmpty().not()){
                planList = Gson().fromJson(data, object : TypeToken<MutableList<StudyPlanData>>() {}.type)
            }
        }

        binding.run {
            // themeColor must be in a form Color.parseColor accepts, such as "#RRGGBB", or the
            // call throws IllegalArgumentException.
            tvAddNow.setBackgroundColor(Color.parseColor(viewData.themeColor))

            if (isEdit) { //编辑状态时默认为最近一条计划
                // For example, with three stored plans the default -1 becomes 2, so the newest
                // entry is loaded into the fields.
                if (position==-1){ position = planList.size - 1 }
                tvAddTitle.text = StringDecoder.decode("")
                edTitle.setText(planList[position].planTitle)
                edDate.setText(planList[position].planDate)
                edComplete.setText(planList[position].planState)
                tvAddNow.text = StringDecoder.decode("")
            }

            // Inside binding.run, this refers to the binding, so the dialog is captured here and
            // passed explicitly to each handler.
            val dialog = this@StudyPlanAddDialog
            tvAddNow.setOnClickListener { onConfirmClick(dialog, this, it) }
            edDate.setOnClickListener {  onDateClick(dialog, it) }
            edComplete.setOnClickListener {  onStateClick(dialog, it) }
            ivClose.setOnClickListener {  onCancelClick(dialog, it) }
        }

    }

    @SensorsDataInstrumented
    private fun onConfirmClick(dialog: StudyPlanAddDialog, binding: EducationDialogStudyPlanAddBinding, view: View?){
        val title = binding.edTitle.text.toString()
        val date = binding.edDate.text.toString()
        val s = binding.edComplete.text.toString()
        // A field holding only spaces still counts as filled; if any field is empty, only a toast
        // is shown and the dialog stays open.
        val isNotEmpty = title.isNotEmpty() && date.isNotEmpty() && s.isNotEmpty()
        if (dialog.isEdit.not()){
            if (isNotEmpty) {
                // Add mode ignores position and gives the view model the field values together
                // with the loaded list.
                dialog.viewModel.addStudyPlan(
                    dialog.context,
                    title,
                    date,
                    s,
                    dialog.planList
                )
                ToastUtils.showShort(StringDecoder.decode(""))
                // The event is posted only after validation passes, and before the dialog is
                // dismissed.
                EventBusManager.getInstance().post(BaseEventData(StringDecoder.decode("")))
                dialog.dismiss()
            } else ToastUtils.showShort(StringDecoder.decode(""))
        } else { if (isNotEmpty) {
                // Edit mode also passes the resolved position, so the update refers to an index in
                // the list loaded in initView.
                dialog.viewModel.updateStudyPlan(
                    dialog.context,
                    title,
                    date,
                    s,
                    dialog.position,
                    dialog.planList
                )
                ToastUtils.showShort(StringDecoder.decode(""))
                EventBusManager.getInstance().post(BaseEventData(StringDecoder.decode("")))
                dialog.dismiss()
            } else ToastUtils.showShort(StringDecoder.decode(""))
        }
        // Tracking runs on every confirm tap, whether or not validation passed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onStateClick(dialog: StudyPlanAddDialog, view: View?){
        StudyPlanStateDialog(dialog.context) {
            // The chosen state text replaces whatever the field held before.
            dialog.binding.edComplete.setText(it)
        }.show()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDateClick(dialog: StudyPlanAddDialog, view: View?){
        StudyPlanDateDialog(dialog.context) { data ->
            val dateText = "${data.year}${data.monthOfYear+1}${data.dayOfMonth}"
            dialog.binding.edDate.setText(dateText)
        }.show()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCancelClick(dialog: StudyPlanAddDialog, view: View?){
        // Closing here saves nothing; the entered values are dropped.
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
