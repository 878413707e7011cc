/*
 * Checks rules in several education viewmodels under Robolectric. First, month paging in three
 * calendar viewmodels must move exactly one calendar month and clamp the day to the length of the
 * target month. Second, ExamViewModel is driven through a whole exam against an in-memory ExamDao
 * stub, checking navigation, kept answers, and how answers are marked and written to the learning
 * report. Third, ErrorNoteBooksViewModel is checked for saving notes in MMKV, filtering them by
 * time and removing notes by level.
 */
package com.torrerix.education.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.db.exam.ExamDao
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ExamAndErrorNoteRulesTest {

    /**
     * Gives local midnight of a day with a zero-based Calendar month; clear() first drops the
     * current time and milliseconds, so equal dates give equal values.
     */
    private fun millis(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(y, m, d) }.timeInMillis

    /**
     * Reduces a timestamp to year, month and day so the asserts ignore the time of day.
     */
    private fun dayOf(t: Long) = Calendar.getInstance().apply { timeInMillis = t }.let {
        Triple(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun monthPagingNeverSkipsAMonth() {
        val diary = CheckInDiaryViewModel()
        // 31 March minus one month: February 2025 has 28 days, so the day must clamp to 28 instead
        // of rolling over into early March.
        diary.selectedDate.value = millis(2025, Calendar.MARCH, 31)
        diary.moveToPreviousMonth()
        assertEquals(Triple(2025, Calendar.FEBRUARY, 28), dayOf(diary.selectedDate.value!!))
        // Paging forward from 31 January must also land on 28 February, not 3 March.
        diary.selectedDate.value = millis(2025, Calendar.JANUARY, 31)
        diary.moveToNextMonth()
        assertEquals(Triple(2025, Calendar.FEBRUARY, 28), dayOf(diary.selectedDate.value!!))

        val emotion = EmotionTestViewModel()
        // 2024 is a leap year; starting on day 1 keeps the day fixed, so both steps must be pure
        // month moves.
        emotion.timeLiveData.value = millis(2024, Calendar.MARCH, 1)
        emotion.prevMonth()
        assertEquals(Triple(2024, Calendar.FEBRUARY, 1), dayOf(emotion.timeLiveData.value!!))
        emotion.nextMonth()
        assertEquals(Triple(2024, Calendar.MARCH, 1), dayOf(emotion.timeLiveData.value!!))

        val plan = ZhiZhiViewModel()
        plan.selectedTime.value = millis(2025, Calendar.MARCH, 1)
        plan.goToPreviousMonth()
        assertEquals(Triple(2025, Calendar.FEBRUARY, 1), dayOf(plan.selectedTime.value!!))
        // This is the same clamp case as above, now for ZhiZhiViewModel: 31 January plus one month
        // must give 28 February.
        plan.selectedTime.value = millis(2025, Calendar.JANUARY, 31)
        plan.goToNextMonth()
        assertEquals(Triple(2025, Calendar.FEBRUARY, 28), dayOf(plan.selectedTime.value!!))
    }

    /**
     * Stub DAO in which every read returns nothing and only insertExam keeps what it gets, so the
     * test sees which questions were written and with which action.
     */
    private class NoDao : ExamDao {
        val stored = mutableListOf<ExamTableData>()
        override suspend fun insertNotes(examTableNoteData: List<ExamTableNoteData>) {}
        override suspend fun getNotesByType(type: ExamType) = emptyList<ExamTableNoteData>()
        override suspend fun getNotesByTypeAndAction(type: ExamType, action: ExamAction) = emptyList<ExamTableNoteData>()
        override suspend fun insertNote(examTableNoteData: ExamTableNoteData) {}
        override suspend fun updateExam(examTableData: ExamTableData) {}
        override suspend fun insertExam(examTableData: ExamTableData) { stored.add(examTableData) }
        override suspend fun getExamsByType(type: ExamType) = emptyList<ExamTableData>()
        override suspend fun getExamsByTypeAndAction(type: ExamType, action: ExamAction) = emptyList<ExamTableData>()
        override suspend fun countByQuestion(type: ExamType, action: ExamAction, question: String) = 0L
        override suspend fun deleteByQuestion(type: ExamType, action: ExamAction, question: String) = 0
    }

    @Test
    fun examKeepsEachAnswerUnderItsQuestion() {
        // All three questions share the same three options, each with a null second value.
        val options = listOf("A" to null, "B" to null, "C" to null)
        val exam = Exam("t", ExamType.Teacher, ExamAction.Answer, listOf(
            ExamQuestion("q1", listOf("A"), options),
            ExamQuestion("q2", listOf("B", "C"), options),
            ExamQuestion("q3", listOf("C"), options),
        ), true, true)
        val dao = NoDao()
        val vm = ExamViewModel(dao, ApplicationProvider.getApplicationContext())
        vm.startExam(exam)
        // Answers are keyed by the index read from currentIndex, so the map asserted below runs
        // from question index to chosen options.
        vm.saveAnswer(vm.currentIndex.value!!, listOf("A"))
        vm.nextQuestion()
        assertEquals("q2", vm.currentQuestion.value!!.question)
        // q2 expects B and C, but only B is given: a half answer.
        vm.saveAnswer(vm.currentIndex.value!!, listOf("B"))
        vm.nextQuestion()
        // q3 is reached and left unanswered; from the last question, nextQuestion must run its
        // callback instead of moving on.
        var last = false
        vm.nextQuestion { last = true }
        assertEquals(true, last)
        vm.previousQuestion()
        // Going back must not drop or add answers: only indexes 0 and 1 are present, and there is
        // no entry for q3.
        assertEquals(mapOf(0 to listOf("A"), 1 to listOf("B")), vm.answers.value)
        assertEquals(exam.questions, vm.finishExam(exam).exam.questions)
        // marking: the right answer is kept as a note, the half answer as wrong, the unanswered question not at all
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("q1" to ExamAction.Note, "q2" to ExamAction.Wrong), dao.stored.map { it.question to it.action })
        // The learning report database must hold q1 and q2 in that order, and nothing for the
        // unanswered q3.
        val db = LearningReportDataBase(ApplicationProvider.getApplicationContext()).readableDatabase
        assertEquals(listOf("q1", "q2"), LearningReportDao.getReportData(db).map { it.question })
    }

    @Test
    fun errorNotesFilterByTimeAndDropAFixedLevel() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        // MMKV is initialised here because the viewmodel stores its notes there.
        MMKV.initialize(ctx)
        val vm = ErrorNoteBooksViewModel()
        val now = System.currentTimeMillis()
        // Two notes for the same game: level 1 from ten days ago and level 2 from now (86_400_000
        // ms is one day). Both are passed a null remark.
        vm.saveNote(ctx, vm.getNoteKey(), ErrorNoteBooksData(now - 10 * 86_400_000L, ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD, null, 1))
        vm.saveNote(ctx, vm.getNoteKey(), ErrorNoteBooksData(now, ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD, null, 2))
        val notes = com.google.gson.Gson().fromJson(vm.loadNotes(ctx, vm.getNoteKey()), Array<ErrorNoteBooksData>::class.java).toList()
        // A null remark must come back as an empty string after the round trip through storage.
        assertEquals("", notes[0].recordRemark)
        vm.cacheNotes(notes)
        assertEquals(2, vm.noteListLiveData.value!!.size)
        // The Week filter must drop the ten-day-old level 1 note and keep only the level 2 note
        // from now.
        vm.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Week)
        assertEquals(listOf(2), vm.noteListLiveData.value!!.map { it.gameLevel })
        // After level 2 is saved through saveErrorNoteLevel and level 5, which has no note, is
        // deleted, exactly one of the two stored notes must remain.
        vm.saveErrorNoteLevel(ctx, vm.getNoteKey(), 2)
        vm.deleteNote(ctx, vm.getNoteKey(), 5)
        assertEquals(1, com.google.gson.Gson().fromJson(vm.loadNotes(ctx, vm.getNoteKey()), Array<ErrorNoteBooksData>::class.java).size)
    }
}
