/*
 * A quiz view for four-character idioms with two modes, chosen by comparing data.type with a
 * decoded constant. In the judge mode a shown explanation may belong to a different idiom. In the
 * fill-in mode two characters are blanked and picked from six tiles. setDataJson and
 * setDataListJson load the mode data and the filtered question source, onInit wires the listeners
 * and builds the shuffled questionList, and the result dialogs move questionIndex along it. onShow
 * starts a timer that onHide merges into the day's learn plan record; questions are built only if
 * the list was set before onInit.
 */
package com.torrerix.education.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.IdiomData
import com.torrerix.component.data.IdiomQuestion
import com.torrerix.component.data.IdiomTestData
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import unnamed.DateUtils2
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.databinding.EducationIncludeIdiomBinding
import com.torrerix.education.databinding.EducationViewIdiomExplainBinding
import com.torrerix.education.viewmodel.LeanPlanViewmodel

import java.util.Collections

import kotlin.random.Random

import unnamed.ImageLoader3
import unnamed.LoadingStateHolder
import unnamed.StringDecoder
import unnamed.TimeUtils

class IdiomTestView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): JsonBaseView(context,attributeSet) {

    /**
     * Position in questionList of the question on screen; dialog callbacks advance it, a retry
     * resets it to 0, and at the end it is stepped back to the last index.
     */
    private var questionIndex = 0
    /**
     * Assigned only in getQuestion; the click handlers read it only after checking that
     * testDataList is non-empty.
     */
    private lateinit var currentData : IdiomTestData //当前单词
    /**
     * Inflated without a parent and attached to this view in init.
     */
    val binding = EducationViewIdiomExplainBinding.inflate(LayoutInflater.from(context))
    /**
     * Supplies the mode (type) and is passed to both result dialogs; replaced by setDataJson.
     */
    var data = IdiomData()//单词数据
    /**
     * Source entries after filterValidData; only four-character names with non-blank explanations
     * remain.
     */
    private var testDataList = mutableListOf<IdiomTestData>()//题目数据列表
    /**
     * Shuffled quiz order built from testDataList, where each isCorrect marks whether the
     * explanation was swapped for another entry's.
     */
    private var questionList = mutableListOf<IdiomTestData>()
    private val planViewModel = LeanPlanViewmodel()//学习计划
    /**
     * Reset in onShow, so saved learn time covers the span from the last show to the hide.
     */
    var startTimestamp = System.currentTimeMillis()//开始学习时间
    /**
     * The current idiom with each blank held as a space; every tile pick fills the first remaining
     * space.
     */
    private var currentIdiom: String = ""
    /**
     * Holds the two removed characters, their positions and the six tile strings for fill-in mode.
     */
    private var question = IdiomQuestion()

    init {
        addView(binding.root)

    }


    override fun onRelease() {

    }


    override fun onShow() {
        // Restarts the timer each time the view is shown, so saveLearnPlan only counts the current
        // visit.
        startTimestamp = System.currentTimeMillis()
    }
    /**
     * 保存学习记录
     */
    private fun saveLearnPlan(){
        // The date is normalised to the start of the day so records from the same day compare
        // equal; learnTime takes the minute field of TimeUtils.durationParts.
        val plan = LearnPlanData(
            date = DateUtils2.startOfDay(startTimestamp),
            learnTime = TimeUtils.durationParts(startTimestamp,System.currentTimeMillis()).minute,
            feel = ""
        )
        val recordList = planViewModel.loadLearnPlans(context)
        if (recordList.isEmpty()) {
            recordList.add(plan)
        } else {
            // 同一天的记录合并学习时长
            var sameDayIndex = -1
            // Same-day merge example: a stored record of 10 minutes plus a new 5 gives a plan of
            // 15 that keeps the stored feel and replaces the record at that index.
            recordList.forEachIndexed { index, record ->
                if (record.date == plan.date) {
                    plan.feel = record.feel
                    plan.learnTime = plan.learnTime + record.learnTime
                    sameDayIndex = index
                }
            }
            if (sameDayIndex != -1) {
                recordList[sameDayIndex] = plan
            } else {
                recordList.add(plan)
            }
        }
        // The whole list is written back, then loadingState is posted true for observers.
        planViewModel.saveLearnPlans(context, recordList)
        LoadingStateHolder.loadingState.postValue(true)
    }

    /**
     *  过滤掉不是四字成语或释义为空的题目
     */
    private fun filterValidData() {
        // Keeps entries whose name has exactly 4 characters and whose explanation is not blank, so
        // a 3-character name or a null explanation is dropped; the result replaces testDataList as
        // a new mutable list.
        testDataList = testDataList.filter {
            val name = it.name
            val explain = it.explain
            val nameValid = name.isNotEmpty() && name.length == 4
            val explainValid = explain?.isNotBlank() == true
            val nameExists = it.name?.isNotBlank() == true
            nameValid && explainValid && nameExists
        }.toMutableList()
    }


    private fun initListeners() {
        // Lets long explanations scroll inside the text view.
        binding.idiomExplain.setMovementMethod(ScrollingMovementMethod.getInstance())
        // isCorrect is true for entries whose explanation was taken from another entry, so
        // pressing this button on such an entry counts as right.
        binding.idiomFault.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                if (testDataList.isNotEmpty()){
                    val data = currentData
                    if (data.isCorrect){
                        showCorrectDialog()
                    }else{
                        showFaultDialog()
                    }
                }

            }

        })
        // The reverse of idiomFault: a matching explanation (isCorrect false) makes this the right
        // answer.
        binding.idiomTrue.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                if (testDataList.isNotEmpty()){
                    val data = currentData
                    if (data.isCorrect){
                        showFaultDialog()
                    }else{
                        showCorrectDialog()
                    }
                }
            }

        })
        // All six tiles route to onAnswerSelected; the empty check keeps the handlers from reading
        // currentData before it has been assigned.
        binding.idiomTop1.idiomBg.setOnClickListener {
            if (testDataList.isNotEmpty()){
                onAnswerSelected(binding.idiomTop1)
            }
        }
        binding.idiomTop2.idiomBg.setOnClickListener {
            if (testDataList.isNotEmpty()){
                onAnswerSelected(binding.idiomTop2)
            }
        }

        binding.idiomTop3.idiomBg.setOnClickListener {
            if (testDataList.isNotEmpty()){
                onAnswerSelected(binding.idiomTop3)
            }

        }

        binding.idiomBo1.idiomBg.setOnClickListener {
            if (testDataList.isNotEmpty()){
                onAnswerSelected(binding.idiomBo1)
            }
        }

        binding.idiomBo2.idiomBg.setOnClickListener {
            if (testDataList.isNotEmpty()){
                onAnswerSelected(binding.idiomBo2)
            }
        }

        binding.idiomBo3.idiomBg.setOnClickListener {
            if (testDataList.isNotEmpty()){
                onAnswerSelected(binding.idiomBo3)
            }
        }
    }

    private fun refreshView() {
        // A match with the decoded constant selects fill-in mode, showing the tile layout and
        // hiding the explanation group; anything else selects judge mode.
        if (data.type == StringDecoder.decode("")){
            binding.idiomGroup.isVisible = false
            binding.idiomChooseLayout.isVisible = true
        }else{
            binding.idiomGroup.isVisible = true
            binding.idiomChooseLayout.isVisible = false
        }
        // Questions are built only when entries exist, but the tiles are reset in either case.
        if(testDataList.isNotEmpty()){
            buildQuestionList()
        }
        resetButtons()

    }

    private fun onAnswerSelected(textview: EducationIncludeIdiomBinding) {
        // Disabling the tile stops one option being used twice.
        textview.idiomBg.isEnabled = false
        val answer = textview.idiomTv.text.toString()
        // The blank's position is found before filling it, so the pick can be checked against that
        // position in the real name.
        val i = currentIdiom.indexOfFirst { it == ' ' }
        // Example: name ABCD with blanks at 1 and 3 shows "A C "; picking B gives i = 1 and "ABC
        // ", and B is compared with name[1].
        currentIdiom = currentIdiom.replaceFirst(" ", answer)
        binding.idiom1.idiomTv.text = currentIdiom[0].toString()
        binding.idiom2.idiomTv.text = currentIdiom[1].toString()
        binding.idiom3.idiomTv.text = currentIdiom[2].toString()
        binding.idiom4.idiomTv.text = currentIdiom[3].toString()
        // The judge image reflects whether this one pick matches; i of -1 means no blank was left
        // to fill.
        if (i != -1){
            if (answer == currentData.name[i].toString()){
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(textview.idiomJudge)
            }else{
                ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(textview.idiomJudge)
            }
        }else{
            ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(textview.idiomJudge)
        }
        // Once no blanks remain, every tile's mark is revealed and the whole filled idiom decides
        // which dialog opens.
        if (!currentIdiom.contains(" ")){
            showHintViews()
            if (currentIdiom == currentData.name){
                showCorrectDialog()
            }else{
                showFaultDialog()
            }
        }
    }



    override fun onInit() {
        // Listeners are wired before refreshView builds and shows the first question.
        initListeners()
        refreshView()
    }

    /**
     * 构建选字填空题目
     */
    private fun buildOptions() {
        // Starts from the full name each time, so a rebuilt question discards earlier picks.
        currentIdiom = currentData.name
        // Shuffling 0..3 and taking two yields two distinct positions to blank.
        val indices = (0..3).toMutableList().shuffled().take(2)
        question.ans1 = currentIdiom[indices[0]].toString()
        question.ans2 = currentIdiom[indices[1]].toString()
        question.index1 = indices[0]
        question.index2 = indices[1]
        // Each replacement swaps one character for one space, so currentIdiom stays 4 long and
        // positions keep lining up with name.
        currentIdiom = currentIdiom.replaceRange(indices[0],indices[0] + 1, " ").toString()
        currentIdiom = currentIdiom.replaceRange(indices[1],indices[1] + 1, " ").toString()

        // Kotlin's remove on a MutableList<Int> removes the value questionIndex, leaving every
        // other question's position.
        val otherIndices = (0 until questionList.size).toMutableList().shuffled().toMutableList()
        otherIndices.remove(questionIndex)
        Collections.shuffle(otherIndices)

        // With at least two other questions, the four decoys are the first two characters of one
        // idiom and the last two of another. Example: 5 questions leave 4 positions, and two are
        // taken. With fewer, four decoded constants are used; the two right answers are always
        // added.
        if(otherIndices.size >= 2){
            val options = otherIndices.take(2)
            question.idiomQuestionList = mutableListOf(
                questionList[options[0]].name[0].toString(),
                questionList[options[0]].name[1].toString(),
                questionList[options[1]].name[2].toString(),
                questionList[options[1]].name[3].toString(),
                question.ans1 ?: "",
                question.ans2 ?: ""
            )
        }else{
            question.idiomQuestionList = mutableListOf(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                question.ans1 ?: "",
                question.ans2 ?: ""
            )
        }
        // Shuffling hides which tiles hold the answers before they are drawn.
        if (!question.idiomQuestionList.isNullOrEmpty()){
            Collections.shuffle(question.idiomQuestionList!!)
            updateQuestionViews()
        }
    }


    /*
      初始化组成成语数据
     */
    private fun updateQuestionViews() {
        // Blanks show as spaces in the four cells; the six options fill top1 to top3, then bo1 to
        // bo3, in shuffled order.
        binding.idiom1.idiomTv.text = currentIdiom[0].toString()
        binding.idiom2.idiomTv.text = currentIdiom[1].toString()
        binding.idiom3.idiomTv.text = currentIdiom[2].toString()
        binding.idiom4.idiomTv.text = currentIdiom[3].toString()

        binding.idiomTop1.idiomTv.text = question.idiomQuestionList?.get(0) ?: ""
        binding.idiomTop2.idiomTv.text = question.idiomQuestionList?.get(1) ?: ""
        binding.idiomTop3.idiomTv.text = question.idiomQuestionList?.get(2) ?: ""
        binding.idiomBo1.idiomTv.text = question.idiomQuestionList?.get(3) ?: ""
        binding.idiomBo2.idiomTv.text = question.idiomQuestionList?.get(4) ?: ""
        binding.idiomBo3.idiomTv.text = question.idiomQuestionList?.get(5) ?: ""
        // Each new question starts with enabled tiles and hidden marks.
        resetButtons()
    }
    /**
     * 选择成语中 知道回答正确或错误在哪个索引上
     */
    private fun showHintViews() {
        // Called only when every blank is filled, so each picked tile's mark is shown at once.
        binding.idiomTop1.idiomJudge.isVisible = true
        binding.idiomTop2.idiomJudge.isVisible = true
        binding.idiomTop3.idiomJudge.isVisible = true
        binding.idiomBo1.idiomJudge.isVisible = true
        binding.idiomBo2.idiomJudge.isVisible = true
        binding.idiomBo3.idiomJudge.isVisible = true
    }
    /**
     * 成语题库打乱构建题目
     */
    private fun buildQuestionList() {
        // Example with 5 entries: half is 2, so 2 copies get isCorrect true and a random
        // explanation from the other 3, which keep their own and are false. Copies leave
        // testDataList untouched.
        val size = testDataList.size
        if (size > 1){
            val half = size / 2
            val list1 = testDataList.take(half).map { it.copy() }.toMutableList()
            val list2 = testDataList.drop(half).map { it.copy() }.toMutableList()
            for (item1 in list1) {
                val random = Random.nextInt(list2.size)
                item1.isCorrect = true
                item1.explain = list2[random].explain
            }

            for (item2 in list2) {
                item2.isCorrect = false
            }
            questionList = (list1 + list2).toMutableList()
        }
        else if(size == 1){
            // A single entry is used directly, not copied, and is always a matching question.
            questionList = testDataList
            questionList[0].isCorrect = false
        }
        else{
            questionList = mutableListOf()
        }
        // After shuffling, the question at questionIndex is shown, followed by fill-in tiles when
        // that mode is active.
        Collections.shuffle(questionList)
        getQuestion()

        if (data.type == StringDecoder.decode("")){
            buildOptions()
        }
    }


    private fun getQuestion() {
        // Shows the name and explanation of the entry at questionIndex; the four-character filter
        // makes indexes 0 to 3 valid.
        val data = questionList[questionIndex]
        currentData = data
        binding.idiom1.idiomTv.text = data.name[0].toString()
        binding.idiom2.idiomTv.text = data.name[1].toString()
        binding.idiom3.idiomTv.text = data.name[2].toString()
        binding.idiom4.idiomTv.text = data.name[3].toString()
        binding.idiomExplain.text = data.explain
    }

    /**
     * Restores the cell backgrounds, re-enables all six tiles, hides their judge marks and reloads
     * the mark and tile images.
     */
    private fun resetButtons() {
        binding.idiom1.idiomBg.setImageResource(R.mipmap.text_background)
        binding.idiom2.idiomBg.setImageResource(R.mipmap.text_background)
        binding.idiom3.idiomBg.setImageResource(R.mipmap.text_background)
        binding.idiom4.idiomBg.setImageResource(R.mipmap.text_background)

        binding.idiomTop1.idiomBg.isEnabled = true
        binding.idiomTop2.idiomBg.isEnabled = true
        binding.idiomTop3.idiomBg.isEnabled = true
        binding.idiomBo1.idiomBg.isEnabled = true
        binding.idiomBo2.idiomBg.isEnabled = true
        binding.idiomBo3.idiomBg.isEnabled = true
        binding.idiomTop1.idiomJudge.isVisible = false
        binding.idiomTop2.idiomJudge.isVisible = false
        binding.idiomTop3.idiomJudge.isVisible = false
        binding.idiomBo1.idiomJudge.isVisible = false
        binding.idiomBo2.idiomJudge.isVisible = false
        binding.idiomBo3.idiomJudge.isVisible = false
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.idiomTop1.idiomJudge)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.idiomTop2.idiomJudge)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.idiomTop3.idiomJudge)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.idiomBo1.idiomJudge)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.idiomBo2.idiomJudge)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.idiomBo3.idiomJudge)
        //背景图片
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.idiomTop1.idiomBg)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.idiomTop2.idiomBg)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.idiomTop3.idiomBg)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.idiomBo1.idiomBg)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.idiomBo2.idiomBg)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.idiomBo3.idiomBg)
    }

    /**
     * 回答正确
     */
    private fun showCorrectDialog(){
        // The learn count is raised when the dialog opens, before the user moves on.
        planViewModel.incrementLearnCount(context)
        IdiomTrueDialog(context,data,{
            // Example: with 3 entries, index 2 becomes 3, equals the size, shows the toast and
            // steps back to 2, so the last question stays current.
            questionIndex++
            if (questionIndex == testDataList.size){
                Toast.makeText(context,StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                // Tiles are locked only when the idiom is fully filled, stopping further picks
                // after the end.
                if (!currentIdiom.contains(" ")){
                    binding.idiomTop1.idiomBg.isEnabled = false
                    binding.idiomTop2.idiomBg.isEnabled = false
                    binding.idiomTop3.idiomBg.isEnabled = false
                    binding.idiomBo1.idiomBg.isEnabled = false
                    binding.idiomBo2.idiomBg.isEnabled = false
                    binding.idiomBo3.idiomBg.isEnabled = false
                }
                questionIndex--
            }else{
                getQuestion()
                if (data.type == StringDecoder.decode("")){
                    buildOptions()
                }
            }


        }).apply {
            show()
            // Only fill-in mode lets a touch outside dismiss the dialog.
            if (data.type == StringDecoder.decode("")){
                setCanceledOnTouchOutside(true)
            }
        }
    }
    //回答错误
    private fun showFaultDialog(){

        // The first callback restarts from question 0 in the current shuffled order without
        // reshuffling; the second advances exactly as after a right answer, but the learn count is
        // not raised.
        IdiomFaultDialog(context,data,{
            questionIndex = 0
            getQuestion()
            if (data.type == StringDecoder.decode("")){
                buildOptions()
            }
        },{
            questionIndex++
            if (questionIndex == testDataList.size){
                Toast.makeText(context,StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                if (!currentIdiom.contains(" ")){
                    binding.idiomTop1.idiomBg.isEnabled = false
                    binding.idiomTop2.idiomBg.isEnabled = false
                    binding.idiomTop3.idiomBg.isEnabled = false
                    binding.idiomBo1.idiomBg.isEnabled = false
                    binding.idiomBo2.idiomBg.isEnabled = false
                    binding.idiomBo3.idiomBg.isEnabled = false
                }
                questionIndex--
            }else{
                getQuestion()
                if (data.type == StringDecoder.decode("")){
                    buildOptions()
                }
            }
        }).apply {
            show()
            if (data.type == StringDecoder.decode("")){
                setCanceledOnTouchOutside(true)
            }
        }
    }

    override fun onHide() {
        // Each hide saves the time since the last show, merged into today's record.
        saveLearnPlan()
    }

    override fun setDataJson(dataJson: String) {
        // Blank input is ignored and keeps the previous data; the view is not refreshed here, so
        // the mode applies at the next refreshView or dialog.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, IdiomData::class.java)

        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()){
            // The parsed list is filtered at once; questions are rebuilt only through refreshView,
            // which runs from onInit.
            testDataList = Gson().fromJson(dataListJson, object : TypeToken<MutableList<IdiomTestData>>() {}.type)
            filterValidData()
        }

    }
    /**
     * View configuration JSON is ignored by this view.
     */
    override fun setViewJson(viewJson: String) {}


}
