/*
 * Turns a configuration JSON into a list of exam questions and hands them to ExamActivity.
 * setDataJson stores the configuration, onInit then calls loadExamList, which picks the exam type
 * from classType, registers an observer on the view model's goldTopExmList and launches the data
 * request. When a non-null list arrives, it is mapped into an Exam, the exam screen is started and
 * the hosting Activity is finished. setDataJson must run before onInit, because viewData is read
 * there.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.GoldTopExmData
import com.torrerix.education.data.GoldTopExmViewData
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class GoldTopExmView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Lateinit: reading it before setDataJson has run throws UninitializedPropertyAccessException.
     * It is also forwarded to ExamActivity, with its isDetail flag as the last start argument.
     */
    private lateinit var viewData: GoldTopExmViewData


    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, GoldTopExmViewData::class.java)
    }

    /**
     * Starts empty and is replaced by whichever launch method receives a list.
     */
    private var examList: List<GoldTopExmData> = mutableListOf()

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Depends on setDataJson having filled viewData first.
     */
    override fun onInit() {
        loadExamList()
    }

    // Class type 1 opens the EXM1 exam, any other type the EXM4 exam.
    fun loadExamList() {
        if (viewData.classType == 1) {
            var viewModel = JsonEducationViewModel()
            // The observer is registered before the request coroutine is launched. Null emissions
            // are ignored, so only a delivered list starts the exam.
            viewModel.goldTopExmList.observe(this) {
                it ?: return@observe
                launchExam1(it)
            }
            // The coroutine runs in the view's lifecycleScope, so it is tied to that lifecycle
            // rather than outliving it.
            lifecycleScope.launch {
                JsonEducationViewModel().requestSplitData(
                    StringDecoder.decode(""),
                    1,
                    50,
                    GoldTopExmData::class.java,
                    viewModel.goldTopExmList
                )
            }
        } else {
            var viewModel = JsonEducationViewModel()
            viewModel.goldTopExmList.observe(this) {
                it ?: return@observe
                launchExam4(it)
            }
            lifecycleScope.launch {
                JsonEducationViewModel().requestSplitData(
                    StringDecoder.decode(""),
                    1,
                    50,
                    GoldTopExmData::class.java,
                    viewModel.goldTopExmList
                )
            }
        }
    }

    fun refresh() {

    }

    override fun onRelease() {

    }

    fun onRecycle() {

    }


    /**
     * Each record becomes one question with its single answer, its options paired with null, a
     * fixed score of 2.0 and letter serials. For example, 50 records give 50 questions worth 100.0
     * in total.
     */
    private fun launchExam1(examList: List<GoldTopExmData>) {
        this.examList = examList
        val exam = Exam(
            title = StringDecoder.decode(""),
            type = ExamType.GoldTopEXM1,
            action = ExamAction.Answer,
            questionList = examList.map {
                ExamQuestion(
                    question = it.question,
                    answerList = mutableListOf(it.answer),
                    options = it.options.map { Pair(it, null) },
                    imgUrl = it.imgUrl,
                    score = 2.0,
                    isSystem = true,
                    serial = OptionSerialType.Letter
                )
            },
            fromCollection = true,
            showOnBack = true,
            exportHint = true
        )
        // The exam is started before the host Activity is finished. The cast assumes the view's
        // context is an Activity, and any other context throws ClassCastException.
        with(ExamActivity) { context.start(exam, viewData, null, viewData.isDetail) }
        (context as Activity).finish()
    }

    /**
     * Builds the same question list as launchExam1, differing only in the exam type GoldTopEXM4.
     */
    private fun launchExam4(examList: List<GoldTopExmData>) {
        this.examList = examList
        val exam = Exam(
            title = StringDecoder.decode(""),
            type = ExamType.GoldTopEXM4,
            action = ExamAction.Answer,
            questionList = examList.map {
                ExamQuestion(
                    question = it.question,
                    answerList = mutableListOf(it.answer),
                    options = it.options.map { Pair(it, null) },
                    imgUrl = it.imgUrl,
                    score = 2.0,
                    isSystem = true,
                    serial = OptionSerialType.Letter
                )
            },
            fromCollection = true,
            showOnBack = true,
            exportHint = true
        )
        // Same start-then-finish order and Activity cast as launchExam1.
        with(ExamActivity) { context.start(exam, viewData, null, viewData.isDetail) }
        (context as Activity).finish()
    }

}
