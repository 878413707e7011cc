package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.torrerix.education.data.ExtraTodoEntity

/**
 * 局部待办数据访问对象，支持跨天查询与插入。
 */
@Dao
interface ExtraTodoDao {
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
    fun observeTodosBetween(dayStart: Long, dayEnd: Long): LiveData<List<ExtraTodoEntity>>

    @Insert
    suspend fun insertTodo(todo: ExtraTodoEntity)

    @Update
    suspend fun updateTodo(todo: ExtraTodoEntity)

    @Delete
    suspend fun deleteTodo(todo: ExtraTodoEntity)
}
