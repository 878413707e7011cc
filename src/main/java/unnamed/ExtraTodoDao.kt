package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.torrerix.education.data.ExtraTodoEntity
import java.util.Calendar

/**
 * 局部待办数据访问对象，支持跨天查询与插入。
 */
@Dao
interface ExtraTodoDao {
    /**
     * Newest end time first; the LiveData emits again whenever Room sees the table change.
     */
    @Query("SELECT * FROM extra_todo ORDER BY end_millis DESC")
    fun getAllTodos(): LiveData<List<ExtraTodoEntity>>

    @Query(
        """
        SELECT * FROM extra_todo
        WHERE start_millis <= :dayEnd AND end_millis >= :dayStart
        ORDER BY end_millis DESC
    """
    )
    suspend fun getTodosBetween(dayStart: Long, dayEnd: Long): List<ExtraTodoEntity>

    @Query(
        """
        SELECT * FROM extra_todo
        WHERE start_millis <= :dayEnd AND end_millis >= :dayStart
        ORDER BY end_millis DESC
    """
    )
    /**
     * Same query as getTodosBetween, but observed rather than read once.
     */
    fun observeTodosBetween(dayStart: Long, dayEnd: Long): LiveData<List<ExtraTodoEntity>>

    @Insert
    suspend fun insertTodo(todo: ExtraTodoEntity)

    @Update
    suspend fun updateTodo(todo: ExtraTodoEntity)

    @Delete
    suspend fun deleteTodo(todo: ExtraTodoEntity)

    /** 区间内有待办的日子（各日零点时间戳，升序） */
    suspend fun findDaysWithExtraTodoInRange(start: Long, end: Long): List<Long> {
        val days = sortedSetOf<Long>()
        getTodosBetween(start, end).forEach { todo ->
            val day = Calendar.getInstance().apply {
                timeInMillis = maxOf(todo.startMillis, start)
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }
            while (day.timeInMillis <= minOf(todo.endMillis, end)) {
                days.add(day.timeInMillis)
                // Calendar arithmetic carries over month and year ends.
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
        return days.toList()
    }
}
