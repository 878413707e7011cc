/*
 * Shows four tabs (computer, teacher, English, driver), each holding a fragment built from a URL
 * in the data JSON. setDataJson parses that JSON into viewData. onInit then adds the inflated
 * layout, wires up the tab clicks, starts observing the position and applies title visibility. A
 * tab click writes its index into the activity-scoped view model, and the position observer then
 * highlights the matching button and swaps in its fragment. setDataJson must run before onInit,
 * because the lateinit viewData throws an exception if it is read before it is assigned.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.data.XianFengLianXiExamViewData
import com.torrerix.education.databinding.EducationViewXianFengLianXiBinding
import com.torrerix.education.viewmodel.XianFengExamViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringDecoder
import unnamed.UrlRouter

class XianFengLianXiExamView: JsonBaseView {

    // region Constructor
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
    }
    // endregion

    // region Data
    private val binding: EducationViewXianFengLianXiBinding by lazy { EducationViewXianFengLianXiBinding.inflate(LayoutInflater.from(context)) }

    /**
     * The view model is scoped to the host activity, so the selected position is shared with
     * anything else in that activity that uses the same view model.
     */
    private val viewModel: XianFengExamViewModel by getHostActivity().viewModels()

    /**
     * navText, navContainer and fragments are matched by index, so the same position refers to the
     * same tab in each list; reordering one list without the others breaks the match.
     */
    private val navText: List<RoundTextView> by lazy {
        listOf(
            binding.computerButton,
            binding.teacherButton,
            binding.englishButton,
            binding.driverButton,
        )
    }
    private val navContainer: List<LinearLayout> by lazy {
        listOf(
            binding.computerContainer,
            binding.teacherContainer,
            binding.englishContainer,
            binding.driverContainer,
        )
    }

    /**
     * The fragments are created the first time a tab is shown, so the tab URLs must already be
     * parsed into viewData by then.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            UrlRouter.createFragment(viewData.computerTabUrl),
            UrlRouter.createFragment(viewData.teacherTabUrl),
            UrlRouter.createFragment(viewData.englishTabUrl),
            UrlRouter.createFragment(viewData.driverTabUrl),
        )
    }

    private val gson = Gson()
    // endregion

    // region Functions
    /** 根据配置更新标题的显示状态，未配置时默认显示。 */
    private fun updateTitleVisibility() {
        if (viewData.isShowTitle == null) {
            // A missing setting is written back as 1, so the title images are shown and later
            // reads see a value.
            viewData.isShowTitle = 1
        }
        if (viewData.isShowTitle == 1) {
            binding.imageTop.visibility = View.VISIBLE
            binding.imageBottom.visibility = View.VISIBLE
        } else {
            binding.imageTop.visibility = View.GONE
            binding.imageBottom.visibility = View.GONE
        }
    }

    /** 绑定 Tab 导航的点击事件。 */
    private fun bindNavClicks() {
        navContainer.forEachIndexed { index, container ->
            container.setOnClickListener {
                viewModel.setPosition(index)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /** 高亮选中的 Tab 并显示对应的 Fragment。 */
    private fun showTab(integer: Int?) {
        navText.forEachIndexed { index, roundTextView ->
            roundTextView.setBackgroundColor(if (index == integer) Color.parseColor(StringDecoder.decode("")) else 0x00_00_00_00)
            roundTextView.setTextColor(if (index == integer) Color.parseColor(StringDecoder.decode("")) else Color.parseColor(StringDecoder.decode("")))
        }
        getHostActivity().supportFragmentManager.beginTransaction().apply {
            // The position must be non-null and within 0..3; null fails at !! and any other value
            // is outside the fragment list.
            replace(binding.frame.id, fragments[integer!!])
            // commitNow applies the replacement at once instead of queueing it.
            commitNow()
        }
    }

    /** 观察视图模型数据。 */
    @SuppressLint("CommitTransaction")
    private fun observeViewModel() {
        // Each new position value redraws the highlight and replaces the fragment in the frame.
        viewModel.position.observe(this) {
            showTab(it)
        }
    }
    // endregion

    // region Lifecycle
    override fun onInit() {
        addView(binding.root)

        bindNavClicks()
        observeViewModel()
        updateTitleVisibility()
    }

    override fun onShow() {

    }

    override fun onHide() {
    }

    override fun onRelease() {
    }
    // endregion

    // region Json
    private lateinit var viewData: XianFengLianXiExamViewData

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        viewData = gson.fromJson(dataJson, XianFengLianXiExamViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}
    // endregion
}
