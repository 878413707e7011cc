/*
 * Exercises several idiom screens. A helper seeds StudyStateHolder with a word list, starts
 * IdiomStudyLastActivity and taps no twice, leaving the screen on the second word. Three tests
 * check when further yes/no taps finish the screen or move on. Another checks that
 * IdiomLearnDetailActivity, opened with a stored review entry, hides its show-detail button. The
 * last checks that IdiomErrorNoteOptionsAdapter fills only the selected option with the theme
 * colour.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.adapter.IdiomErrorNoteOptionsAdapter
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.KnowledgeParkourViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.MmkvManager
import unnamed.StudyStateHolder

@RunWith(RobolectricTestRunner::class)
class IdiomScreensTest {

    class Host : AppCompatActivity()

    /**
     * Pinyin is given as four comma-separated parts, one per character of the four-character
     * phrases used throughout; gonggu defaults to false.
     */
    private fun word(phrase: String, gonggu: Boolean = false) =
        IdiomStudy(phrase = phrase, pinyin = "a,b,c,d", gonggu = gonggu)

    /** 闯关页：第一个词点两次"不认识"（标为巩固，进到第二个词） */
    private fun studyAtSecondWord(vararg words: IdiomStudy): IdiomStudyLastActivity {
        /**
         * StudyStateHolder outlives each activity, so list, counter and step are reset before the
         * screen reads them during setup; leftovers from an earlier test would otherwise decide
         * which word appears.
         */
        StudyStateHolder.studyListLiveData.value = words.toMutableList()
        StudyStateHolder.counterLiveData.value = 0
        StudyStateHolder.stepLiveData.value = 0
        val intent = Intent(ApplicationProvider.getApplicationContext(), IdiomStudyLastActivity::class.java)
        val screen = Robolectric.buildActivity(IdiomStudyLastActivity::class.java, intent).setup().get()
        screen.binding.noButton.performClick()
        screen.binding.noButton.performClick()
        return screen
    }

    @Test
    fun lastConsolidatedWordRemovedThenYesOrNoFinishes() {
        // The second word is already consolidated. One yes removes it, and a second yes must then
        // finish the screen.
        val yes = studyAtSecondWord(word("一心一意"), word("三心二意", gonggu = true))
        yes.binding.yesButton.performClick() // 移出最后一个已巩固的词
        yes.binding.yesButton.performClick()
        assertTrue(yes.isFinishing)

        // Same start, but after the removal two no taps must also finish the screen.
        val no = studyAtSecondWord(word("一心一意"), word("三心二意", gonggu = true))
        no.binding.yesButton.performClick()
        no.binding.noButton.performClick()
        no.binding.noButton.performClick()
        assertTrue(no.isFinishing)
    }

    @Test
    fun knowingTheLastWordRemovesThatWord() {
        // With an unconsolidated last word, a single yes finishes the screen and leaves only the
        // first phrase in the shared list.
        val screen = studyAtSecondWord(word("一心一意"), word("三心二意"))
        screen.binding.yesButton.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(listOf("一心一意"), StudyStateHolder.studyListLiveData.value!!.map { it.phrase })
    }

    @Test
    fun passingAConsolidatedWordShowsTheNextWord() {
        // With three words, two no taps on the consolidated second word move on to the third. Its
        // first character 专 must show in textFirst.
        val screen = studyAtSecondWord(word("一心一意"), word("三心二意", gonggu = true), word("专心致志"))
        screen.binding.noButton.performClick() // 释义
        screen.binding.noButton.performClick() // 下一个词
        assertEquals("专", screen.binding.textFirst.text.toString())
    }

    @Test
    fun reviewedIdiomOpensWithoutTheShowDetailButton() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Stores one idiom as JSON in MMKV so the detail screen has a reviewed entry to open.
        MmkvManager.getMmkv(context).putString("", Gson().toJson(listOf(IdiomStoreData("一心一意", "yi xin yi yi"))))
        val data = IdiomLearnViewData().apply { themeColor = "#FF8800"; bgColorStart = "#FFFFFF"; bgColorEnd = "#000000" }
        // 复习页打开的顺序模式：详情已显示，和点"下一个"之后一样没有"显示详情"
        val intent = Intent(context, IdiomLearnDetailActivity::class.java).putExtra("", data)
        val screen = Robolectric.buildActivity(IdiomLearnDetailActivity::class.java, intent).setup().get()
        // GONE, not INVISIBLE, is required for tvShowDetail.
        assertEquals(View.GONE, screen.binding.tvShowDetail.visibility)
    }

    @Test
    fun selectedErrorNoteOptionIsFilledWithTheThemeColour() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The adapter is built with the theme colour #FF8800, which the selected row must use as
        // its fill.
        val adapter = IdiomErrorNoteOptionsAdapter(KnowledgeParkourViewData().apply { themeColor = "#FF8800" })
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        adapter.setList(listOf("一心一意", "三心二意", "专心致志"))
        adapter.setSelectedPosition(1)
        // Layout runs after setList and setSelectedPosition, so the first bind of each row already
        // sees the selection and findViewHolderForAdapterPosition finds attached holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Reads the default colour of the ColorStateList on each row's round drawable.
        fun fill(position: Int) = (list.findViewHolderForAdapterPosition(position) as IdiomErrorNoteOptionsAdapter.ViewHolder)
            .binding.container.round.drawable.color!!.defaultColor
        // The selected position 1 must carry exactly #FF8800, and the unselected position 0 must
        // differ from it.
        assertEquals(Color.parseColor("#FF8800"), fill(1))
        assertNotEquals(Color.parseColor("#FF8800"), fill(0))
    }
}
