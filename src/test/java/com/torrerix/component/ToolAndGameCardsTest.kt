/*
 * Each test starts from a fresh tab activity after @Before clears both the app's store wrapper and
 * the default MMKV instance, so saved scores or states from another test cannot leak in. Cards are
 * found by type across the whole window tree, which includes every pager page already created. The
 * tests then drive them through clicks, edited text, shown dialogs and raw touch events.
 */
package com.torrerix.component

import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.dialog.AuthenticationResultDialog
import com.torrerix.component.dialog.StartAuthenticationDialog
import com.torrerix.component.fragment.ComputeFragment
import com.torrerix.component.view.ComputeChallengeView
import com.torrerix.component.view.PuzzleImgView
import com.torrerix.component.view.StepFiveChessView
import com.torrerix.component.view.WinScoreKeepingView
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.MmkvManager
import unnamed.idleUntil
import java.io.ByteArrayOutputStream

/** Cards as the launcher shows them from the page description (Tools and Games tabs). */
@RunWith(RobolectricTestRunner::class)
class ToolAndGameCardsTest {
    private lateinit var activity: ComponentTabActivity

    @Before
    fun launch() {
        MmkvManager.getInstance(RuntimeEnvironment.getApplication()).clearAll()
        MMKV.defaultMMKV().clearAll()
        activity = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        // Idling lets the posted page and card building finish before any test searches the tree.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * Returns the first matching view in pre-order, or null when none exists. Callers use !!, so a
     * missing card fails with a null-pointer exception.
     */
    private inline fun <reified T : View> find(): T? = all(activity.window.decorView).filterIsInstance<T>().firstOrNull()

    @Test
    fun scoreCardStartsOnlyWithTeamNamesAndCountsTensAndOnes() {
        val card = find<WinScoreKeepingView>()!!
        fun click(id: Int) = card.findViewById<View>(id).performClick()
        // Joins the tens text and the ones text; tens 1 and ones 1 read as "11".
        fun score() = card.findViewById<TextView>(R.id.win_score_keeping_group1_ten_score_text).text.toString() +
            card.findViewById<TextView>(R.id.win_score_keeping_group1_one_score_text).text
        card.findViewById<EditText>(R.id.win_score_keeping_group1).setText("Reds")
        // second team left without a name: the match does not start, points are not counted
        val initial = score()
        click(R.id.win_score_keeping_start)
        click(R.id.win_score_keeping_group1_plus)
        // With only one team named, neither start nor plus changes the display.
        assertEquals(initial, score())
        card.findViewById<EditText>(R.id.win_score_keeping_group2).setText("Blues")
        click(R.id.win_score_keeping_start)
        // Twelve plus clicks and one minus leave 11, shown as tens 1 and ones 1.
        repeat(12) { click(R.id.win_score_keeping_group1_plus) }
        click(R.id.win_score_keeping_group1_minus)
        assertEquals("11", score())
    }

    @Test
    fun computeChallengeScoresRightAndWrongAnswersAndIgnoresEmptyInput() {
        val card = find<ComputeChallengeView>()!!
        // The quiz is a child fragment of the card's host fragment; single() requires exactly one.
        val quiz = card.getHostFragment().childFragmentManager.fragments.filterIsInstance<ComputeFragment>().single()
        fun solve(): Int {
            // Splits the question on single spaces into exactly three parts, so "3 + 4" gives 7.
            // Destructuring throws if there are fewer parts, and any operator other than + or - is
            // treated as multiplication.
            val (a, op, b) = quiz.binding.question.text.split(" ")
            return when (op) { "+" -> a.toInt() + b.toInt(); "-" -> a.toInt() - b.toInt(); else -> a.toInt() * b.toInt() }
        }
        quiz.binding.answer.setText("")
        quiz.binding.submit.performClick()
        // An empty answer is not counted at all; the score reads right/answered.
        assertEquals("0/0", quiz.binding.score.text.toString())
        quiz.binding.answer.setText(solve().toString())
        quiz.binding.submit.performClick()
        // solve() reads the next question shown after the first submit, and adding 1 makes the
        // answer wrong, so the score becomes 1/2.
        quiz.binding.answer.setText((solve() + 1).toString())
        quiz.binding.submit.performClick()
        assertEquals("1/2", quiz.binding.score.text.toString())
    }

    @Test
    fun gomokuOpensOnlyAfterTheIdentityCheckWhichTheStandInRefuses() {
        val card = find<StepFiveChessView>()!!
        card.findViewById<View>(R.id.step_five_chess_pve).performClick()
        // The cast fails the test if the latest dialog is of any other type.
        val ask = ShadowDialog.getLatestDialog() as StartAuthenticationDialog
        ask.binding.startAuthen.performClick()
        // refused: the failure result shows, the board-size choice does not open
        assertTrue(ShadowDialog.getLatestDialog() is AuthenticationResultDialog)
        // Null means no activity was started after the check was refused.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun puzzlePieceTakesTouchesAgainAfterItsDragIsCancelled() {
        // A blank 30×30 bitmap encoded as PNG; PNG ignores the quality value of 100.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val puzzle = PuzzleImgView(activity, null)
        activity.setContentView(puzzle)
        // NO_WRAP keeps line breaks out of the base64 text in the data URL.
        puzzle.setImgUrl("data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP))
        // The image loads asynchronously, so the test waits until the grid of pieces has been
        // added.
        idleUntil { puzzle.childCount > 0 }
        val piece = (puzzle.getChildAt(0) as GridLayout).getChildAt(0)
        fun touch(action: Int, x: Float) =
            piece.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 0f, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        // A 50 px drag to the left, before the gesture is cancelled.
        touch(MotionEvent.ACTION_MOVE, -50f)
        // the page around the puzzle takes the gesture over
        touch(MotionEvent.ACTION_CANCEL, -50f)
        Thread.sleep(600)
        // dispatchTouchEvent returns true only when the piece consumes the new down, that is, when
        // it takes touches again.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 0f))
    }
}
