/*
 * Runs one exam session for the screen and persists what it produces. startExam fixes the question
 * order once, and the navigation methods move an index through that list while publishing the
 * matching question. saveAnswer records selections keyed by the same index, and finishExam
 * packages them into a result while a background job stores per-question rows, notes and, for some
 * exams, learning-report entries. Star state is read and written through ExamDao, while
 * toggleFavorite keeps a separate per-TitleType list as JSON in MMKV.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.activity.containsSameElements
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.ReportData
import com.torrerix.education.data.TitleType
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.db.exam.ExamDao
import unnamed.MmkvManager
import unnamed.StringDecoder

class ExamViewModel(
    private val dao: ExamDao,
    val context: Context
) : BaseViewModel() {
    // 内部可变状态
    private val _currentIndex = MutableLiveData<Int>(-1)
    private val _currentQuestion = MutableLiveData<ExamQuestion>()
    private val _questions = MutableLiveData<List<ExamQuestion>>()
    private val _answers = MutableLiveData<Map<Int, List<String>>>()
    private val _starred = MutableLiveData(false)
    /**
     * Kept apart from _starred: this flag is only set from ExamDao results, while _starred is only
     * flipped locally.
     */
    private val _starState = MutableLiveData(false)

    // 对外暴露不可变LiveData
    val currentIndex: LiveData<Int> = _currentIndex
    val currentQuestion: LiveData<ExamQuestion> = _currentQuestion
    val answers: LiveData<Map<Int, List<String>>> = _answers
    val starred: LiveData<Boolean> = _starred
    val starredState: LiveData<Boolean> = _starState

    // 开始考试
    fun startExam(exam: Exam) {
        // Only the first call with a non-empty exam initialises the session, so repeat calls keep
        // the current order, answers and position.
        if (_questions.value != null || exam.questions.isEmpty()) return

        // Question order and option order are fixed here once; every later index, including saved
        // answers, refers to this list.
        val questions = exam.questions
            .let { if (exam.shuffle) it.shuffled() else it }
            .map { it.shuffleOptions() }

        _questions.value = questions
        _answers.value = emptyMap()
        _currentIndex.value = 0
        _currentQuestion.value = questions[0]
    }

    // 读取按题型分组保存的题目
    private fun loadTitleQuestions(context: Context): MutableMap<TitleType, MutableList<ExamQuestion>> {
        val mmkv = MmkvManager.getInstance2(context)
        // With nothing stored, an empty LinkedHashMap is returned instead of parsing.
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        var targetMap: MutableMap<TitleType, MutableList<ExamQuestion>> = LinkedHashMap()
        if (json.isNotBlank()) {
            targetMap = Gson().fromJson(json, object : TypeToken<MutableMap<TitleType, MutableList<ExamQuestion>>>() {}.type)
        }
        return targetMap
    }

    fun toggleFavorite(context: Context, exam: ExamQuestion, titleType: TitleType) {
        val targetMap = loadTitleQuestions(context)
        val list = targetMap[titleType] ?: mutableListOf()
        // Membership is decided by list equality, so a question already present is removed and any
        // other is added.
        if (!list.contains(exam)) {
            list.add(exam)
        } else {
            list.remove(exam)
        }
        targetMap[titleType] = list
        // The whole map is written back as JSON, replacing the previous value.
        MmkvManager.getInstance2(context).putString(StringDecoder.decode(""), Gson().toJson(targetMap))
        Log.d(StringDecoder.decode(""), targetMap.toString())
    }

    fun checkStarred(type: ExamType, action: ExamAction, question: String) {
        launchScoped(StringDecoder.decode("")) {
            it.onLoading()
            // Any matching row, one or more, counts as starred.
            val starred = dao.countByQuestion(type, action, question) >= 1
            _starState.setValueSuspend(starred)
            it.onSuccess()
        }
    }

    // 收藏当前题目
    fun toggleStar(type: ExamType, action: ExamAction, question: ExamQuestion) {
        launchScoped(StringDecoder.decode("")) {
            it.onLoading()
            val result = dao.insertExamIfAbsent(
                type, action, question.question, question.answers, question.options
            )
            // The DAO result is published as the new star state.
            _starState.setValueSuspend(result)
            it.onSuccess()
        }
    }

    fun resetStarred() {
        _starred.value = false
    }

    // 保存答案
    fun saveAnswer(position: Int, selectedList: List<String>) {
        val current = _answers.value.orEmpty().toMutableMap()
        current[position] = selectedList
        // A new map is assigned so observers get a fresh value; saving the same position again
        // replaces the earlier selection.
        _answers.value = current
    }

    // 切换收藏状态
    fun toggleStarred() {
        _starred.value = !(_starred.value ?: false)
    }

    // 上一题
    fun previousQuestion(onFirstQuestion: () -> Unit = {}) {
        val questions = _questions.value ?: return
        val currentIndex = _currentIndex.value ?: -1

        if (questions.isEmpty() || currentIndex < 0) return
        if (currentIndex >= questions.size) return

        // At the first question the index stays put and the callback runs instead.
        if (currentIndex == 0) {
            onFirstQuestion.invoke()
        } else {
            val newIndex = currentIndex - 1
            _currentIndex.value = newIndex
            _currentQuestion.value = questions[newIndex]
        }
    }

    // 下一题
    fun nextQuestion(onLastQuestion: () -> Unit = {}) {
        val questions = _questions.value ?: return
        val currentIndex = _currentIndex.value ?: -1

        if (questions.isEmpty() || currentIndex < 0) return
        if (currentIndex >= questions.size) return

        // With 3 questions at index 2 the callback runs; at index 1 the index moves to 2.
        if (currentIndex == questions.size - 1) {
            onLastQuestion.invoke()
        } else {
            val newIndex = currentIndex + 1
            _currentIndex.value = newIndex
            _currentQuestion.value = questions[newIndex]
        }
    }

    // 生成考试结果
    fun finishExam(exam: Exam): ExamResult {
        val answers = _answers.value.orEmpty()
        // Statistics are saved in a launched job, so the result is returned without waiting for
        // the writes.
        saveStatistics(exam, answers)
        return ExamResult(
            exam.copy(questions = _questions.value ?: emptyList()),
            answers
        )
    }

    private fun ExamQuestion.shuffleOptions(): ExamQuestion {
        // Uses the question's own shuffle flag, independent of the exam's flag.
        return if (shuffle) copy(options = options.shuffled()) else this
    }

    private fun saveStatistics(exam: Exam, answers: Map<Int, List<String>>) {
        launchScoped(StringDecoder.decode("")) {
            it.onLoading()
            val questions = _questions.value ?: emptyList()
            // Only answered positions produce rows; unanswered questions are not recorded.
            val result = answers.map { (i, v) ->
                val question = questions[i]
                // A selection that does not match the answers under containsSameElements is filed
                // as Wrong, any other as Note.
                val action = if (!v.containsSameElements(question.answers)) {
                    ExamAction.Wrong
                } else {
                    ExamAction.Note
                }
                ExamTableData.build(
                    exam.examType,
                    action,
                    question.question,
                    question.answers,
                    question.options,
                    question.imageUrl,
                    exam.title
                )
            }
            val writableDatabase = LearningReportDataBase(context).writableDatabase
            // Report entries are written only for Answer exams of the Teacher or Computer type,
            // each stamped with the current time.
            if (exam.examAction == ExamAction.Answer && (exam.examType == ExamType.Teacher || exam.examType == ExamType.Computer)) {
                val reportData = result.map { it.run {
                    ReportData(question, System.currentTimeMillis(), title)
                } }.toMutableList()
                LearningReportDao.insertReportData(writableDatabase, reportData)
            }
            dao.upsertExams(result)
            // Note rows copy each stored exam row field by field, so both tables get the same
            // entries.
            val examTableNoteData = result.map {
                ExamTableNoteData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt, it.title)
            }
            dao.insertNotes(examTableNoteData)
            it.onSuccess()
        }
    }

}
