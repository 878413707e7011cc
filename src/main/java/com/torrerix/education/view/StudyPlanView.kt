/*
 * Shows a card for the most recent study plan, parsed from JSON kept in MMKV, and sends taps to
 * the add/edit dialog or to StudyPlanMoreActivity. The host should call setDataJson before onInit,
 * because onInit sets button colors and listeners only when viewData is present, then loads the
 * plans. A BaseEventData posted over EventBus with a matching event name makes the card reload.
 * onRelease unregisters the view from EventBus.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StudyPlanMoreActivity
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationStudyPlanViewBinding
import com.torrerix.education.dialog.StudyPlanAddDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.StringDecoder

class StudyPlanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Filled by setDataJson and null until then; if it is still null when bindClicks runs, no
     * button gets a listener.
     */
    private var viewData: StudyPlanViewData? = null

    private val binding = EducationStudyPlanViewBinding.inflate(LayoutInflater.from(context)).apply {
        addView(this.root)
    }
    /**
     * Holds the list last parsed from storage; if the stored string is null or empty, the earlier
     * list stays as it was.
     */
    private var plans= mutableListOf<StudyPlanData>()

    /**
     * Runs on the main thread, so refreshPlans can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if (event?.event == StringDecoder.decode("")) {
            refreshPlans()
        }
    }

    private fun onEditClick(view: View) {
        // The true flag opens the dialog in edit mode; onAddClick passes false for a new plan.
        StudyPlanAddDialog(context, true, viewData = viewData!!).show()
    }

    private fun onMoreClick(view: View) {
        val intent = Intent(this.context, StudyPlanMoreActivity::class.java)
        // The whole viewData object goes in as an extra under a decoded key, so StudyPlanViewData
        // must fit one of the putExtra overloads.
        intent.putExtra(StringDecoder.decode(""), viewData)
        context.startActivity(intent)
    }

    private fun onAddClick(view: View) {
        StudyPlanAddDialog(context, false, viewData = viewData!!).show()
    }

    private fun refreshPlans() {
        // Reads the stored plan list under a decoded key, with an empty string as the default.
        val planJson = MmkvManager.getInstance(context).getString(StringDecoder.decode(""), "")
        if(planJson != null && planJson.isNotEmpty()) {
            // The TypeToken keeps the element type, so Gson builds StudyPlanData objects instead
            // of generic maps.
            val type = object : TypeToken<List<StudyPlanData>>() {}.type
            plans = Gson().fromJson(planJson, type)
        }
        // Only the last entry is shown; with three stored plans, index 2 supplies the title, date
        // and state.
        if(plans.size > 0) {
            // 显示最后一个 plan
            binding.planContainer.visibility = VISIBLE
            binding.tvEditPlan.visibility = VISIBLE
            binding.tvAddNow.visibility = GONE
            binding.tvPlanTitle.text = plans[plans.size - 1].planTitle
            binding.tvPlanDate.text = plans[plans.size - 1].planDate
            binding.planState.text = plans[plans.size - 1].planState

            // If the state matches the decoded marker, the edit button is swapped for the add
            // button with decoded text; any other state keeps the edit button.
            if(plans[plans.size - 1].planState == StringDecoder.decode("")) {
                binding.planState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvAddNow.text = StringDecoder.decode("")
                binding.tvAddNow.visibility = VISIBLE
                binding.tvEditPlan.visibility = GONE
            }else {
                binding.planState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvAddNow.visibility = GONE
                binding.tvEditPlan.visibility = VISIBLE
            }
        }else {
            // With no plans, the card is hidden and only the add button is left.
            binding.tvAddNow.text = StringDecoder.decode("")
            binding.planContainer.visibility = GONE
            binding.tvEditPlan.visibility = GONE
            binding.tvAddNow.visibility = VISIBLE
            binding.tvAddNow.visibility = VISIBLE
        }
    }

    private fun bindClicks() {
        viewData?.let {
            // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
            binding.tvAddNow.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.tvEditPlan.setBackgroundColor(Color.parseColor(it.themeColor))

            binding.tvAddNow.setOnClickListener(::onAddClick)
            binding.tvEditPlan.setOnClickListener(::onEditClick)

            binding.tvMore.setOnClickListener(::onMoreClick)
        }
        // Runs even when viewData is null, so stored plans still appear without any click
        // handling.
        refreshPlans()
    }

    override fun onInit() {
        // Pairs with the unregister in onRelease; onMessageEvent can only fire between the two
        // calls.
        EventBusManager.getInstance().register(this)
        bindClicks()
    }

    fun onUpdate() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Replaces viewData; the new value is used by click handlers only if bindClicks has
        // already run with a non-null value.
        viewData = Gson().fromJson(dataJson, StudyPlanViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    fun onDataChanged() {

    }

    override fun onRelease() {
        EventBusManager.getInstance().unregister(this)
    }
}
