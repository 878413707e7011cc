/*
 * Lets the user pick a question count of 10, 20, 40 or 60 and then opens ComputeQuestionActivity
 * with that count. onInit attaches the layout, routes every button to onClick, and calls
 * loadBackground once, which copies the background URL from the data set by setDataJson into
 * choiceValue. The data therefore has to be set before onInit for choiceValue and the title
 * visibility to reflect it. onClick keeps a single highlighted option and stores its count; the
 * start button refuses to launch while no count is chosen.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.component.activity.ComputeQuestionActivity
import com.torrerix.component.data.LessonAnsData
import com.torrerix.component.databinding.ComponentActivityComputechooseBinding
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3
import unnamed.StringDecoder

class LessonAnsView : JsonBaseView, View.OnClickListener {

    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr)

    constructor(context: Context) : this(context, null)

    /**
     * Stays null until setDataJson succeeds; the intent then carries a null type extra.
     */
    var data: LessonAnsData? = null

    /**
     * Inflated without a parent and attached only in onInit, so the view stays empty until then.
     */
    val binding = ComponentActivityComputechooseBinding.inflate(LayoutInflater.from(context))

    /**
     * 选择的数量
     */
    private var selectedCount: Int = 0

    /**
     * 背景图地址
     */
    private var choiceValue = ""

    private var level = 1

    /**
     * All six buttons share this view as their listener, so every tap goes through onClick and is
     * told apart by view id.
     */
    private fun initListeners() {
        binding.computeTen.setOnClickListener(this)
        binding.computeTwenty.setOnClickListener(this)
        binding.computeFour.setOnClickListener(this)
        binding.computeSixty.setOnClickListener(this)
        binding.computeStart.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)

        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.bgImage)

        binding.title.text = StringDecoder.decode("")
        binding.backButton.visibility = View.GONE
        binding.topBar.visibility = View.GONE
        // Called only from here, so data that arrives after onInit never reaches choiceValue or
        // the title.
        loadBackground()
    }

    private fun loadBackground() {
        // Does nothing while data is null.
        data?.let {

            // A null or blank URL leaves choiceValue unchanged, which is "" at first.
            if (!it.bgImgUrl.isNullOrBlank()) {
                choiceValue = it.bgImgUrl ?: ""
            }

            // The title text set during init stays visible only when no data is present.
            binding.title.visibility =  View.INVISIBLE

        }
    }

    /**
     * Clears all four check marks and backgrounds so that, after each option tap, only the tapped
     * option ends up highlighted.
     */
    private fun resetSelection(){

        binding.tenSelected.visibility = View.GONE
        binding.twentySelected.visibility = View.GONE
        binding.fourSelected.visibility = View.GONE
        binding.sixtySelected.visibility = View.GONE

        binding.computeTen.setBackgroundResource(R.drawable.round10_white)
        binding.computeTwenty.setBackgroundResource(R.drawable.round10_white)
        binding.computeFour.setBackgroundResource(R.drawable.round10_white)
        binding.computeSixty.setBackgroundResource(R.drawable.round10_white)
    }

    override fun onInit() {
        addView(binding.root)
        initListeners()
    }

    fun refresh() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isBlank()) return
        // Replaces data entirely; malformed JSON throws out of Gson.
        data = Gson().fromJson(dataJson, LessonAnsData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    fun onStart() {
    }

    override fun onRelease() {
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Built on every click, but started only in the compute_start branch.
        val intent = Intent(context, ComputeQuestionActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), data?.type)
        // Example: tapping compute_four sets selectedCount to 40; a later compute_start puts 40
        // and choiceValue into the intent and starts the activity.
        when (v.id) {
            R.id.compute_ten -> {
                selectedCount = 10
                resetSelection()
                binding.tenSelected.visibility = View.VISIBLE
                binding.computeTen.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }

            R.id.compute_twenty -> {
                selectedCount = 20
                resetSelection()
                binding.twentySelected.visibility = View.VISIBLE
                binding.computeTwenty.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }

            R.id.compute_four -> {
                selectedCount = 40
                resetSelection()
                binding.fourSelected.visibility = View.VISIBLE
                binding.computeFour.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }

            R.id.compute_sixty -> {
                selectedCount = 60
                resetSelection()
                binding.sixtySelected.visibility = View.VISIBLE
                binding.computeSixty.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }
            R.id.compute_start -> {
                // 0 is the initial value and means nothing was chosen; the click is tracked before
                // the early return so this path is still counted once.
                if (selectedCount == 0) {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                intent.putExtra(StringDecoder.decode(""), selectedCount)
                intent.putExtra(StringDecoder.decode(""), choiceValue)
                context.startActivity(intent)
            }
        }
        // Reached by every path except the early return above, including ids matched by no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
