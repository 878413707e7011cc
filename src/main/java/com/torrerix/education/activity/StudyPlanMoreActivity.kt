/*
 * Lists the study plans kept as JSON in MMKV and styles the screen from a StudyPlanViewData extra.
 * onViewInflate registers with the event bus before initView reads storage, parses the plans and
 * hands them to the adapter. Tapping a plan opens StudyPlanAddDialog with that row's position.
 * When a matching event arrives, the plans are read from storage again, the adapter's data is
 * replaced and the empty-state views are toggled. onDestroy unregisters from the bus.
 */
package com.torrerix.education.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.StudyPlanAdapter
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationActivityStudyPlaneMoreBinding
import com.torrerix.education.dialog.StudyPlanAddDialog
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.EventBusManager
import unnamed.MmkvManager
import unnamed.StringDecoder

class StudyPlanMoreActivity : BaseActivity<EducationActivityStudyPlaneMoreBinding>() {

    /**
     * Assigned in initView, which runs right after registration, so it is set before
     * onMessageEvent reads it.
     */
    private lateinit var storage: MMKV

    private var viewData: StudyPlanViewData? = null

    /**
     * Replaced as a whole on each load rather than edited in place, then given to the adapter.
     */
    private var studyPlans: MutableList<StudyPlanData> = mutableListOf()

    override fun inflateBinding(): EducationActivityStudyPlaneMoreBinding =
        EducationActivityStudyPlaneMoreBinding.inflate(layoutInflater)

    private fun initView() {
        storage = MmkvManager.getMmkv(this)
        // A missing key gives an empty default, which the check below treats as having no plans.
        val studyPlanJson = storage.getString(StringDecoder.highHooded(""), "")

        viewData =
            intent.getSerializableExtra(StringDecoder.highHooded("")) as StudyPlanViewData
        binding.run {
            // A non-blank image URL wins. Otherwise a top-to-bottom gradient is built from the two
            // color strings, and parseColor throws on a malformed one.
            viewData?.let { data ->
                if (data.bgImgUrl.isNotBlank()) {
                    // is uri
                    GlideUtils.loadBackground(data.bgImgUrl, binding.root)
                } else {
                    val startColor = Color.parseColor(data.bgColorStart)
                    val endColor = Color.parseColor(data.bgColorEnd)
                    val background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(startColor, endColor)
                    )
                    binding.root.background = background
                }
            }
        }
        binding.backImage.setOnClickListener {
            finish()
        }

        // Only non-empty JSON is parsed. Otherwise studyPlans stays an empty list and the empty
        // image and text are shown.
        if (!studyPlanJson.isNullOrEmpty()) {
            studyPlans =
                Gson().fromJson(studyPlanJson, object : TypeToken<MutableList<StudyPlanData>>() {}.type)
        } else {
            binding.emptyImage.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
        }

        setupList()
    }

    private fun setupList() {
        binding.planRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.planRecycler.adapter = adapter
        // The child view id has to be registered for the child-click listener below to receive
        // taps on planContainer.
        adapter.addChildClickViewIds(R.id.planContainer)
        adapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val dialog: Dialog? = viewData?.let { StudyPlanAddDialog(this, true, position, it) }
            dialog?.show()
        }
        adapter.setList(studyPlans)
    }

    /**
     * Created lazily the first time setupList touches it.
     */
    private val adapter: StudyPlanAdapter by lazy {
        StudyPlanAdapter()
    }

    override fun onDestroy() {
        EventBusManager.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // Only this one event name triggers a reload. replaceData swaps the adapter's whole
        // content, and the list size decides whether the empty-state views are shown or gone.
        if (event?.event == StringDecoder.highHooded("")) {
            val studyPlanJson = storage.getString(StringDecoder.highHooded(""), "")
            studyPlans =
                Gson().fromJson(studyPlanJson, object : TypeToken<MutableList<StudyPlanData>>() {}.type)
            if (studyPlans.size > 0) {
                binding.emptyImage.visibility = View.GONE
                binding.emptyText.visibility = View.GONE
                adapter.replaceData(studyPlans)
            } else {
                binding.emptyImage.visibility = View.VISIBLE
                binding.emptyText.visibility = View.VISIBLE
                adapter.replaceData(studyPlans)
            }
        }
    }

    override fun onViewInflate() {
        EventBusManager.getDefault().register(this)
        initView()
    }

}
