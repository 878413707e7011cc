/*
 * Tests three education cards. CollegeQueryView runs with no reachable server: the test polls
 * until its type Spinner's drop-down offset is 48, then expects an empty school list.
 * TodayXiaoLvView, given 60 reports stamped now and 60 stamped a day earlier, must load the middle
 * image. TopGeniusGameView's count entry opens TopGeniusCountActivity. Five correct answers there
 * give a win dialog with flag 1, and letting a restarted round run 32 s gives flag 2.
 */
package com.torrerix.education.view

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.torrerix.education.R
import com.torrerix.education.activity.TopGeniusCountActivity
import com.torrerix.education.dialog.TopGeniusGameDialog
import com.torrerix.education.data.ReportData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CollegeEfficiencyCountingTest {

    class Host : AppCompatActivity()

    private fun host() = Robolectric.buildActivity(Host::class.java).setup().get()

    @Test
    fun collegeLookupShowsAnEmptyListWhenTheRequestFails() {
        val host = host()
        val card = CollegeQueryView(host)
        card.setDataJson("""{"dataCode":"college","themeColor":"#3D8BFF"}""")
        host.setContentView(FrameLayout(host).apply { addView(card) })
        val list = card.findViewById<RecyclerView>(R.id.schoolRv)
        /**
         * The Spinner's drop-down offset is used as the observable sign that the card finished
         * handling the failed request.
         */
        val type = card.findViewById<android.widget.Spinner>(R.id.tvType)
        // no content server: the request fails and the list is answered with null
        repeat(100) { if (type.dropDownVerticalOffset != 48) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(48, type.dropDownVerticalOffset)
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun todaysEfficiencyCountsOnlyTodaysAnswers() {
        val host = host()
        val now = System.currentTimeMillis()
        val db = LearningReportDataBase(host).writableDatabase
        // 86_400_000 ms is 24 hours, so the second batch is stamped exactly one day before the
        // first.
        LearningReportDao.insertReportData(db, List(60) { ReportData("q$it", now, "t") } + List(60) { ReportData("y$it", now - 86_400_000L, "t") })
        val card = TodayXiaoLvView(host)
        card.setDataJson("""{"lowImgUrl":"low.png","midImgUrl":"mid.png","higImgUrl":"high.png"}""")
        host.setContentView(FrameLayout(host).apply { addView(card) })
        // 60 today (yesterday's 60 do not count): the middle picture
        val request = DrawableImageViewTarget(card.findViewById<ImageView>(R.id.img)).request!!
        val model = request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
        assertEquals("mid.png", model)
    }

    @Test
    fun countingScreenWantsThePreviousSumIgnoresABlankAnswerAndEndsAfter30Seconds() {
        val host = host()
        val hub = TopGeniusGameView(host)
        hub.setDataJson("""{"themeColor":"#3D8BFF","container":"#FFFFFF","countItemColor":"#FFFFFF"}""")
        host.setContentView(FrameLayout(host).apply { addView(hub) })
        hub.findViewById<View>(R.id.top_genius_game_count).performClick()
        val b = Robolectric.buildActivity(TopGeniusCountActivity::class.java, shadowOf(host).nextStartedActivity).setup().get().binding
        // The current question's sum, read from the two number buttons.
        fun sum() = b.number1Button.text.toString().toInt() + b.number2Button.text.toString().toInt()
        // prev holds the sum shown before the first tap. Each answer typed later is the sum from
        // one question earlier.
        var prev = sum()
        // The first tap on the bottom button moves past the starting question.
        b.bottomButton.performClick()
        b.bottomButton.performClick() // no answer typed: nothing happens
        assertNull(ShadowDialog.getLatestDialog())
        // Five rounds: each types the previous sum, taps, and remembers the sum that was on screen
        // before that tap.
        repeat(5) {
            val now = sum()
            b.editText.setText("$prev")
            b.bottomButton.performClick()
            prev = now
        }
        val win = ShadowDialog.getLatestDialog() as TopGeniusGameDialog
        // flag 1 marks the won round.
        assertEquals(1, win.flag)
        // again: the 30-second clock runs out and the round is lost
        win.binding.topGeniusDialogRestart.performClick()
        // Advancing the looper 32 s passes the 30-second limit, so the timer's callback shows the
        // lost-round dialog.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(32))
        assertEquals(2, (ShadowDialog.getLatestDialog() as TopGeniusGameDialog).flag)
    }
}
