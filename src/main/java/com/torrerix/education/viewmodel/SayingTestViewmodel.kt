/*
 * Keeps a saying-test session in plain fields that the screen reads and writes directly. These
 * cover the saying list and current index, the answer and distractor characters derived from them,
 * accumulators for click and answer timing, and a per-day completion counter kept in the
 * saying_test store.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.education.data.SayingData
import com.torrerix.education.data.SayingItemData
import unnamed.MmkvManager
import java.util.Calendar

/**
 * 歇后语测试：当前题、候选字、错误次数与点击/作答计时，以及每天的测试次数
 */
class SayingTestViewmodel : ViewModel() {

    var sayings: List<SayingData> = emptyList()
    var sayingItems: MutableList<SayingItemData> = mutableListOf()
    /**
     * -1 means no question is selected. currentPart2 is then empty, and tabTitles excludes no
     * answer characters.
     */
    var currentIndex = -1
    /** 已填入的字数 */
    var lastIndex = 0
    /** 选错的次数 */
    var questionIndex = 0
    var isRunning = false
    val startTime = System.currentTimeMillis()

    var lastTickTime = 0L
    var clickCount = 0
    var totalTime = 0L

    var pageStartTime = 0L
    var pageCount = 0
    var pageDuration = 0L

    /** 当前题的后半句（答案） */
    val currentPart2: String
        get() = sayings.getOrNull(currentIndex)?.part2.orEmpty()

    /** 干扰字：其他题目中出现、答案里没有的字，打乱顺序 */
    val tabTitles: List<String>
        get() = sayings.flatMap { (it.part2 + it.part1).toList() }
            .filter { it !in currentPart2 && !it.isWhitespace() }
            .distinct().shuffled().map { it.toString() }

    /** 两次点击的间隔计入总用时 */
    fun recordClick() {
        val now = System.currentTimeMillis()
        // lastTickTime starts at 0, so unless it is set beforehand, the first call adds the whole
        // current epoch time.
        totalTime += now - lastTickTime
        lastTickTime = now
        clickCount += 1
    }

    /** 两次作答的间隔计入作答用时 */
    fun recordPageView() {
        val now = System.currentTimeMillis()
        // pageStartTime also starts at 0, so the first interval counts from 0 unless it is set
        // first.
        pageDuration += now - pageStartTime
        pageStartTime = now
        pageCount += 1
    }

    /** 今天第几次完成测试（跨天从 1 重新计） */
    fun incrementDailyOpenCount(context: Context): Int {
        val kv = MmkvManager.getInstance(context, "saying_test")
        // Year times 1000 plus day of year gives each day its own key, because day of year never
        // exceeds 366.
        val today = Calendar.getInstance().let { it.get(Calendar.YEAR) * 1000 + it.get(Calendar.DAY_OF_YEAR) }
        // If the stored day matches today and the stored count is 2, this returns 3. Any other
        // stored day restarts at 1.
        val count = if (kv.getInt("day", 0) == today) kv.getInt("count", 0) + 1 else 1
        kv.putInt("day", today)
        kv.putInt("count", count)
        return count
    }
}
