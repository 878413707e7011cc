/*
 * Shows a multiple-choice quiz card whose question source and layout are chosen by the type field
 * of the parsed view data. setDataJson stores that data, and onInit applies it: it sets the
 * background, loads the question list into senseList and testRecord, and draws the first question.
 * Types 1 to 3 first try to restore a saved record from MMKV and otherwise read a bundled asset,
 * while type 0 always reads an asset. Option clicks score the answer into testRecord, lock the
 * options and, for type 0 only, open a dialog that moves to the next question when dismissed.
 * saveState persists testRecord through CommonViewmodel for types 1 to 3.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CommonSense
import com.torrerix.component.data.CommonTest
import com.torrerix.component.data.KnowledgeQuizViewData
import com.torrerix.component.dialog.BrainsDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.CommonViewmodel
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationViewKnowledgeQuizBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.io.InputStreamReader
import java.util.Collections
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

/**
 * 知识卡片答题
 *
 */
class KnowledgeQuizView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,

    ) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so the init block must add the root to this view for anything to
     * appear.
     */
    private val binding: EducationViewKnowledgeQuizBinding =
        EducationViewKnowledgeQuizBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root);
    }

    /**
     * Used for quiz type 3: a non-blank saved record is restored as is, keeping earlier answers;
     * otherwise the asset list is loaded with answers and reasons cleared.
     */
    private fun loadQuizType3() {
        val dataJson =
            MmkvManager.getInstance2(context).getString(StringDecoder.decode(""), "") ?: ""
        // Restored items keep their myAnsPosition, so showQuestion redraws an answered question as
        // locked and marked.
        if (dataJson.isNotBlank()) {
            testRecord = Gson().fromJson(dataJson, CommonTest::class.java)
            senseList = testRecord.commonList

        } else {
            val inputStream = context.assets.open(StringDecoder.decode(""))
            val reader = InputStreamReader(inputStream)
            // The Quiz3Type token gives Gson the full ArrayList<CommonSense> type, which a plain
            // class literal cannot carry.
            senseList = Gson().fromJson(reader, Quiz3Type().type)
            senseList.forEach { item ->
                item.myAnsPosition = ""
                item.reason = ""
            }
            testRecord = CommonTest(0, 0, senseList)
        }
        // The list needs at least currentIndex + 1 items, or get throws; on first load
        // currentIndex is 0.
        currentSense = senseList.get(currentIndex)
        showQuestion()

    }

    /**
     * 数据设置
     */
    private var viewData: KnowledgeQuizViewData? = null
    /**
     * Used only by saveState to persist testRecord.
     */
    private var viewModel: CommonViewmodel = CommonViewmodel()
    private var senseList: ArrayList<CommonSense> = arrayListOf()
    /**
     * Kept within 0 until senseList.size - 1 by the next, previous and dialog handlers.
     */
    private var currentIndex: Int = 0
    private lateinit var currentSense: CommonSense
    /**
     * Copied from viewData.type in applyViewData; it stays 0 if no data was set, which selects the
     * local asset quiz.
     */
    private var quizType: Int = 0
    /**
     * Holds the answered and correct counters along with the question list; set by whichever
     * loader runs.
     */
    private lateinit var testRecord: CommonTest
    override fun setViewJson(viewJson: String) {
        //没有数据

    }

    //保存刷题结果
    override fun saveState() {
        // Each saved type has its own save call, so type 0 and any unlisted type persist nothing.
        if (quizType == 1) {
            viewModel.saveTestRecordType1(testRecord, context)
        }
        if (quizType == 2) {
            viewModel.saveTestRecordType2(testRecord, context)
        }
        if (quizType == 3) {
            viewModel.saveTestRecordType3(testRecord, context)
        }
    }


    /**
     * setDataJson must run before this for the configured type to apply; with viewData still null,
     * the type 0 branch runs.
     */
    override fun onInit() {
        applyViewData()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, KnowledgeQuizViewData::class.java)

    }

    override fun onRelease() {

    }

    fun onDetach() {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * Sets the background, picks the loader by quizType, then wires the click listeners; the
     * loader also draws the first question.
     */
    private fun applyViewData() {
        viewData?.let {data ->
            quizType = data.type
            // The quiz image goes into brainsBg, separate from the root background set below.
            ImageLoader3.with(context.applicationContext).load(data.quizImgUrl).into(binding.brainsBg)
            // 设置背景
            if (!data.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadImage(data.bgImgUrl ?: "", binding.getRoot())
            } else {
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, and
                // this applies to both the configured colors and the fallbacks.
                val startColor =
                    Color.parseColor(data.bgColorStart ?: StringDecoder.decode(""))
                val endColor = Color.parseColor(data.bgColorEnd ?: StringDecoder.decode(""))
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                binding.getRoot().background = drawable
            }


        }
        // Any other type value loads no questions, but the listeners are still attached below.
        when (quizType) {
            //本地刷题
            0 -> {
                // Removing the fourth view from optionViews means showQuestion fills only three
                // options, so item4 is never shown for this type.
                binding.brainsItem4.visibility = View.GONE
                optionViews.remove(binding.brainsItem4)
                binding.brainsTitle.visibility = View.VISIBLE
                binding.brainsAsk.text = StringDecoder.decode("")
                loadAssetQuiz()
            }
            // Types 1 to 3 hide the title and show brainsLayout; the type number does not match
            // the loader's name, since 1 uses loadQuizType2 and 2 uses loadQuizType4.
            1 -> {
                binding.brainsTitle.visibility = View.INVISIBLE
                binding.brainsAsk.text = StringDecoder.decode("")
                binding.brainsLayout.visibility = View.VISIBLE
                loadQuizType2()
            }
            //Mmkv 刷题
            2 -> {
                binding.brainsTitle.visibility = View.INVISIBLE
                binding.brainsAsk.text = StringDecoder.decode("")
                binding.brainsLayout.visibility = View.VISIBLE
                loadQuizType4()
            }
            //Mmkv 刷题
            3 -> {
                binding.brainsTitle.visibility = View.INVISIBLE
                binding.brainsAsk.text = StringDecoder.decode("")
                binding.brainsLayout.visibility = View.VISIBLE
                loadQuizType3()
            }
        }

        // 选项点击事件
        binding.brainsItem1.setOnClickListener { onOption1Clicked(it) }
        binding.brainsItem2.setOnClickListener { onOption2Clicked(it) }
        binding.brainsItem3.setOnClickListener { onOption3Clicked(it) }
        binding.brainsItem4.setOnClickListener { onOption4Clicked(it) }

        // 上一题和下一题按钮
        binding.brainsNext.setOnClickListener { onNextClicked(it) }
        // The listeners are attached after the first question is drawn, so the loaders do not
        // depend on them.
        binding.brainsLast.setOnClickListener { onPreviousClicked(it) }
    }

    /**
     * Mutable because showQuestion shuffles it and the type 0 branch removes the fourth view.
     */
    private val optionViews = mutableListOf(
        binding.brainsItem1,
        binding.brainsItem2,
        binding.brainsItem3,
        binding.brainsItem4

    )

    /**
     * Redraws the current question from scratch: it resets option styles, writes the text into
     * shuffled views and reapplies any stored answer.
     */
    private fun showQuestion() {
        resetOptions()
        binding.brainsQuestion.text = currentSense.question
        //选项打乱
        Collections.shuffle(optionViews)
        // After the shuffle, the list position picks the content, not the view: if brainsItem3
        // lands first, it shows item1. Scoring compares text, so it does not depend on this order.
        optionViews.forEachIndexed { index, view ->
            when (index) {
                0 -> {
                    view.text = currentSense.item1

                }

                1 -> {
                    view.text = currentSense.item2

                }

                2 -> {
                    view.text = currentSense.item3

                }

                3 -> {
                    view.text = currentSense.item4

                }
            }
        }
        // A non-blank myAnsPosition means the question was answered earlier, so the options stay
        // locked and the stored choice is marked again.
        if (currentSense.myAnsPosition.isNotBlank()) {
            disableOptions()
            // The stored value must parse as an integer, or toInt throws NumberFormatException;
            // values other than 1 to 4 mark nothing.
            when (currentSense.myAnsPosition.toInt()) {
                1 -> {
                    showAnswerResult(
                        currentSense.item1 == currentSense.ans,
                        binding.brainsItem1,
                        binding.brainsItem1Click
                    )
                }

                2 -> {
                    showAnswerResult(
                        currentSense.item2 == currentSense.ans,
                        binding.brainsItem2,
                        binding.brainsItem2Click
                    )
                }

                3 -> {
                    showAnswerResult(
                        currentSense.item3 == currentSense.ans,
                        binding.brainsItem3,
                        binding.brainsItem3Click
                    )
                }

                4 -> {
                    showAnswerResult(
                        currentSense.item4 == currentSense.ans,
                        binding.brainsItem4,
                        binding.brainsItem4Click
                    )
                }
            }
        }

    }


    /**
     * Clears every mark left by showAnswerResult and re-enables the options so the next question
     * starts unanswered.
     */
    private fun resetOptions() {
        binding.brainsItem1Click.visibility = View.GONE
        binding.brainsItem2Click.visibility = View.GONE
        binding.brainsItem3Click.visibility = View.GONE
        binding.brainsItem4Click.visibility = View.GONE
        binding.brainsItem1.isEnabled = true
        binding.brainsItem2.isEnabled = true
        binding.brainsItem3.isEnabled = true
        binding.brainsItem4.isEnabled = true
        binding.brainsItem1.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem2.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem3.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem4.setBackgroundResource(R.drawable.round10_white)
    }

    /**
     * Used for quiz type 2, with the same restore-or-asset logic as the other MMKV loaders but its
     * own key and asset.
     */
    private fun loadQuizType4() {
        //已经做过
        val dataJson =
            MmkvManager.getInstance2(context).getString(StringDecoder.decode(""), "") ?: ""
        if (dataJson.isNotBlank()) {
            testRecord = Gson().fromJson(dataJson, CommonTest::class.java)
            senseList = testRecord.commonList

        } else {
            val inputStream = context.assets.open(StringDecoder.decode(""))
            val reader = InputStreamReader(inputStream)
            senseList = Gson().fromJson(reader, Quiz4Type().type)
            senseList.forEach { item ->
                item.myAnsPosition = ""
                item.reason = ""
            }
            testRecord = CommonTest(0, 0, senseList)
        }
        currentSense = senseList.get(currentIndex)
        showQuestion()
    }

    /**
     * Type 0 never reads MMKV, so each load starts over; reason is kept because showDialog
     * displays it.
     */
    private fun loadAssetQuiz() {
        // 从assets加载数据
        val inputStream = context.assets.open(StringDecoder.decode(""))
        val reader = InputStreamReader(inputStream)
        senseList = Gson().fromJson(reader, Quiz1Type().type)
        // Picked before the reset loop; it is one of the list items, so it is cleared too.
        currentSense = senseList.get(currentIndex)
        senseList.forEach { item ->
            item.myAnsPosition = ""
        }
        testRecord = CommonTest(0, 0, senseList)
        showQuestion()

    }

    /**
     * Colors the chosen option and shows its corner badge as right or wrong; resetOptions hides
     * the badges again.
     */
    private fun showAnswerResult(
        isCorrect: Boolean,
        textView: TextView,
        rightBottomView: ImageView
    ) {
        if (isCorrect) {
            textView.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            rightBottomView.visibility = View.VISIBLE
            rightBottomView.setBackgroundResource(R.drawable.round10_43cf7c)
            rightBottomView.setImageResource(R.mipmap.ic_time_click)
        } else {
            textView.setBackgroundResource(R.drawable.round10_dede_3_5e5e)
            rightBottomView.visibility = View.VISIBLE
            rightBottomView.setBackgroundResource(R.drawable.round10_5e5e5e)
            rightBottomView.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
        }
    }

    /**
     * All four tokens describe the same ArrayList<CommonSense> type; each loader uses its own one.
     */
    private inner class Quiz1Type : TypeToken<ArrayList<CommonSense>>() {

    }

    private inner class Quiz2Type : TypeToken<ArrayList<CommonSense>>() {

    }

    private inner class Quiz3Type : TypeToken<ArrayList<CommonSense>>() {

    }

    private inner class Quiz4Type : TypeToken<ArrayList<CommonSense>>() {
    }

    /**
     * Used for quiz type 1, despite its name.
     */
    private fun loadQuizType2() {
        //已经做过
        val dataJson =
            MmkvManager.getInstance2(context).getString(StringDecoder.decode(""), "") ?: ""
        if (dataJson.isNotBlank()) {
            testRecord = Gson().fromJson(dataJson, CommonTest::class.java)
            senseList = testRecord.commonList

        } else {
            val inputStream = context.assets.open(StringDecoder.decode(""))
            val reader = InputStreamReader(inputStream)
            senseList = Gson().fromJson(reader, Quiz2Type().type)
            senseList.forEach { item ->
                item.myAnsPosition = ""
                item.reason = ""
            }
            testRecord = CommonTest(0, 0, senseList)
        }
        currentSense = senseList.get(currentIndex)
        showQuestion()

    }


    /**
     * Only type 0 gets the explanation dialog; the other types move on only through the next and
     * previous buttons.
     */
    private fun showDialog(isCorrect: Boolean) {
        if (quizType == 0) {
            val reason: String = currentSense.reason
            val dialog = BrainsDialog(context, isCorrect, reason, Dialogdissmiss = {
                if (currentIndex + 1 < senseList.size) {
                    currentIndex++
                    currentSense = senseList.get(currentIndex)
                    showQuestion()
                } else {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }

            })
            dialog.show()
        }

    }

    /**
     * Stops a second click from counting the same question again; showQuestion also calls it for
     * questions already answered.
     */
    private fun disableOptions() {
        binding.brainsItem1.isEnabled = false
        binding.brainsItem2.isEnabled = false
        binding.brainsItem3.isEnabled = false
        binding.brainsItem4.isEnabled = false
    }

    /**
     * 选项1被点击
     */
    @SensorsDataInstrumented
    private fun onOption1Clicked(view: View) {
        // Checked by text, not by position, because the shuffle changes which item each view
        // shows.
        var isRightAns = currentSense.ans == binding.brainsItem1.text.toString()
        if (isRightAns) {
            testRecord.correctNumber = testRecord.correctNumber + 1
        }
        // Every answer adds to ansNumber and only a right one adds to correctNumber: two right out
        // of three gives 2 and 3.
        testRecord.ansNumber = testRecord.ansNumber + 1
        showAnswerResult(isRightAns, binding.brainsItem1, binding.brainsItem1Click)
        // Stored so that returning to this question through showQuestion restores the lock and the
        // mark.
        currentSense.myAnsPosition = StringDecoder.decode("")
        disableOptions()
        // The counters and myAnsPosition are set before the dialog, so they are already updated
        // when its dismissal moves to the next question.
        showDialog(isRightAns)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 选项2被点击
     */
    @SensorsDataInstrumented
    private fun onOption2Clicked(view: View) {
        // Same steps as option 1, but for the second view and its badge.
        var isRightAns = currentSense.ans == binding.brainsItem2.text.toString()
        if (isRightAns) {
            testRecord.correctNumber = testRecord.correctNumber + 1
        }
        testRecord.ansNumber = testRecord.ansNumber + 1
        showAnswerResult(isRightAns, binding.brainsItem2, binding.brainsItem2Click)
        currentSense.myAnsPosition = StringDecoder.decode("")
        disableOptions()
        showDialog(isRightAns)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 选项3被点击
     */
    @SensorsDataInstrumented
    private fun onOption3Clicked(view: View) {
        // Same steps as option 1, for the third view.
        var isRightAns = currentSense.ans == binding.brainsItem3.text.toString()
        if (isRightAns) {
            testRecord.correctNumber = testRecord.correctNumber + 1
        }
        testRecord.ansNumber = testRecord.ansNumber + 1
        showAnswerResult(isRightAns, binding.brainsItem3, binding.brainsItem3Click)
        currentSense.myAnsPosition = StringDecoder.decode("")
        disableOptions()
        showDialog(isRightAns)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 选项4被点击
     */
    @SensorsDataInstrumented
    private fun onOption4Clicked(view: View) {
        // Same steps as option 1, for the fourth view, which type 0 hides.
        var isRightAns = currentSense.ans == binding.brainsItem4.text.toString()
        if (isRightAns) {
            testRecord.correctNumber = testRecord.correctNumber + 1
        }
        testRecord.ansNumber = testRecord.ansNumber + 1
        showAnswerResult(isRightAns, binding.brainsItem4, binding.brainsItem4Click)
        currentSense.myAnsPosition = StringDecoder.decode("")
        disableOptions()
        showDialog(isRightAns)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 下一题按钮被点击
     */
    @SensorsDataInstrumented
    private fun onNextClicked(view: View) {
        // With 10 questions at index 9, 10 < 10 is false, so a toast appears instead of moving
        // past the end.
        if (currentIndex + 1 < senseList.size) {
            currentIndex++
            currentSense = senseList.get(currentIndex)
            showQuestion()
        } else {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 上一题按钮被点击
     */
    @SensorsDataInstrumented
    private fun onPreviousClicked(view: View) {
        // At index 0 there is nothing before it, so a toast is shown and the index stays 0.
        if (currentIndex - 1 >= 0) {
            currentIndex--
            currentSense = senseList.get(currentIndex)
            showQuestion()
        } else {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
