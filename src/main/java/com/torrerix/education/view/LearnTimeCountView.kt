/*
 * Hosts a learning-time panel made of a pie chart, a three-column legend grid, a title and an
 * empty-state image, all inflated from one binding. onInit wires the grid to the adapter with the
 * fixed legend entries and colours the title from the stored JSON data. setDataJson only replaces
 * that stored data, so its theme colour reaches the title only if it arrives before onInit. Each
 * onShow asks the view model for fresh slices and switches between the chart and the empty-state
 * image.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.PieChartAdapter
import com.torrerix.education.data.LearnTimeData
import com.torrerix.education.data.PieChartData
import com.torrerix.education.databinding.EducationViewLeanTimeCountBinding
import com.torrerix.education.viewmodel.LearnTimeCountViewmodel
import unnamed.ImageLoader3
import unnamed.StringDecoder

class LearnTimeCountView : JsonBaseView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Inflated without a parent; the init block below attaches its root to this view.
     */
    val binding = EducationViewLeanTimeCountBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)

    private val pieChartAdapter = PieChartAdapter()

    private val viewmodel = LearnTimeCountViewmodel()

    private var jsonViewData = BaseJsonViewData()

    /**
     * Four fixed slices whose counts add up to 1.0 (0.3 + 0.2 + 0.4 + 0.1).
     */
    private val pieChartList = mutableListOf(
        PieChartData(
            count = 0.3f,
            color = Color.parseColor(StringDecoder.decode("")),
            text = StringDecoder.decode("")
        ),
        PieChartData(
            count = 0.2f,
            color = Color.parseColor(StringDecoder.decode("")),
            text = StringDecoder.decode("")
        ),
        PieChartData(
            count = 0.4f,
            color = Color.parseColor(StringDecoder.decode("")),
            text = StringDecoder.decode("")
        ),
        PieChartData(
            count = 0.1f,
            color = Color.parseColor(StringDecoder.decode("")),
            text = StringDecoder.decode("")
        )
    )

    /**
     * Four legend entries that onInit hands to the adapter; with three grid columns they lay out
     * as a row of three and a row of one.
     */
    private val learnTimeList = mutableListOf(
        LearnTimeData(
            text = StringDecoder.decode(""),
            color = Color.parseColor(StringDecoder.decode(""))
        ),
        LearnTimeData(
            text = StringDecoder.decode(""),
            color = Color.parseColor(StringDecoder.decode(""))
        ),
        LearnTimeData(
            text = StringDecoder.decode(""),
            color = Color.parseColor(StringDecoder.decode(""))
        ),
        LearnTimeData(
            text = StringDecoder.decode(""),
            color = Color.parseColor(StringDecoder.decode(""))
        )
    )

    /**
     * Kotlin runs property initializers and init blocks in textual order, so binding, declared
     * above, is already inflated here.
     */
    init {
        addView(binding.root)
    }

    private fun updatePieChart() {
        // Rebuilt from the view model on every call; the chart receives the list even when it is
        // empty.
        val pieChartList = viewmodel.buildPieChartData(context)
        binding.chartView.setPieChartList(pieChartList)
        // An empty result shows the empty-state image in place of a chart; any slice hides it
        // again.
        if (pieChartList.isEmpty()) {
            binding.nullLearn.visibility = View.VISIBLE
        } else {
            binding.nullLearn.visibility = View.GONE
        }
    }

    /**
     * Runs on every show, so the chart follows whatever the view model returns at that moment.
     */
    override fun onShow() {
        updatePieChart()
    }

    override fun onInit() {

        // The column count here must match the first argument of the spacing decoration on the
        // next line, or the spacing will not line up with the columns.
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        // addItemDecoration appends, so each run of onInit stacks one more decoration.
        binding.recycler.addItemDecoration(GridSpacingItemDecoration(3, 20, 9, false))
        binding.recycler.adapter = pieChartAdapter
        pieChartAdapter.setList(learnTimeList)
        // The theme colour is read only here; Color.parseColor throws IllegalArgumentException if
        // the stored string cannot be parsed as a colour.
        binding.title.setTextColor(Color.parseColor(jsonViewData.themeColor))

        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.nullLearn)

    }

    override fun setViewJson(viewJson: String) {

    }


    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data, which is a default BaseJsonViewData until a first
        // successful call.
        if (dataJson.isBlank()) return
        // Gson throws on malformed JSON, and nothing here catches it, so the caller sees the
        // exception.
        val jsonBaseViewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        this.jsonViewData = jsonBaseViewData
    }

    override fun setDataListJson(dataListJson: String) {

    }

    fun onStart() {

    }

    override fun onRelease() {

    }

}
