/*
 * Checks two viewmodel rules. The find-mistakes game must change exactly two characters of a
 * four-character idiom and judge an answer right only when it names those positions.
 * GoodDeedsRecordViewModel's month paging must land in the neighbouring calendar month, even from
 * a day the target month lacks.
 */
package com.torrerix.education.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class IdiomRulesTest {

    @Test
    fun findMistakesMarksExactlyTheTwoChangedCharacters() {
        val vm = IdiomFindMistakesViewModel()
        val idiom = "一心一意"
        vm.loadQuestion(idiom, 0)
        val shown = vm.answerChars.value!!
        // The positions where the shown characters differ from the idiom are the planted mistakes.
        val changed = idiom.indices.filter { shown[it] != idiom[it] }.toSet()
        assertEquals(2, changed.size)
        vm.checkAnswer(changed, 0)
        assertTrue(vm.answerResult.value!!)
        // The other two positions, the unchanged ones, must be judged wrong.
        vm.checkAnswer(idiom.indices.toSet() - changed, 0)
        assertFalse(vm.answerResult.value!!)
    }

    @Test
    fun monthPagingKeepsTheCalendarMonth() {
        val vm = GoodDeedsRecordViewModel()
        val march1 = Calendar.getInstance().apply { set(2025, Calendar.MARCH, 1, 0, 0, 0) }
        vm.getDateLiveData().value = march1.timeInMillis
        vm.previousMonth()
        val prev = Calendar.getInstance().apply { timeInMillis = vm.getCurrentDateMillis() }
        assertEquals(Calendar.FEBRUARY, prev.get(Calendar.MONTH))
        // From 31 January, a step of 31 days would reach early March; the month must still be
        // February.
        vm.getDateLiveData().value = Calendar.getInstance().apply { set(2025, Calendar.JANUARY, 31, 0, 0, 0) }.timeInMillis
        vm.nextMonth()
        val next = Calendar.getInstance().apply { timeInMillis = vm.getCurrentDateMillis() }
        assertEquals(Calendar.FEBRUARY, next.get(Calendar.MONTH))
    }
}
