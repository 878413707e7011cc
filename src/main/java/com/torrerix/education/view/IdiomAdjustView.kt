/*
 * Runs a true-or-false idiom quiz inside a JSON-configured view. setDataJson parses the view
 * config, and onInit then loads the idiom list from an asset and wires the buttons, so setDataJson
 * must come first. showQuestion shows the four characters of the idiom at currentIndex next to an
 * explanation picked at random from the whole list. The player's tap goes to checkAnswer, which
 * judges it by whether that explanation belongs to the current idiom, then reuses one shared
 * dialog to report the result and move on.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAdjustData
import com.torrerix.education.data.IdiomAdjustViewData
import com.torrerix.education.databinding.EducationViewIdiomAdjustBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.AppTextUtil
import unnamed.StringDecoder

class IdiomAdjustView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Stays null until setDataJson runs; while null, setupViews does nothing, leaving the buttons
     * unwired and the dialog unset.
     */
    private var viewData: IdiomAdjustViewData? = null
    private val binding = EducationViewIdiomAdjustBinding.inflate(LayoutInflater.from(context))

    private var data = IdiomAdjustData()

    /**
     * Built once in setupViews and reused for every answer; its texts and callbacks are replaced
     * each time.
     */
    private lateinit var dialog: KnowledgeParkourDialog

    init {
        addView(binding.root)
    }

    /**
     * Index into data of the idiom on screen; only the confirm callbacks move it, wrapping to 0
     * after the last entry.
     */
    private var currentIndex = 0

    private fun setupViews() {
        viewData?.let {
            // The idiom list comes from a bundled asset, not from viewData, which only configures
            // the dialog.
            data = AppTextUtil.readAssetJson(context, StringDecoder.decode(""), IdiomAdjustData::class.java)

            dialog = KnowledgeParkourDialog.Builder(context)
                .setCancelable(true)
                .setViewData(it)
                .build()

            binding.backNav.setOnClickListener { onCloseClick(it) }
            binding.tvError.setOnClickListener { onWrongClick(it) }
            binding.tvRight.setOnClickListener { onCorrectClick(it) }

            showQuestion()

        }
    }


    // isTrue 表示玩家判断显示的释义与成语相符
    private fun checkAnswer(isTrue: Boolean) {
        // The shown text is compared with the current idiom's explanation, so a match means the
        // true button was the right tap. The four branches reduce to a correct dialog when isTrue
        // agrees with the match and a wrong dialog otherwise.
        if (binding.tvExplain.text.toString() == data[currentIndex].explain) {
            if (isTrue) {
                dialog.apply {
                    show()
                    setTitle(StringDecoder.decode(""))
                    setCancelText(null)
                    setAvatar(R.drawable.ic_correct)
                    setContent(null)
                    setConfirmText(StringDecoder.decode(""))
                    setConfirmCallback {
                        // 没有下一个词汇时回到第一个
                        if (currentIndex + 1 > data.size - 1) {
                            // For example, with three idioms and currentIndex 2, the check 3 > 2
                            // holds, so the quiz restarts at the first idiom.
                            currentIndex = 0
                            showQuestion()
                            dismiss()
                        } else {
                            currentIndex += 1
                            showQuestion()
                            dismiss()
                        }
                    }
                }
            } else {
                dialog.apply {
                    show()
                    setTitle(StringDecoder.decode(""))
                    // Only the wrong dialog gets a cancel action. It keeps currentIndex and
                    // redraws the same idiom with a freshly drawn explanation, so the player can
                    // try again.
                    setCancelText(StringDecoder.decode(""))
                    setAvatar(R.drawable.ic_wrong)
                    setContent(null)
                    setConfirmText(StringDecoder.decode(""))
                    setConfirmCallback {
                        dismiss()
                        // 没有下一个词汇时回到第一个
                        if (currentIndex + 1 > data.size - 1) {
                            currentIndex = 0
                            showQuestion()
                            dismiss()
                        } else {
                            currentIndex += 1
                            showQuestion()
                            dismiss()
                        }
                    }
                    setCancelCallback {
                        showQuestion()
                        dismiss()
                    }
                }
            }
        } else {
            // Here the shown explanation belongs to another idiom, so tapping the false button
            // counts as correct.
            if (!isTrue) {
                dialog.apply {
                    show()
                    setTitle(StringDecoder.decode(""))
                    setCancelText(null)
                    setAvatar(R.drawable.ic_correct)
                    setContent(null)
                    setConfirmText(StringDecoder.decode(""))
                    setConfirmCallback {
                        // 没有下一个词汇时回到第一个
                        if (currentIndex + 1 > data.size - 1) {
                            currentIndex = 0
                            showQuestion()
                            dismiss()
                        } else {
                            currentIndex += 1
                            showQuestion()
                            dismiss()
                        }
                    }
                }
            } else {
                dialog.apply {
                    show()
                    setTitle(StringDecoder.decode(""))
                    setCancelText(StringDecoder.decode(""))
                    setAvatar(R.drawable.ic_wrong)
                    setContent(null)
                    setConfirmText(StringDecoder.decode(""))
                    setConfirmCallback {
                        dismiss()
                        // 没有下一个词汇时回到第一个
                        if (currentIndex + 1 > data.size - 1) {
                            currentIndex = 0
                            showQuestion()
                            dismiss()
                        } else {
                            currentIndex += 1
                            showQuestion()
                            dismiss()
                        }
                    }
                    setCancelCallback {
                        showQuestion()
                        dismiss()
                    }
                }
            }
        }
    }

    @SensorsDataInstrumented
    private fun onCorrectClick(view: View) {
        checkAnswer(isTrue = true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onWrongClick(view: View) {
        checkAnswer(isTrue = false)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        // Closing ends the whole hosting activity, not just this view.
        getHostActivity().finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun showQuestion() {
        // Needs data to be non-empty and each name to have at least four characters, otherwise
        // these index lookups throw.
        binding.first.text = data[currentIndex].name[0].toString()
        binding.second.text = data[currentIndex].name[1].toString()
        binding.third.text = data[currentIndex].name[2].toString()
        binding.fourth.text = data[currentIndex].name[3].toString()
        // The explanation comes from a random entry of the whole list, so it matches the current
        // idiom only by chance: with n idioms and distinct explanations, about one time in n.
        binding.tvExplain.text = data.shuffled()[0].explain
    }

    override fun setDataJson(dataJson: String) {
        // Only stores the parsed config; nothing is built until onInit.
        viewData = Gson().fromJson(dataJson, IdiomAdjustViewData::class.java)
    }

    /**
     * List and view JSON are ignored; the idioms come from the asset instead.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onInit() {
        setupViews()
    }

    fun onStart() {

    }

    fun onStop() {

    }

    override fun onRelease() {

    }
}
