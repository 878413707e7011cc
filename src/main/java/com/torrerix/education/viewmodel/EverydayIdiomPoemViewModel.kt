/*
 * Picks a daily idiom and a daily poem by stepping a stored index through the given list, keeping
 * the index and a refresh flag in MMKV. Both getters follow the same steps. If timeMill falls on
 * today and the flag is set, the stored index is returned again. Otherwise the index advances by
 * one and wraps to 0 past the end. On a day other than today, the flag is also set. The list must
 * be non-empty, or indexing throws.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.PoemsDataItem
import com.branevan.game.utils.util.DateTimeUtil
import unnamed.MmkvManager
import unnamed.StringDecoder

class EverydayIdiomPoemViewModel : ViewModel(){
    //获取成语


    // 判定传入的时间（毫秒级）是否属于今天
    fun isSameDayIdiom(lastTime: Long) : Boolean {
        // The result is exactly DateTimeUtil.isToday on the given millisecond value.
        return DateTimeUtil.isToday(lastTime)

    }

    fun getDailyIdiom(context: Context, timeMill : Long, idiomList: List<ColumnIdiomItem>): ColumnIdiomItem {

        val key_1 = StringDecoder.decode("")
        val key_2 = StringDecoder.decode("")

        val mmkv = MmkvManager.getInstance(context)
        // The default of -1 makes the first advance land on index 0.
        val currentIndex = mmkv.getInt(key_1, -1)

        if (isSameDayIdiom(timeMill)) { // 今天已经刷新过了，加载上次获取的数据
            val isLoadContor = mmkv.getBoolean(key_2,false) //刷新标记
            if(isLoadContor) {
                // Rewrites the same index, so the same item is shown again for the rest of the
                // day.
                mmkv.putInt(key_1, currentIndex)
                return idiomList[currentIndex]
            } else { // 一天当中，由于某些原因刷新
                // Example: with 5 items and a stored index of 4, the target becomes 5, which is
                // greater than 4, so it wraps to 0.
                var targetIndex = currentIndex + 1
                if (targetIndex > idiomList.size -1 ) { //到底了，回到第一个
                    targetIndex = 0
                }
                // 记录下新的 索引
                mmkv.putInt(key_1, targetIndex)
                return idiomList[targetIndex]
            }

        } else { // 新的一天、首次刷新
            var targetIndex = currentIndex + 1
            if (targetIndex > idiomList.size -1 ) { // 到底了，回到第一个
                targetIndex = 0
            }

            // 记录下新的 索引
            mmkv.putInt(key_1, targetIndex)
            // Marks that the new pick has been made, so later calls with a today timestamp repeat
            // it instead of advancing.
            mmkv.putBoolean(key_2,true) //设置已刷新
            // 返回 日期成语 数据
            return idiomList[targetIndex]
        }

    }


    //---------------------------------------------------------------------
    //获取诗词


    // 判定传入的时间（毫秒级）是否属于今天
    fun isSameDayPoem(lastTime: Long) : Boolean {
        return DateTimeUtil.isToday(lastTime)
    }

    /**
     * Runs the same index-and-flag steps as getDailyIdiom, applied to poemList.
     */
    fun getDailyPoem(context: Context, timeMill : Long, poemList: List<PoemsDataItem>): PoemsDataItem {

        val key_1 = StringDecoder.decode("")
        val key_2 = StringDecoder.decode("")

        val mmkv = MmkvManager.getInstance(context)
        val currentIndex = mmkv.getInt(key_1, -1)

        if (isSameDayPoem(timeMill)) { // 今天已经刷新过了，加载上次获取的数据
            val isLoadContor = mmkv.getBoolean(key_2,false) //刷新标记
            if(isLoadContor) {
                mmkv.putInt(key_1, currentIndex)
                return poemList[currentIndex]
            } else { // 一天当中，由于某些原因刷新
                var targetIndex = currentIndex + 1
                if (targetIndex > poemList.size -1 ) { //到底了，回到第一首
                    targetIndex = 0
                }
                // 记录下新的 索引
                mmkv.putInt(key_1, targetIndex)
                return poemList[targetIndex]
            }

        } else { // 新的一天、首次刷新
            // Example: with 3 poems and a stored index of -1, the target is 0. With a stored index
            // of 2, it wraps from 3 back to 0.
            var targetIndex = currentIndex + 1
            if (targetIndex > poemList.size -1 ) { // 到底了，回到第一首
                targetIndex = 0
            }

            // 记录下新的 索引
            mmkv.putInt(key_1, targetIndex)
            mmkv.putBoolean(key_2,true) //设置已刷新
            // 返回 日期诗词 数据
            return poemList[targetIndex]
        }
    }
}
