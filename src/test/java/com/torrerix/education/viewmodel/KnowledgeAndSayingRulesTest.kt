/*
 * Checks three viewmodels with no UI. Knowledge parkour levels are loaded from JSON, and progress
 * is read and written through lambdas the test passes in; the level index wraps to 0 after the
 * last level. The answer scaffold goes back to question one on reset. The saying test derives its
 * current answer and distractor tabs, times clicks, and keeps a per-day open count that outlives
 * the instance.
 */
package com.torrerix.education.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.data.SayingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KnowledgeAndSayingRulesTest {

    @Test
    fun knowledgeLevelsKeepProgressAndWrapAfterTheLastLevel() {
        val vm = KnowledgeParkourViewModel()
        vm.loadLevels(Gson().toJson(listOf(KnowledgeLevelData("画龙点睛"), KnowledgeLevelData("守株待兔"), KnowledgeLevelData("亡羊补牢"))))
        // A stored progress of 2 is the last of three levels (indexes 0 to 2), so the next level
        // wraps to 0.
        vm.setProgressReader { "2" }
        assertEquals(2, vm.currentLevel.value)
        vm.nextLevel()
        assertEquals(0, vm.currentLevel.value)
        // An out-of-range stored value of 9 must leave the current level at 0.
        vm.setProgressReader { "9" }
        assertEquals(0, vm.currentLevel.value)
        var saved = ""
        vm.nextLevel()
        // One more level from 0 gives 1, which saveProgress hands out as text.
        vm.saveProgress { saved = it }
        assertEquals("1", saved)

        // For a four-character idiom with 4 passed in, eight characters come back and they include
        // every character of the answer.
        val chars = vm.answerChars(KnowledgeLevelData("画龙点睛"), 4)
        assertEquals(8, chars.size)
        assertTrue(chars.containsAll("画龙点睛".toList()))
        // Three options, and the right idiom must be among them.
        val options = vm.buildOptions(KnowledgeLevelData("守株待兔"))
        assertEquals(3, options.size)
        assertTrue(options.any { it.name == "守株待兔" })
    }

    @Test
    fun answerResetReturnsToTheFirstQuestion() {
        val vm = AnswerScaffoldViewModel()
        val first = ExamQuestion("1+1=?", listOf("2"), listOf("2" to null, "3" to null))
        vm.loadQuestions(Exam(questions = listOf(first, ExamQuestion("2+2=?", listOf("4"), listOf("4" to null, "5" to null)))))
        vm.nextQuestion()
        vm.reset()
        assertEquals(0, vm.getCurrentIndex().value)
        assertEquals(first, vm.getCurrentQuestion().value)
    }

    @Test
    fun sayingTestTimesDistractorsAndDailyCount() {
        val vm = SayingTestViewmodel()
        vm.sayings = listOf(SayingData("外甥打灯笼", "照舅"), SayingData("孔夫子搬家", "净是书"))
        vm.currentIndex = 0
        assertEquals("照舅", vm.currentPart2)
        // None of the distractor tabs may be a character of the right answer, so a tab can never
        // accidentally be right.
        assertFalse(vm.tabTitles.any { it == "照" || it == "舅" })

        // Moving the last tick one second back means recordClick must add at least 1000 ms.
        vm.lastTickTime = System.currentTimeMillis() - 1000
        vm.recordClick()
        assertEquals(1, vm.clickCount)
        assertTrue(vm.totalTime >= 1000)

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val first = vm.incrementDailyOpenCount(context)
        // A second instance continues the same count, so the count must be stored outside the
        // viewmodel.
        assertEquals(first + 1, SayingTestViewmodel().incrementDailyOpenCount(context))
    }
}
