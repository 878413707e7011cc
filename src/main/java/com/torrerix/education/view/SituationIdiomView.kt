/*
 * Shows a series of picture-based idiom questions, each with four shuffled options, two of them
 * right, inside a JSON-configured base view. The host passes styling through setDataJson and
 * questions through setDataListJson, and both calls are needed before onInit. onInit inflates the
 * layout, restores the saved question index, builds a two-column option grid and wires the clicks.
 * Selection state lives on the option objects in optionList, and submitting compares the selection
 * with the two right options, then opens a result dialog whose buttons advance, retry or wrap to
 * the first question.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.OneButtonDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.SituationIdiomOptionAdapter
import com.torrerix.education.data.SituationIdiomData
import com.torrerix.education.data.SituationIdiomOptionsData
import com.torrerix.education.data.SituationIdiomViewData
import com.torrerix.education.databinding.EducationViewSituationIdiomBinding
import com.torrerix.education.dialog.SituationIdiomSubmitDialog
import unnamed.BannerConfig
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class SituationIdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding= EducationViewSituationIdiomBinding.inflate(LayoutInflater.from(context))
    private var  dataList= mutableListOf<SituationIdiomData>()
    /**
     * Set in setDataJson; since it is lateinit, any read before that call throws.
     */
    private lateinit   var viewData:SituationIdiomViewData
    private lateinit var optionAdapter: SituationIdiomOptionAdapter
    private var optionList= mutableListOf<SituationIdiomOptionsData>()
    /**
     * Position in dataList of the question on screen, read from storage in getIndex and written
     * back in saveIndex.
     */
    private var index=0

    private fun initClick(){
        // The tip stroke and the tip text both open the same single-button dialog with the current
        // question's tip, tinted with the theme color.
        binding.tipStroke.setOnClickListener {
            OneButtonDialog(context, BannerConfig(
                themeColor = viewData.themeColor, title = StringDecoder.decode(""), content = dataList[index].tip
            ), {}).show()
        }
        binding.tipText.setOnClickListener {
            OneButtonDialog(context, BannerConfig(
                themeColor = viewData.themeColor, title = StringDecoder.decode(""), content = dataList[index].tip
            ), {}).show()
        }
        // at most two options can be selected at once
        optionAdapter.setOnItemClickListener { _, _, position ->
           val selectedCount = optionList.count { it.state == 1 }
            // Selecting is refused once two options are already selected: with A and B selected,
            // tapping C changes nothing, while tapping a selected option always deselects it.
            if (optionList[position].state == 0) {
                if (selectedCount == 2) return@setOnItemClickListener
                optionList[position].state = 1
            } else {
                optionList[position].state = 0
            }
            // The whole list is handed to the adapter again so the changed state is redrawn.
            optionAdapter.setList(optionList)
        }

        binding.submit.setOnClickListener {
            val selected = optionList.filter { it.state == 1 }.map { it.option }
            val current = dataList[index]
            val hasRight1 = selected.contains(current.rightOption1)
            val hasRight2 = selected.contains(current.rightOption2)
            // Counted as correct only when both right options are among the selected ones.
            if (hasRight1 && hasRight2) {
                // Type 0 is the correct-answer result; its button moves to the next question, or
                // on the last question opens type 2, whose button sets index back to 0.
                SituationIdiomSubmitDialog(context, 0, viewData).apply {
                    setButton11Action {
                        if (index == dataList.size - 1) {
                            // 全部完成后显示第二弹窗提示
                            SituationIdiomSubmitDialog(context, 2, this.viewData).apply {
                                setButton11Action {
                                    index = 0
                                    refreshQuestion()
                                }
                            }.show()
                        } else {
                            val nextIndex = index + 1
                            index = nextIndex
                            refreshQuestion()
                        }

                    }
                }.show()
            } else {
                // Type 1 is the wrong-answer result: button 21 rebuilds the same question, which
                // reshuffles it and clears the selection, and button 22 moves ahead the same way a
                // correct answer does.
                SituationIdiomSubmitDialog(context, 1, viewData,).apply {
                    setButton21Action {
                        refreshQuestion()
                    }
                    setButton22Action {
                        if (index == dataList.size - 1) {
                            // 全部完成后显示第二弹窗提示
                            SituationIdiomSubmitDialog(context, 2, this.viewData).apply {
                                setButton11Action {
                                    index = 0
                                    refreshQuestion()
                                }
                            }.show()
                        } else {
                            val nextIndex = index + 1
                            index = nextIndex
                            refreshQuestion()
                        }
                    }
                }.show()
            }
        }
    }

    private fun refreshQuestion() {
        val current = dataList[index]
        ImageLoader3.with(this)
            .load(current.url)
            .into(binding.img)
        binding.question.text=current.question
         // Fresh option objects replace the old list, which drops any selection state, and
         // shuffling keeps the right options from always coming first.
         optionList = mutableListOf(
            SituationIdiomOptionsData(current.rightOption1),
            SituationIdiomOptionsData(current.rightOption2),
            SituationIdiomOptionsData(current.disOption1),
            SituationIdiomOptionsData(current.disOption2)
        ).shuffled().toMutableList()
        optionAdapter.setList(optionList)
    }

    private fun initView(){
        // The saved index has to be read before refreshQuestion picks the question to show.
        getIndex()
        // The adapter is built from viewData, so setDataJson must already have run.
        optionAdapter = SituationIdiomOptionAdapter(viewData)
        binding.options.layoutManager = GridLayoutManager(context, 2)
        binding.options.adapter = optionAdapter
        refreshQuestion()

    }


    private fun getIndex(){
        // Falls back to 0 when nothing has been stored yet.
        val jsonData= MmkvManager.getInstance2(context).getInt(StringDecoder.decode(""),0)
        index=jsonData

    }

    private fun saveIndex(){
        MmkvManager.getInstance2(context).putInt(StringDecoder.decode(""),index)
    }

    private fun applyThemeColors() {
        // Color.parseColor throws on a color string it cannot parse.
        binding.question.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.submit.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.tipStroke.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.tipText.setTextColor(Color.parseColor(viewData.themeColor))
    }

    override fun setDataJson(dataJson: String) {
        viewData= Gson().fromJson(dataJson, SituationIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // SituationIdiomData elements.
        dataList= Gson().fromJson(dataListJson, object : TypeToken<MutableList<SituationIdiomData>>() {}.type)
    }

    override fun onInit() {
        // initView has to run before initClick because it creates the optionAdapter that initClick
        // attaches its listener to.
        addView(binding.root)
        initView()
        initClick()
        applyThemeColors()
    }

    override fun onShow() {

    }

    override fun onHide() {
        // Storing the index here lets the next onInit resume at the same question.
        saveIndex()
    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {

    }


}
