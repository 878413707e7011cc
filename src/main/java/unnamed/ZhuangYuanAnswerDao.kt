/*
 * Room data access for the zhuang_yuan_answer table. The LiveData queries re-emit whenever the
 * table changes, and the suspend functions must be called from a coroutine.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torrerix.education.data.ZhuangYuanAnswerTable

/**
 * The question lookups yield null when no row matches. deleteByLabel removes every row whose label
 * equals the argument.
 */
@Dao
interface ZhuangYuanAnswerDao {
    /**
     * 查询所有数据
     */
    @Query("SELECT * FROM zhuang_yuan_answer")
    fun getAll(): LiveData<MutableList<ZhuangYuanAnswerTable>>

    /**
     * 查询所有数据
     */
    @Query("SELECT * FROM zhuang_yuan_answer")
    suspend fun loadAll(): MutableList<ZhuangYuanAnswerTable>?

    /**
     * 根据问题查询数据
     */
    @Query("SELECT * FROM zhuang_yuan_answer WHERE question = :question")
    suspend fun findByQuestion(question: String): ZhuangYuanAnswerTable?

    /**
     * 根据问题查询数据
     */
    @Query("SELECT * FROM zhuang_yuan_answer WHERE question = :question")
    fun findLiveByQuestion(question: String): LiveData<ZhuangYuanAnswerTable?>

    /**
     * 删除数据
     */
    @Query("DELETE FROM zhuang_yuan_answer WHERE label = :label")
    suspend fun deleteByLabel(label: String)


    /**
     * Returns the new row ID. On a key conflict, the existing row is replaced by this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: ZhuangYuanAnswerTable): Long

    /**
     * Matches rows by primary key and changes nothing if no row has that key.
     */
    @Update
    suspend fun update(data: ZhuangYuanAnswerTable)

}
