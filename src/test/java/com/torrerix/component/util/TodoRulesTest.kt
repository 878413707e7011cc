package com.torrerix.component.util

import androidx.lifecycle.LiveData
import com.torrerix.education.data.ExtraTodoEntity
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ExtraTodoDao

@RunWith(RobolectricTestRunner::class)
class TodoRulesTest {

    private fun at(y: Int, m: Int, d: Int, h: Int = 0, min: Int = 0) =
        Calendar.getInstance().apply { clear(); set(y, m - 1, d, h, min) }.timeInMillis

    @Test
    fun weekAndMonthRanges() {
        // 2025-05-14 是周三；周从周日起
        assertEquals(at(2025, 5, 11), TimeUtil.getTheWeekStart(at(2025, 5, 14, 15), Calendar.SUNDAY))
        // The week ends 1 ms before the following Sunday's midnight, the last millisecond of
        // Saturday.
        assertEquals(at(2025, 5, 18) - 1, TimeUtil.getTheWeekEnd(at(2025, 5, 14, 15), Calendar.SUNDAY))
        // 周日当天就是周起点
        assertEquals(at(2025, 5, 11), TimeUtil.getTheWeekStart(at(2025, 5, 11, 9), Calendar.SUNDAY))
        // The 29th at 23:00 maps back to the 1st of the same month.
        assertEquals(at(2024, 2, 1), TimeUtil.getTheMonthStart(at(2024, 2, 29, 23)))
        assertEquals(at(2024, 3, 1) - 1, TimeUtil.getTheMonthEnd(at(2024, 2, 10)))
        // The end of December rolls over into the next year's first midnight, minus 1 ms.
        assertEquals(at(2025, 1, 1) - 1, TimeUtil.getTheMonthEnd(at(2024, 12, 31)))
    }

    @Test
    fun daysWithTodosAreClippedToTheRangeAndListedOnce() {
        val todos = listOf(
            ExtraTodoEntity(title = "旅行", place = "杭州", startMillis = at(2025, 5, 9, 8), endMillis = at(2025, 5, 12, 18)),
            ExtraTodoEntity(title = "会议", place = "公司", startMillis = at(2025, 5, 11, 9), endMillis = at(2025, 5, 11, 10)),
        )
        val dao = object : ExtraTodoDao {
            override fun getAllTodos(): LiveData<List<ExtraTodoEntity>> = throw UnsupportedOperationException()
            override suspend fun getTodosBetween(dayStart: Long, dayEnd: Long) =
                todos.filter { it.startMillis <= dayEnd && it.endMillis >= dayStart }
            override fun observeTodosBetween(dayStart: Long, dayEnd: Long): LiveData<List<ExtraTodoEntity>> = throw UnsupportedOperationException()
            override suspend fun insertTodo(todo: ExtraTodoEntity) {}
            override suspend fun updateTodo(todo: ExtraTodoEntity) {}
            override suspend fun deleteTodo(todo: ExtraTodoEntity) {}
        }
        // The range runs from Sunday the 11th to the end of Saturday the 17th. The trip runs from
        // the 9th to the 12th and the meeting is on the 11th.
        val days = runBlocking { dao.findDaysWithExtraTodoInRange(at(2025, 5, 11), at(2025, 5, 18) - 1) }
        assertEquals(listOf(at(2025, 5, 11), at(2025, 5, 12)), days)
    }
}
