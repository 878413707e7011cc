/*
 * Runs the question activity for two questions. It answers one right and one wrong, then checks
 * the right/answered score and that submit is disabled after the last one.
 */
package com.torrerix.component.activity

import android.content.Intent
import com.torrerix.component.fragment.ComputeFragment
import com.torrerix.component.databinding.ComponentFragmentComputeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ComputeQuestionTest {

    /**
     * Drops the trailing " =" and splits the rest into three parts; "12 - 5 =" gives 7, and any
     * operator other than + or - multiplies.
     */
    private fun answerOf(question: String): Int {
        val (a, op, b) = question.removeSuffix(" =").split(" ")
        return when (op) {
            "+" -> a.toInt() + b.toInt()
            "-" -> a.toInt() - b.toInt()
            else -> a.toInt() * b.toInt()
        }
    }

    @Test
    fun scoresAnswersAndStopsAfterTheChosenCount() {
        // LessonAnsView puts the chosen count under the (identity-decoded) extra key
        val intent = Intent(RuntimeEnvironment.getApplication(), ComputeQuestionActivity::class.java).putExtra("", 2)
        val activity = Robolectric.buildActivity(ComputeQuestionActivity::class.java, intent).setup().get()
        // The fragment is added through posted work, so the looper is idled before it is looked
        // up.
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.single() as ComputeFragment
        val b: ComponentFragmentComputeBinding = fragment.binding
        assertEquals("0/0", b.score.text.toString())

        b.answer.setText(answerOf(b.question.text.toString()).toString())
        b.submit.performClick()
        assertEquals("1/1", b.score.text.toString())

        // Reads the second question; adding 1 guarantees a wrong answer.
        b.answer.setText((answerOf(b.question.text.toString()) + 1).toString())
        b.submit.performClick()
        assertEquals("1/2", b.score.text.toString())
        // Two answers use up the chosen count of 2, so submit is disabled.
        assertFalse(b.submit.isEnabled)
    }
}
