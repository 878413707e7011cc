/*
 * Drives two education cards inside a bare Robolectric activity and checks them only through taps
 * on their views. The quiz card gets a title and two right/wrong questions as JSON. A wrong tap
 * must keep the question and show a judge mark, the right tap must advance, and a card with no
 * questions must absorb a tap. The study plan card opens a dialog whose add button stores a plan
 * only when title, date and state are all filled. Its More page must rebuild its list from storage
 * when a bus event arrives, including when the stored list is empty.
 */
package com.torrerix.education.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.torrerix.component.data.BaseEventData
import com.torrerix.education.R
import com.torrerix.education.activity.StudyPlanMoreActivity
import com.torrerix.education.data.StudyPlanData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.EventBusManager
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class QuizAndStudyPlanCardsTest {

    class Host : AppCompatActivity()

    /**
     * Each test builds a fresh host, so no view or dialog from one test leaks into another.
     */
    private fun host() = Robolectric.buildActivity(Host::class.java).setup().get()

    @Test
    fun quizCardMovesOnOnlyAfterTheRightAnswer() {
        val activity = host()
        val card = QuizAnsView(activity)
        card.setDataJson("{\"cardTitle\":\"判断\",\"themeColor\":\"#3D8BFF\"}")
        card.setDataListJson(Gson().toJson(listOf(
            mapOf("question" to "1+1=2", "item1" to "对", "item2" to "错", "ans" to "对"),
            mapOf("question" to "2+2=5", "item1" to "对", "item2" to "错", "ans" to "错"))))
        activity.setContentView(FrameLayout(activity).apply { addView(card) })
        val question = card.findViewById<TextView>(R.id.question)
        assertEquals("判断", card.findViewById<TextView>(R.id.top_title).text.toString())

        /**
         * The first answer is 对 and item2 holds 错, so this is a wrong tap: the question must stay,
         * and the judge mark of item1 becomes visible.
         */
        card.findViewById<View>(R.id.item2).performClick()
        assertEquals("1+1=2", question.text.toString())
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.item1_judge).visibility)

        /**
         * Tapping 对 answers question one correctly, so the card must move on to the second
         * question.
         */
        card.findViewById<View>(R.id.item1).performClick()
        assertEquals("2+2=5", question.text.toString())
    }

    @Test
    fun quizCardWithoutQuestionsTakesATapWithoutCrashing() {
        val activity = host()
        val card = QuizAnsView(activity)
        card.setDataJson("{\"cardTitle\":\"判断\",\"themeColor\":\"#3D8BFF\"}")
        activity.setContentView(FrameLayout(activity).apply { addView(card) })

        // No question list was set, so there is no current question; the tap must not throw and
        // must leave the judge mark hidden.
        card.findViewById<View>(R.id.item1).performClick()
        assertEquals(View.GONE, card.findViewById<View>(R.id.item1_judge).visibility)
    }

    @Test
    fun studyPlanCardAddsAPlanOnlyWhenAllFieldsAreFilled() {
        val activity = host()
        // Storage is cleared first so that what the dialog saves can be compared exactly.
        MmkvManager.getInstance2(activity).clearAll()
        val card = StudyPlanView(activity)
        card.setDataJson("{\"themeColor\":\"#3D8BFF\"}")
        activity.setContentView(FrameLayout(activity).apply { addView(card) })
        card.findViewById<View>(R.id.tvAddNow).performClick()
        val dialog = ShadowDialog.getLatestDialog()

        // Date and state are filled but the title is empty, so the add tap must save nothing and
        // the stored value stays at its default.
        dialog.findViewById<TextView>(R.id.edDate).setText("2026-12-15")
        dialog.findViewById<TextView>(R.id.edComplete).setText("未完成")
        dialog.findViewById<View>(R.id.tvAddNow).performClick()
        assertEquals("", MmkvManager.getInstance2(activity).getString("", ""))

        // With the title filled, the same dialog is tapped again, and the stored JSON must decode
        // to exactly one plan: title, date, state.
        dialog.findViewById<TextView>(R.id.edTitle).setText("背单词")
        dialog.findViewById<View>(R.id.tvAddNow).performClick()
        val saved = Gson().fromJson(MmkvManager.getInstance2(activity).getString("", ""), Array<StudyPlanData>::class.java)
        assertEquals(listOf(StudyPlanData("背单词", "2026-12-15", "未完成")), saved.toList())
    }

    @Test
    fun studyPlanListEmptiesWhenTheStoredPlansAreGone() {
        val activity = host()
        val store = MmkvManager.getInstance2(activity).apply { clearAll() }
        val card = StudyPlanView(activity)
        card.setDataJson("{\"themeColor\":\"#3D8BFF\",\"bgColorStart\":\"#FFFFFF\",\"bgColorEnd\":\"#FFFFFF\"}")
        activity.setContentView(FrameLayout(activity).apply { addView(card) })
        card.findViewById<View>(R.id.tvMore).performClick()
        // The More page is built from the very intent the card started, so it runs as it would
        // after a real tap.
        val more = Robolectric.buildActivity(StudyPlanMoreActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        store.putString("", Gson().toJson(listOf(StudyPlanData("背单词", "2026-12-15", "未完成"))))
        // The write alone is not enough: the event posted after it is what the open page must
        // react to by reloading its list.
        EventBusManager.getInstance().post(BaseEventData(""))
        assertEquals(1, more.binding.planRecycler.adapter!!.itemCount)

        // An empty array must clear the list and show the empty text instead of keeping the
        // previous plan.
        store.putString("", "[]")
        EventBusManager.getInstance().post(BaseEventData(""))
        assertEquals(View.VISIBLE, more.binding.emptyText.visibility)
        assertEquals(0, more.binding.planRecycler.adapter!!.itemCount)
    }
}
