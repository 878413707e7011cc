/*
 * Robolectric tests of the team scoreboard: the card's score taps, saving a round and editing
 * teams, plus the board activity's timer and its default teams. The editing path runs from the
 * card to HappyPlayEditActivity and then HappyPlay3Activity, with the teams passed on as a Gson
 * array in an intent extra. Stored scores are read back through HappyPlayViewModel.
 */
package com.torrerix.education.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.torrerix.education.R
import com.torrerix.education.activity.HappyPlay2Activity
import com.torrerix.education.activity.HappyPlay3Activity
import com.torrerix.education.activity.HappyPlayEditActivity
import com.torrerix.education.viewmodel.HappyPlayViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.MmkvManager
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HappyPlayTest {

    class Host : AppCompatActivity()

    @Test
    fun scoreboardCardScoresSavesAndEditsTeams() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        /**
         * Storage is cleared so loadScores later sees only the round saved here.
         */
        MmkvManager.getInstance(host).clearAll()
        val card = HappyPlayScoreView(host)
        card.setDataJson("{}")
        host.setContentView(FrameLayout(host).apply { addView(card) })
        card.findViewById<View>(R.id.team1).performClick()
        card.findViewById<View>(R.id.team1).performClick()
        /**
         * Each tap on team1 adds one point, so two taps show 2.
         */
        assertEquals("2", card.findViewById<TextView>(R.id.score1).text.toString())

        card.findViewById<View>(R.id.save).performClick()
        /**
         * Saving asks for confirmation; the round is stored only once yes is pressed in the latest
         * dialog.
         */
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        val saved = HappyPlayViewModel().loadScores(host)
        assertEquals(1, saved.size)
        assertEquals(2, saved[0].players[0].score)

        card.findViewById<View>(R.id.edit).performClick()
        /**
         * The edit screen is built from the intent that the card's edit button recorded.
         */
        val edit = Robolectric.buildActivity(HappyPlayEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        repeat(3) { edit.binding.add.performClick() }
        edit.onTeamChildClick(R.id.delete, 0)
        edit.onTeamChildClick(R.id.score_plus, 0)
        edit.binding.back.performClick()
        /**
         * Going back from the editor starts HappyPlay3Activity, and the edited teams travel in its
         * intent.
         */
        val board = shadowOf(edit).nextStartedActivity
        assertEquals(HappyPlay3Activity::class.java.name, board.component!!.className)
        /**
         * The expected score 1 is the single score_plus given to whichever team sits first after
         * the delete.
         */
        val teams = Gson().fromJson(board.getStringExtra(""), Array<HappyPlayScoreView.teamData>::class.java)
        assertEquals(3, teams.size)
        assertEquals(1, teams[0].score)
    }

    @Test
    fun boardTimerShowsTenSecondsWithoutPadding() {
        val teams = Gson().toJson(listOf(HappyPlayScoreView.teamData("1", color = "#F26B5B"), HappyPlayScoreView.teamData("2", color = "#4A90E2")))
        val intent = android.content.Intent().putExtra("", teams)
        val board = Robolectric.buildActivity(HappyPlay2Activity::class.java, intent).setup().get()
        board.binding.img.performClick()
        // Runs the main looper ten seconds forward; the timer text doubles as the assertion
        // message, so a failure shows the actual clock.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(board.binding.timer.text.toString(), board.binding.timer.text.endsWith(":10"))
    }

    @Test
    fun boardStartedWithoutTeamsOpensWithTwoTeams() {
        // An intent without a teams extra still yields two teams named 1 and 2.
        val board = Robolectric.buildActivity(HappyPlay2Activity::class.java, android.content.Intent()).setup().get()
        assertEquals("1", board.binding.name1.text.toString())
        assertEquals("2", board.binding.name2.text.toString())
    }
}
