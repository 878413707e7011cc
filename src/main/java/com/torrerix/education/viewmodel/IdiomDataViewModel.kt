/*
 * Wraps IdiomDao for the UI with a one-shot suspend lookup by date, a per-date LiveData list that
 * callers re-observe, and three writes run through the base class's launch, whose second block
 * rethrows its argument on the main dispatcher as an IllegalStateException.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.IdiomDao

/**
 * 诗词和成语数据ViewModel
 */
class IdiomDataViewModel(private val idiomDao: IdiomDao) : BaseViewModel() {

    /**
     * Exposed read-only, and nothing in this class reassigns it.
     */
    var dayPoemLiveData: LiveData<DayLearnIdiomPoemEntity> = MutableLiveData()
        private set

    var poemListLiveData: LiveData<List<DayLearnIdiomPoemEntity>> = MutableLiveData()
        private set

    /**
     * 通过日期查询诗词信息
     */
    suspend fun loadByDate(date: Long): DayLearnIdiomPoemEntity? = idiomDao.getByDate(date)

    /**
     * 观察数据是否改变
     */
    fun observeByDate(
        date: Long,
        owner: LifecycleOwner,
        observer: Observer<List<DayLearnIdiomPoemEntity>>
    ) {
        // Detach the owner from the previous date's LiveData first, or the observer would keep
        // receiving updates for both dates.
        poemListLiveData.removeObservers(owner)

        // Reassigned on every call, so a reference read before this call still points at the
        // earlier date's data.
        poemListLiveData = idiomDao.getLiveByDate(date)

        poemListLiveData.observe(owner, observer)
    }

    /**
     * 保存当日数据
     */
    fun insertNewData(data: DayLearnIdiomPoemEntity): Job = launch(
        {
            idiomDao.insertEntity(data)
        },
        {
            // Only the argument's toString text is carried over, not its stack trace or cause.
            withContext(Dispatchers.Main) { throw IllegalStateException(it.toString()) }
        }
    )

    /**
     * 更新某日的学习时长
     */
    fun updateDateOfLearnTime(
        date: Long,
        duration: Long
    ) = launch(
        {
            idiomDao.deleteEntries(duration, date)
        },
        {
            withContext(Dispatchers.Main) { throw IllegalStateException(it.toString()) }
        }
    )

    /**
     * 更新某日诗词和成语数量
     */
    fun updatePoemAndIdiom(
        date: Long,
        idiomCount: Long,
        poemCount: Long
    ) = launch(
        {
            idiomDao.deleteRecords(idiomCount, poemCount, date)
        },
        {
            withContext(Dispatchers.Main) { throw IllegalStateException(it.toString()) }
        }
    )

}
