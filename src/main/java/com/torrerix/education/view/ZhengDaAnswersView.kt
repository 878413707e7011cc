/*
 * Shows a two-column staggered grid of items, each with a title, subtitle and icon, and opens
 * ZhengDaContentActivity with the item's page URL when one is tapped. The list arrives as JSON
 * through setDataListJson, is parsed with Gson and written to mainItems on a view model scoped to
 * the host activity. The observer registered in onInit forwards each new list to the adapter, so
 * items flow from JSON to view model to grid rows.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.ZhengDaContentActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ZhengDaAnswersViewData
import com.torrerix.education.data.ZhengDaMainItemData
import com.torrerix.education.databinding.EducationItemZhengDaAnswersBinding
import com.torrerix.education.databinding.EducationViewZhengDaAnswersBinding
import com.torrerix.education.viewmodel.ZhengDaMainViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ImageLoader3
import unnamed.StringDecoder

class ZhengDaAnswersView : JsonBaseView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding by lazy { EducationViewZhengDaAnswersBinding.inflate(LayoutInflater.from(context)) }

    private lateinit var answersData: ZhengDaAnswersViewData

    /**
     * Both view models come from the host activity, so other views in the same activity share this
     * mainItems state.
     */
    private val jsonViewModel: JsonViewModel by getHostActivity().viewModels()
    private val viewModel: ZhengDaMainViewModel by getHostActivity().viewModels()
    private val adapter by lazy {
        // Binds one row: text fields, icon image and a click handler that captures this row's own
        // viewData.
        BindingAdapter<ZhengDaMainItemData, EducationItemZhengDaAnswersBinding>(EducationItemZhengDaAnswersBinding::inflate) { _, itemBinding, viewData, _ ->
            itemBinding.title.text = viewData.title
            itemBinding.subtitle.text = viewData.subtitle
            ImageLoader3.with(itemBinding.icon).load(viewData.iconUrl).into(itemBinding.icon)
            itemBinding.container.setOnClickListener { clickedView ->
                val intent = Intent(context, ZhengDaContentActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), viewData.pageUrl)
                }
                context.startActivity(intent)
                // Click tracking runs after the activity is started, with the tapped container as
                // the tracked view.
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            }
        }
    }

    override fun onInit() {
        addView(binding.root)
        setupRecyclerView()
        observeViewModel()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        answersData = Gson().fromJson(dataJson, ZhengDaAnswersViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // The anonymous TypeToken subclass keeps the generic List<ZhengDaMainItemData> type, which
        // erasure would otherwise lose, so Gson builds typed items.
        viewModel.mainItems.value = Gson().fromJson(dataListJson, object : TypeToken<List<ZhengDaMainItemData>>() {}.type)
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun onRelease() {
    }

    private fun setupRecyclerView() {
        // Two spans scrolling vertically; rows of unequal height are staggered rather than
        // aligned.
        binding.answerList.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.answerList.adapter = adapter
    }

    private fun observeViewModel() {
        // Observes with this view as lifecycle owner; each list set on mainItems replaces the
        // adapter's items.
        viewModel.mainItems.observe(this) { data ->
            adapter.setItems(data)
        }
    }
}
