/*
 * Tests the step-music cards against real SQLite storage. The first test stores one sheet with two
 * pages and shows MusicChartsView. It taps the first item and starts StepMusicIconActivity from
 * the recorded intent, waiting for the title and page list. It then reopens that screen with an
 * extra of 9 and expects a one-item list whose item reopens the sheet. The second test taps
 * StepMusicExmView's exam button before its questions load and expects ExamActivity to start.
 */
package com.torrerix.education.activity

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.education.R
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.database.StepMusic.StepMusicDataBase
import com.torrerix.education.database.StepMusic.StepMusicSheetDao
import com.torrerix.education.view.MusicChartsView
import com.torrerix.education.view.StepMusicExmView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StepMusicTest {

    class Host : AppCompatActivity()

    /**
     * Polls up to 200 rounds. Each round moves the main looper 20 ms and sleeps 10 ms of real
     * time, so work from other threads can post back. The helper returns as soon as check passes;
     * it never fails by itself, so a timeout shows up in the asserts that follow.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(10)
        }
    }

    // 列表项点击：调用列表适配器上设置的点击监听
    private fun tapItem(recycler: RecyclerView, position: Int) {
        // The star-projected cast accepts any BaseQuickAdapter; the !! throws if no item-click
        // listener was set.
        val adapter = recycler.adapter as BaseQuickAdapter<*, *>
        adapter.getOnItemClickListener()!!.onItemClick(adapter, recycler, position)
    }

    @Test
    fun chartCardOpensTheSavedSheetAndMoreListsEverySheet() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        runBlocking {
            // The insert runs inside runBlocking, so the row is stored before the card reads the
            // database.
            StepMusicSheetDao().insertData(StepMusicDataBase(host).writableDatabase, StepMusicSheetData("小星星", mutableListOf("p1.png", "p2.png")))
        }
        val card = MusicChartsView(host)
        card.setDataJson("{}")
        host.setContentView(FrameLayout(host).apply { addView(card) })
        // Gives the card 100 ms of looper time to load and bind its list before the first item is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        tapItem(card.findViewById<RecyclerView>(R.id.recycler), 0)
        val sheet = Robolectric.buildActivity(StepMusicIconActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor { sheet.binding.title.text == "小星星" }
        assertEquals("小星星", sheet.binding.title.text)
        // The saved sheet had two page images, so the page list must hold exactly two items.
        assertEquals(2, sheet.binding.recycler.adapter!!.itemCount)

        // “更多”（第 9 项之后）：列出各曲谱首页，点一份再看它
        val more = Robolectric.buildActivity(StepMusicIconActivity::class.java, sheet.intent.putExtra("", 9)).setup().get()
        waitFor { more.binding.recycler.adapter!!.itemCount == 1 }
        // No sheet is chosen yet in this mode, so the title must be empty.
        assertEquals("", more.binding.title.text.toString())
        tapItem(more.binding.recycler, 0)
        // Tapping that entry loads the sheet in place, so the title becomes its name.
        assertEquals("小星星", more.binding.title.text)
    }

    @Test
    fun examButtonBeforeTheQuestionsLoadOpensTheExam() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val card = StepMusicExmView(host)
        card.setDataJson("{}")
        host.setContentView(FrameLayout(host).apply { addView(card) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        card.findViewById<View>(R.id.to_Exm).performClick()
        assertEquals(ExamActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
