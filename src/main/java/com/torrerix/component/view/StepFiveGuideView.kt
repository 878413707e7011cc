/*
 * Shows a guide screen: setDataJson parses the JSON into guideData, and onInit attaches the
 * inflated layout and then runs loadContent. loadContent reads guideData's chessType to pick a
 * title and a fixed set of list entries, then shows them in a vertical RecyclerView. A list-item
 * click starts StepFiveGuideActivity with the clicked item and the same guideData as extras, and
 * the back button finishes the host activity. setDataJson has to run before onInit, because
 * loadContent reads guideData only once.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.activity.StepFiveGuideActivity
import com.torrerix.component.adapter.StepFiveGuideAdapter
import com.torrerix.component.data.StepFiveGuideAdapterData
import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ComponentStepFiveGuideViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * A JsonBaseView whose content is driven only by the object from setDataJson; the other JSON
 * setters do nothing.
 */
class StepFiveGuideView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    /**
     * Inflated with no parent, so the layout is not shown until onInit adds its root to this view.
     */
    private val binding: ComponentStepFiveGuideViewBinding =
        ComponentStepFiveGuideViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson runs; while it is null, loadContent sets no title and adds no
     * list entries.
     */
    private var guideData: StepFiveGuideViewData? = null
    /**
     * Backing list handed to the adapter, filled by the chessType branch in loadContent before the
     * adapter is built.
     */
    private val adapterDataList: ArrayList<StepFiveGuideAdapterData> = ArrayList()

    override fun setDataJson(dataJson: String) {
        guideData = Gson().fromJson(dataJson, StepFiveGuideViewData::class.java)
    }

    /**
     * Ignored, like setViewJson and the style, background and event setters, since the list
     * entries are built in code rather than read from JSON.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    fun setBackgroundJson() {
    }

    fun setStyleJson() {
    }

    /**
     * The root must be added before loadContent fills the bindings, and guideData must already be
     * parsed by this point.
     */
    override fun onInit() {
        addView(binding.root)
        loadContent()
    }

    fun setEventJson() {
    }

    private fun loadContent() {
        // The back image is loaded into guideBack, which also serves as the close button.
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.guideBack)
        binding.guideBack.setOnClickListener { onCloseClick(it) }
        // Only values 1 to 4 are handled: 1 adds five entries, while 2, 3 and 4 add four each;
        // null or any other value leaves the title unchanged and the list empty.
        when (guideData?.chessType) {
            1 -> {
                binding.guideTitle.text = StringDecoder.decode("")
                // Each entry holds two strings, passed to StepFiveGuideAdapterData in constructor
                // order.
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
            }
            2 -> {
                binding.guideTitle.text = StringDecoder.decode("")
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )

            }
            3 -> {
                binding.guideTitle.text = StringDecoder.decode("")
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
            }
            4 -> {
                binding.guideTitle.text = StringDecoder.decode("")
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
            }
        }
        // LinearLayoutManager defaults to vertical orientation, so the entries stack top to
        // bottom.
        val layoutManager = LinearLayoutManager(context)
        binding.guideRecycler.layoutManager = layoutManager
        // The adapter also receives guideData, and its lambda gets the clicked item as it, which
        // becomes the first extra.
        val adapter = StepFiveGuideAdapter(adapterDataList, guideData) {
            val intent = Intent(context, StepFiveGuideActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), it)
            intent.putExtra(StringDecoder.decode(""), guideData)
            // Started through the host activity rather than the view's context, so the launch
            // needs no new-task flag even if the context is not an activity.
            getHostActivity().startActivity(intent)
        }
        binding.guideRecycler.adapter = adapter
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        getHostActivity().finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
