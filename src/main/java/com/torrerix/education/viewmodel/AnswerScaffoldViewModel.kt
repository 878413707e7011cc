/*
 * Runs one exam answering session. loadQuestions fills the question list once, optionally
 * shuffling question order and each question's options, then points currentIndex and
 * currentQuestion at the first item. nextQuestion and previousQuestion move both together and
 * leave the boundaries to callbacks. saveAnswer accumulates selections by position, and
 * buildResult packs the loaded questions with those answers. Navigation does nothing until
 * questions are loaded.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.JsonExamQuestion

class AnswerScaffoldViewModel : BaseViewModel() {
    private val questions = MutableLiveData<List<ExamQuestion>>()              // 全量题
    /**
     * -1 means no question is loaded yet; both navigation methods reject it.
     */
    private val currentIndex = MutableLiveData(-1)                            // 当前题索引
    private val currentQuestion = MutableLiveData<ExamQuestion>()             // 当前题目内容
    /**
     * Keyed by question position; each save publishes a new map copy so observers see a changed
     * value.
     */
    private val answers = MutableLiveData<Map<Int, List<String>>>()           // 已答案映射
    private val panelVisible = MutableLiveData(false)                         // 答题面板状态
    private val finished = MutableLiveData(false)                             //是否结束答题
    val jsonQuestions = MutableLiveData<List<JsonExamQuestion>>()

    fun getCurrentIndex(): LiveData<Int> = currentIndex
    fun getCurrentQuestion(): LiveData<ExamQuestion> = currentQuestion
    fun getAnswers(): LiveData<Map<Int, List<String>>> = answers
    fun getPanelVisible(): LiveData<Boolean> = panelVisible
    fun getFinished(): LiveData<Boolean> = finished

    /** 翻页 **/
    fun nextQuestion(onLast: () -> Unit = {}) {
        val all = questions.value ?: return
        val idx = currentIndex.value ?: -1
        if (all.isEmpty() || idx < 0 || idx >= all.size) return
        // At the last question the index stays put and onLast runs instead; for example, with 5
        // questions, idx 4 triggers onLast.
        if (idx == all.size - 1) {
            onLast()
            return
        }
        val nextQuestionIndex = idx + 1
        currentIndex.value = nextQuestionIndex
        currentQuestion.value = all[nextQuestionIndex]
    }

    fun previousQuestion(onFirst: () -> Unit = {}) {
        val all = questions.value ?: return
        val idx = currentIndex.value ?: -1
        if (all.isEmpty() || idx < 0 || idx >= all.size) return
        if (idx == 0) {
            onFirst()
            return
        }
        val previousQuestionIndex = idx - 1
        currentIndex.value = previousQuestionIndex
        currentQuestion.value = all[previousQuestionIndex]
    }

    /** 答案存档 **/
    fun saveAnswer(position: Int, selectedList: List<String>) {
        val map = answers.value?.toMutableMap() ?: mutableMapOf()
        map[position] = selectedList
        answers.value = map
    }

    /** 加载题目数据 **/
    fun loadQuestions(exam: Exam) {
        // Loads only once: a second call, or an exam with no questions, leaves the state
        // unchanged, so result[0] below cannot fail on an empty list.
        if (questions.value != null || exam.questions.isEmpty()) return
        val shuffledList = if (exam.shuffle) exam.questions.shuffled() else exam.questions
        // 随机化选项
        val result = shuffledList.map { shuffleOptions(it) }
        questions.value = result
        answers.value = emptyMap()
        currentIndex.value = 0
        currentQuestion.value = result[0]
    }

    private fun shuffleOptions(q: ExamQuestion): ExamQuestion {
        return if (q.shuffle) q.copy(options = q.options.shuffled()) else q
    }

    fun reset() {
        answers.value = emptyMap()
        currentIndex.value = 0
        // Questions are not reshuffled; the same order is replayed from index 0.
        questions.value?.let { currentQuestion.value = it[0] }
    }

    /** 构建结果对象 **/
    fun buildResult(exam: Exam): ExamResult{
        // Uses the loaded, possibly shuffled questions so that answers keyed by position match the
        // questions they were given for.
        return ExamResult(exam.copy(questions = questions.value ?: listOf()), answers.value ?: emptyMap())
    }

    /** 面板控制 **/
    fun togglePanel() {
        panelVisible.value = !(panelVisible.value ?: false)
    }

    fun hidePanel() {
        panelVisible.value = false
    }
}
