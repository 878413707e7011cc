package unnamed

import androidx.lifecycle.LiveData
import com.torrerix.education.data.DayLearnIdiomPoemEntity

/**
 * 每日成语/诗词学习记录的 Room DAO（实现为 DayLearnIdiomPoemDaoImpl）
 */
interface IdiomDao {
    /** 更新某日的成语数与诗词数：(成语数, 诗词数, 日期) */
    suspend fun deleteRecords(idiomCount: Long, poemCount: Long, date: Long)

    /** 插入一日的记录 */
    suspend fun insertEntity(entity: DayLearnIdiomPoemEntity)

    /** 更新某日的学习时长：(时长, 日期) */
    suspend fun deleteEntries(duration: Long, date: Long)

    /** 按日期查询 */
    suspend fun getByDate(date: Long): DayLearnIdiomPoemEntity?

    /** 按日期观察 */
    fun getLiveByDate(date: Long): LiveData<List<DayLearnIdiomPoemEntity>>
}
