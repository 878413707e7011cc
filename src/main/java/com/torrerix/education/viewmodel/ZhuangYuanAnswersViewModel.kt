/*
 * Holds the question-by-question state for one answer set. initQuestions turns the set's entries
 * into ExamQuestion objects, picks a starting index from stored answer records, and publishes the
 * list, the index and the current question. previousQuestion and nextQuestion then move the index
 * by one and publish the matching question, passing the first and last positions to callbacks.
 * Answer records are read, written and deleted through the dao, and answerTables exposes the dao's
 * list.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.data.ZhuangYuanQuestion
import kotlinx.coroutines.Job
import unnamed.ZhuangYuanAnswerDao

class ZhuangYuanAnswersViewModel(
    dao: ZhuangYuanAnswerDao
) : BaseViewModel() {
    val examSets: MutableLiveData<List<ZhuangYuanAnswersSet>> = MutableLiveData()
    private val questions: MutableLiveData<List<ExamQuestion>> = MutableLiveData()

    private val currentIndexMutable = MutableLiveData(-1)
    val currentIndex: LiveData<Int> = currentIndexMutable

    private val currentQuestionMutable = MutableLiveData<ExamQuestion>()
    val currentQuestion: LiveData<ExamQuestion> = currentQuestionMutable

    val answerTables: LiveData<MutableList<ZhuangYuanAnswerTable>> = dao.getAll()

    private val dao: ZhuangYuanAnswerDao = dao

    /**
     * Each option is paired with null, so every converted question starts with no value attached
     * to any option.
     */
    private fun toExamQuestion(zhuangYuanQuestion: ZhuangYuanQuestion): ExamQuestion =
        ExamQuestion(
            question = zhuangYuanQuestion.question,
            answers = zhuangYuanQuestion.answers,
            options = zhuangYuanQuestion.options.map { it to null },
        )

    fun initQuestions(
        exam: ZhuangYuanAnswersSet,
    ) = launch({
        // The body runs once per ViewModel: if a list is already loaded, or the set is empty, the
        // state is left as is, so a later call with a different set is ignored.
        if (questions.value != null || exam.answers.isEmpty()) return@launch

        val q = exam.answers.map { toExamQuestion(it) }
        // A null result becomes an empty list, so every question counts as not yet answered
        // correctly and the start index is 0.
        val currentAnswers = dao.loadAll().orEmpty()
        // Start at the first question that has not been answered correctly yet
        val currentIndex = q.indexOfFirst { question ->
            currentAnswers.find { table -> table.question == question.question }?.correct != true
        }.takeIf { it >= 0 } ?: 0
        // If every question is already correct, indexOfFirst gives -1 and the start falls back to
        // 0; for example, three questions with the first two correct start at index 2.
        questions.setValueSuspend(q)
        currentIndexMutable.setValueSuspend(currentIndex)
        currentQuestionMutable.setValueSuspend(q[currentIndex])
    }, {
        //Nothing
    })

    fun insert(table: ZhuangYuanAnswerTable) = launch({
        dao.insert(table)
    })

    fun clean(label: String) = launch({
        dao.deleteByLabel(label)
    })

    fun previousQuestion(
        onFirst: () -> Unit = {}
    ) {
        val quest = questions.value
        // A missing index reads as -1, which fails the range check, so navigation does nothing
        // until initQuestions has filled the list.
        val index = currentIndexMutable.value ?: -1
        if (quest.isNullOrEmpty() || index !in quest.indices) return

        // At index 0 the index is not changed and onFirst decides what happens.
        if (index == 0) {
            onFirst()
        } else {
            val newIndex = index - 1
            currentIndexMutable.value = newIndex
            currentQuestionMutable.value = quest[newIndex]
        }
    }

    fun nextQuestion(
        onLast: () -> Unit = {}
    ) {
        val quest = questions.value
        val index = currentIndexMutable.value ?: -1
        if (quest.isNullOrEmpty() || index !in quest.indices) return

        // At the last index the index is not changed and onLast is called instead.
        if (index == quest.size - 1) {
            onLast()
        } else {
            val newIndex = index + 1
            currentIndexMutable.value = newIndex
            currentQuestionMutable.value = quest[newIndex]
        }
    }

    /**
     * Returns true when nothing is loaded or the index is out of range, as well as at the real
     * last question.
     */
    fun isLastQuestion(): Boolean {
        val quest = questions.value
        val currentIndex = currentIndexMutable.value ?: -1
        if (quest.isNullOrEmpty() ||
            currentIndex !in quest.indices ||
            currentIndex == quest.size - 1
        ) return true

        return false
    }
}
