/*
 * Robolectric tests for many education cards, most following one pattern. attach gives a card the
 * shared theme JSON and places it in a fresh host activity. The test then drives it through clicks
 * on its views or its adapter's listeners. It judges the result by the dialog shown, the activity
 * launched or the data left in storage. host() clears storage on each call, so tests using it
 * start with nothing saved, and lay gives RecyclerViews a layout pass so their rows exist. Tests
 * built on CardHost drive the app's tab screen instead of a bare host.
 */
package com.torrerix.education.view

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.baby.CardHost
import com.torrerix.component.data.IdiomTestData
import com.torrerix.component.data.PhraseData
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.BoCaiEditActivity
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.GoldGeniusTextActivity
import com.torrerix.education.activity.StepActiveActivity
import com.torrerix.education.activity.ZhengDaContentActivity
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomTrainsViewmodelData
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.data.SituationIdiomData
import com.torrerix.education.data.SituationIdiomOptionsData
import com.torrerix.education.data.ZhengDaMainItemData
import com.torrerix.education.dialog.DailyCheckInDialog
import com.torrerix.education.dialog.GoldGeniusDialog
import com.torrerix.education.dialog.HappyStringDialog
import com.torrerix.education.dialog.IdiomTrainsDialog
import com.torrerix.education.dialog.SituationIdiomSubmitDialog
import com.torrerix.education.dialog.StepActiveDialog
import com.torrerix.education.dialog.TopGeniusGameDialog
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.torrerix.education.viewmodel.HappyPlayViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.DateUtils2
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class IdiomReadingGameCardsTest {

    class Host : AppCompatActivity()

    /**
     * One theme JSON applied to every card that goes through attach.
     */
    private val json = """{"themeColor":"#3D8BFF","bgColorStart":"#3D8BFF","bgColorEnd":"#3D8BFF","countItemColor":"#FFFFFF","docColor":"#FFFFFF"}"""

    private fun host() = Robolectric.buildActivity(Host::class.java).setup().get().also { MmkvManager.getInstance(it).clearAll() }

    /**
     * Applies the shared JSON before the card is attached, then returns the card with its own type
     * so callers reach its binding and adapters directly.
     */
    private fun <T : JsonBaseView> attach(host: Host, card: T): T {
        card.setDataJson(json)
        host.setContentView(FrameLayout(host).apply { addView(card) })
        return card
    }

    /**
     * A fixed 1080 by 1920 measure and layout makes the RecyclerView bind its visible rows, so
     * view holders and item views can be looked up by position.
     */
    private fun lay(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun idiomAccountCardSearchesAndDeletesSavedIdioms() {
        val host = host()
        // Two idioms are stored before the card exists, so its list opens with both.
        MmkvManager.getInstance(host).putString("", Gson().toJson(listOf(IdiomAccData("一心一意", "专心"), IdiomAccData("画蛇添足", "多余"))))
        val card = attach(host, IdiomAccView(host))
        val list = card.findViewById<RecyclerView>(R.id.IdiomRv)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        lay(list)
        assertEquals(2, adapter.itemCount)

        // 搜不到：显示空状态
        card.findViewById<com.torrerix.component.view.RoundEditTextOld>(R.id.edSearch).editText.setText("守株")
        // 守株 matches neither stored idiom, so the empty state is expected.
        card.findViewById<View>(R.id.tvSearch).performClick()
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.tvEmpty).visibility)
        card.findViewById<com.torrerix.component.view.RoundEditTextOld>(R.id.edSearch).editText.setText("蛇")
        card.findViewById<View>(R.id.tvSearch).performClick()
        // 蛇 appears only in 画蛇添足, so the filtered list holds that one entry.
        assertEquals(listOf("画蛇添足"), adapter.data.map { (it as IdiomAccData).idiom })

        // 长按删除：确认后存储里只剩另一条
        adapter.getOnItemLongClickListener()!!.onItemLongClick(adapter, list, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure).performClick()
        val saved = Gson().fromJson(MmkvManager.getInstance(host).getString("", ""), Array<IdiomAccData>::class.java)
        // Storage is read back directly: one idiom remains, and the adapter drops to one item too.
        assertEquals(listOf("一心一意"), saved.map { it.idiom })
        assertEquals(1, adapter.itemCount)
        host.setContentView(FrameLayout(host)) // 离开页面：注销事件
    }

    @Test
    fun dailyCheckInIsKeptWhenTheCardComesBack() {
        val host = host()
        val card = attach(host, DailyCheckInView(host))
        // Before any check-in the tip is visible; picking a day in the check-in dialog makes it
        // INVISIBLE, which keeps its space in the layout.
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.tip).visibility)
        card.findViewById<View>(R.id.check).performClick()
        (ShadowDialog.getLatestDialog() as DailyCheckInDialog).binding.day3.performClick()
        assertEquals(View.INVISIBLE, card.findViewById<View>(R.id.tip).visibility)
        host.setContentView(FrameLayout(host)) // 卡片离开页面时保存
        val again = attach(host, DailyCheckInView(host))
        // A new card reading the saved check-in keeps the tip hidden.
        assertEquals(View.INVISIBLE, again.findViewById<View>(R.id.tip).visibility)
    }

    @Test
    fun errorNotebookSavesANoteOnlyWithARemark() {
        val host = host()
        val card = attach(host, ErrorNoteBooksView(host))
        card.findViewById<View>(R.id.tvAdd).performClick()
        val add = Robolectric.buildActivity(ErrorNoteBooksAddActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Saving with an empty remark leaves the add screen open; once a remark is typed, the same
        // button finishes it.
        add.binding.tvSave.performClick()
        assertEquals(false, add.isFinishing)
        add.binding.edRemark.setText("分数应用题")
        add.binding.tvSave.performClick()
        assertEquals(true, add.isFinishing)
        // 手动添加的错题存在“手动”来源下（卡片的来源切换靠隐藏字符串区分，见报告）
        val vm = ErrorNoteBooksViewModel()
        // The notes are read back as JSON for the view model's note books, and only the typed
        // remark is there.
        val saved = Gson().fromJson(vm.loadNotes(host, vm.getNoteBooks()), Array<ErrorNoteBooksData>::class.java)
        assertEquals(listOf("分数应用题"), saved.map { it.recordRemark })
        host.setContentView(FrameLayout(host))
    }

    @Test
    fun countingGameWantsThePreviousSumAndEndsOnAMistake() {
        val host = host()
        val b = attach(host, TopGeniusCountView(host)).binding
        fun sum() = b.number1Button.text.toString().toInt() + b.number2Button.text.toString().toInt()
        // The first press comes before any answer is typed; submitting 0 afterwards is expected to
        // fail and bring up the game dialog with an empty time.
        b.bottomButton.performClick()
        b.editText.setText("0")
        b.bottomButton.performClick()
        val fail = ShadowDialog.getLatestDialog() as TopGeniusGameDialog
        assertEquals("", fail.binding.topGeniusDialogTime.text.toString())
        // Restart begins the game again from the failure dialog.
        fail.binding.topGeniusDialogRestart.performClick()

        // 每一步答上一步显示的两数之和
        var prev = sum()
        b.bottomButton.performClick()
        // Each turn records the sum now on screen, answers with the sum shown one step earlier,
        // and carries the current sum forward as the next answer.
        repeat(5) {
            val now = sum()
            b.editText.setText("$prev")
            b.bottomButton.performClick()
            prev = now
        }
        val win = ShadowDialog.getLatestDialog() as TopGeniusGameDialog
        // A new dialog instance showing a time marks the win after five right answers.
        assertEquals(true, win !== fail && win.binding.topGeniusDialogTime.text.isNotEmpty())
    }

    @Test
    fun readingListEditorTakesUnselectedBooksOffTheShelf() {
        val host = host()
        // ReadBookManager is given the host as its context before any list is saved.
        ReadBookManager.setApplicationContext(host)
        // Two books are on the shelf with state true and one is off it.
        ReadBookManager.saveDataList(listOf(ReadBookItemData("甲", "一", "", true), ReadBookItemData("乙", "二", "", true), ReadBookItemData("丙", "三", "", false)))
        attach(host, ReadBookView(host)).binding.image.performClick()
        val edit = Robolectric.buildActivity(BoCaiEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Polls up to 100 times, sleeping 10 ms and idling the main looper each round, until the
        // editor's list has filled.
        repeat(100) { if (edit.editAdapter.itemCount == 0) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        // Only the two shelved books are listed.
        assertEquals(2, edit.editAdapter.itemCount)
        // 非编辑状态点书无效
        edit.editAdapter.getOnItemClickListener()!!.onItemClick(edit.editAdapter, edit.binding.recycler, 0)
        // With edit mode on, the first book is tapped to deselect it, and confirm applies the
        // change: the list drops to one and that book is stored with state false.
        edit.binding.edit.performClick()
        val name = edit.editAdapter.getItem(0).name
        edit.editAdapter.getOnItemClickListener()!!.onItemClick(edit.editAdapter, edit.binding.recycler, 0)
        edit.binding.confirm.performClick()
        assertEquals(1, edit.editAdapter.itemCount)
        assertEquals(false, ReadBookManager.requestData().single { it.name == name }.state)
    }

    @Test
    fun readingCardListsTheShippedBooksAndABookSavedOffTheShelfIsListedSo() {
        val host = host()
        val card = attach(host, ReadBookView(host))
        // With storage cleared, the card lists its six shipped books.
        assertEquals(6, card.adapter.itemCount)
        // Stores the same books with every state true except 西游记.
        ReadBookManager.saveDataList(card.adapter.data.map { it.copy(state = it.name != "西游记") })
        val again = attach(host, ReadBookView(host)).adapter.data
        // A new card keeps the stored false for 西游记 and still lists all six books.
        assertEquals(listOf(false), again.filter { it.name == "西游记" }.map { it.state })
        assertEquals(6, again.size)
    }

    @Test
    fun idiomFillInIsRightOnlyWithBothMissingCharacters() {
        val host = host()
        val names = listOf("一心一意", "画蛇添足", "守株待兔")
        val card = IdiomTestView(host)
        // Three four-character idioms plus 画龙, which has only two characters, make up the data.
        card.setDataListJson(Gson().toJson(names.map { IdiomTestData(it, "释义") } + IdiomTestData("画龙", "不足四字")))
        val b = attach(host, card).binding
        val options = listOf(b.idiomTop1, b.idiomTop2, b.idiomTop3, b.idiomBo1, b.idiomBo2, b.idiomBo3)
        // Joins the four shown characters; a blank reads as a space.
        fun shown() = listOf(b.idiom1, b.idiom2, b.idiom3, b.idiom4).joinToString("") { it.idiomTv.text }
        // Finds the one idiom that agrees with the shown text at every non-blank place, e.g. "一 一
        // " matches only 一心一意.
        fun idiom() = shown().let { s -> names.single { n -> n.indices.all { s[it] == ' ' || s[it] == n[it] } } }
        fun pick(idiom: String, right: Boolean) {
            // The wanted character is the idiom's character at the first blank. A right pick is an
            // enabled option with that text; a wrong pick is an enabled option whose character is
            // not in the idiom at all.
            val want = idiom[shown().indexOf(' ')].toString()
            options.first { it.idiomBg.isEnabled && if (right) it.idiomTv.text == want else it.idiomTv.text[0] !in idiom }.idiomBg.performClick()
        }
        var idiom = idiom()
        // A wrong pick followed by a right one brings up the fault dialog; after it is cancelled,
        // the idiom is worked out again from what is shown.
        pick(idiom, false); pick(idiom, true)
        (ShadowDialog.getLatestDialog() as IdiomFaultDialog).binding.tvCancel.performClick()
        idiom = idiom()
        pick(idiom, true); pick(idiom, true)
        // Two right picks fill both blanks and bring up the true dialog.
        assertEquals(IdiomTrueDialog::class.java, ShadowDialog.getLatestDialog().javaClass)
    }

    @Test
    fun idiomJudgeWithOneIdiomTakesItsOwnExplanationAsTrue() {
        val host = host()
        val card = IdiomTestView(host)
        // A judge card with a single idiom can only show that idiom's own explanation.
        card.setDataJson("""{"themeColor":"#3D8BFF","type":"judge"}""")
        card.setDataListJson(Gson().toJson(listOf(IdiomTestData("一心一意", "专心"))))
        host.setContentView(FrameLayout(host).apply { addView(card) })
        assertEquals("专心", card.binding.idiomExplain.text.toString())
        card.binding.idiomTrue.performClick()
        assertEquals(IdiomTrueDialog::class.java, ShadowDialog.getLatestDialog().javaClass)
    }

    @Test
    fun characterStudyStartsAtTheFirstUnlearnedOneAndEndsWhenAllAreLearned() {
        val host = host()
        val words = listOf("一", "二")
        // Only 日 passes true as its last argument, and study is expected to begin at 月, the next
        // entry.
        val texts = listOf(GoldGeniusTextData("日", words, words, "", true), GoldGeniusTextData("月", words, words), GoldGeniusTextData("山", words, words))
        GoldGeniusTextViewModel().saveTexts(host, Gson().toJson(texts))
        attach(host, GoldGeniusTextView(host)).findViewById<View>(R.id.study).performClick()
        val study = Robolectric.buildActivity(GoldGeniusTextActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("月", study.binding.zi.text.toString())
        study.binding.next.performClick()
        assertEquals("山", study.binding.zi.text.toString())
        study.binding.next.performClick()
        // After 山 the next press has nothing left and shows GoldGeniusDialog.
        assertEquals(GoldGeniusDialog::class.java, ShadowDialog.getLatestDialog().javaClass)
        // 关掉弹窗再点下一个：从第一个字重新开始
        ShadowDialog.getLatestDialog().cancel()
        study.binding.next.performClick()
        assertEquals("日", study.binding.zi.text.toString())
    }

    @Test
    fun characterStudyOpenedBeforeAnyTextsAreStoredClosesInsteadOfCrashing() {
        val host = host()
        // nothing stored yet and the content server does not answer: the card has no texts to hand on
        attach(host, GoldGeniusTextView(host)).findViewById<View>(R.id.study).performClick()
        val study = Robolectric.buildActivity(GoldGeniusTextActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(true, study.isFinishing)
    }

    @Test
    fun answerListOpensItsPageAndAPageWithoutAddressCloses() {
        val host = host()
        val card = ZhengDaAnswersView(host)
        // The item carries only a title and a subtitle, so the page opened from it has no address
        // to load.
        card.setDataListJson(Gson().toJson(listOf(ZhengDaMainItemData("会计基础", "第一章"))))
        val list = attach(host, card).findViewById<RecyclerView>(R.id.list)
        lay(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("会计基础", row.findViewById<android.widget.TextView>(R.id.title).text.toString())
        row.findViewById<View>(R.id.container).performClick()
        val page = Robolectric.buildActivity(ZhengDaContentActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(true, page.isFinishing)
    }

    @Test
    fun idiomCardShowsEachCharacterWithItsPinyin() {
        val host = host()
        val card = IdiomPlainView(host)
        card.setDataListJson(Gson().toJson(listOf(PhraseData("画蛇添足", "hua,she,tian,zu", "多此一举", "例"))))
        attach(host, card)
        fun text(id: Int) = card.findViewById<android.widget.TextView>(id).text.toString()
        // The first and fourth characters sit beside the first and fourth comma-separated pinyin
        // syllables.
        assertEquals(listOf("画", "hua", "足", "zu"), listOf(R.id.text1, R.id.text11, R.id.text4, R.id.text44).map { text(it) })
        card.findViewById<View>(R.id.refresh).performClick()
        // After refresh the explanation, the third PhraseData field, is shown.
        assertEquals("多此一举", text(R.id.shiyi))
    }

    @Test
    fun situationQuizWantsBothFittingIdiomsAndTakesAtMostTwoPicks() {
        val host = host()
        val card = SituationIdiomView(host)
        card.setDataListJson(Gson().toJson(listOf(
            SituationIdiomData("", "他读书很专心", "", "一心一意", "全神贯注", "三心二意", "心不在焉"),
            SituationIdiomData("", "第二题", "", "守株待兔", "刻舟求剑", "画蛇添足", "亡羊补牢"))))
        attach(host, card)
        val list = card.findViewById<RecyclerView>(R.id.options)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as BaseQuickAdapter<SituationIdiomOptionsData, *>
        // Each tap looks the option up by its text, so it does not depend on where the adapter
        // placed it.
        fun tap(vararg options: String) = options.forEach { o -> adapter.getOnItemClickListener()!!.onItemClick(adapter, list, adapter.data.indexOfFirst { it.option == o }) }
        fun submit() = card.findViewById<View>(R.id.submit).performClick().let { ShadowDialog.getLatestDialog() as SituationIdiomSubmitDialog }
        tap("三心二意", "心不在焉", "一心一意")
        // Of three taps only the first two stay selected with state 1, so at most two picks are
        // held.
        assertEquals(listOf("三心二意", "心不在焉"), adapter.data.filter { it.state == 1 }.map { it.option }.sorted())
        // The unfitting pair yields result type 1 and the fitting pair 一心一意 and 全神贯注 type 0; that
        // dialog's first button moves on to 第二题.
        submit().apply { assertEquals(1, type) }.binding.secondButton.performClick()
        tap("一心一意", "全神贯注")
        submit().apply { assertEquals(0, type) }.binding.firstButton.performClick()
        assertEquals("第二题", card.findViewById<android.widget.TextView>(R.id.question).text.toString())
    }

    @Test
    fun noteGameEndsAfterAMinuteWithTheCountAndCanStartAgain() {
        val host = host()
        attach(host, StepActiveView(host)).findViewById<View>(R.id.start).performClick()
        val game = Robolectric.buildActivity(StepActiveActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // 61 seconds of looper time passes the one-minute game, and the result shows 0 because
        // nothing was tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        val result = ShadowDialog.getLatestDialog() as StepActiveDialog
        assertEquals("0", result.binding.numberText.text.toString())
        // Playing again finishes this activity and starts a new StepActiveActivity.
        result.binding.againButton.performClick()
        assertEquals(true, game.isFinishing)
        assertEquals(StepActiveActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
    }

    @Test
    fun countingGameAddsOnlyTheTimeOfEachShowing() {
        CardHost.clean()
        val tabs = CardHost.launch().get()
        // Fetches the TopGeniusCountView shown on the Exams tab.
        val card = CardHost.card<TopGeniusCountView>(tabs, "Exams")
        // 已显示两分钟（应用代码里的 System.currentTimeMillis 不随 Robolectric 的时钟走）
        TopGeniusCountView::class.java.getDeclaredField("startTime").apply { isAccessible = true }.setLong(card, System.currentTimeMillis() - 120_000)
        // Clicking tab 0 leaves Exams, which ends the current showing.
        fun away() { tabs.binding.tabBar.getChildAt(0).performClick(); CardHost.idle() }
        away(); CardHost.card<TopGeniusCountView>(tabs, "Exams"); away() // 隐藏、再显示、再隐藏
        // Today's value under the start-of-day key is expected to be 2. The first showing's faked
        // 120 000 ms count once as two minutes, and the brief second showing adds no whole minute.
        assertEquals(2, MmkvManager.getMmkv(tabs).getInt("${DateUtils2.startOfDay()}", 0))
    }

    @Test
    fun pairGameWithoutDataPlaysTheMemoryMode() {
        val host = host()
        val card = TopGeniusTwoGameView(host)
        // An empty JSON string still yields the memory mode: adapter1 on the recycler with 16
        // cards.
        card.setDataJson("")
        host.setContentView(FrameLayout(host).apply { addView(card) })
        assertEquals(card.adapter1, card.binding.topGeniusRecycler.adapter)
        assertEquals(16, card.adapter1.itemCount)
    }

    @Test
    fun pairGameClockRunsOnlyOnceItsTabIsOpen() {
        CardHost.clean()
        val tabs = CardHost.launch().get()
        fun wait() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(32))
        wait() // 停在首个标签页：考试页的配对游戏没有计时，不弹结果
        assertEquals(null, ShadowDialog.getLatestDialog())
        // Opening the Exams pair game and waiting again brings up the game dialog.
        CardHost.card<TopGeniusTwoGameView>(tabs, "Exams"); wait()
        assertEquals(TopGeniusGameDialog::class.java, ShadowDialog.getLatestDialog().javaClass)
    }

    @Test
    fun pairGamesClearMatchingPairsAndAreWonWhenAllAreCleared() {
        for (mode in 1..2) { // 1 记忆：两张相同；2 十以内：两张和为 10
            val host = host()
            val card = TopGeniusTwoGameView(host)
            card.setDataJson("""{"themeColor":"#3D8BFF","tips":$mode}""")
            host.setContentView(FrameLayout(host).apply { addView(card) })
            @Suppress("UNCHECKED_CAST")
            val adapter = (if (mode == 1) card.adapter1 else card.adapter2) as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // Every row is created and bound straight from the adapter, without layout, so each
            // card can be tapped and read.
            val rows = (0 until adapter.itemCount).map { p -> adapter.onCreateViewHolder(card.binding.topGeniusRecycler, 0).also { adapter.onBindViewHolder(it, p) } }
            val nums = rows.map { it.itemView.findViewById<android.widget.TextView>(if (mode == 1) R.id.remember_back_number else R.id.in10_number).text.toString().toInt() }
            fun pair(a: Int, b: Int) = if (mode == 1) nums[a] == nums[b] else nums[a] + nums[b] == 10
            // Each tap idles the looper long enough for the mode's delayed reaction: 850 ms in
            // memory mode, 550 ms in the sum-to-ten mode.
            fun tap(i: Int) { rows[i].itemView.performClick(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(if (mode == 1) 850L else 550L)) }
            // Rebinding refreshes the row, and a cleared card is no longer VISIBLE.
            fun cleared(i: Int) = adapter.onBindViewHolder(rows[i], i).let { rows[i].itemView.visibility != View.VISIBLE }
            // The first card that does not pair with card 0 gives a miss, e.g. a 3 beside a 5 in
            // the sum mode; both cards must stay.
            val miss = nums.indices.first { it > 0 && !pair(0, it) }
            tap(0); tap(miss)
            assertEquals(listOf(false, false), listOf(cleared(0), cleared(miss)))
            val left = nums.indices.toMutableList()
            while (left.isNotEmpty()) {
                val i = left.removeAt(0)
                // Pairs are taken greedily, matching the first card left with the first remaining
                // partner; the cleared check is waived for the last pair.
                val j = left.first { pair(i, it) }.also { left.remove(it) }
                tap(i); tap(j)
                assertEquals(true, cleared(i) || left.isEmpty())
            }
            // Once every pair is gone, the game dialog shows a time.
            assertEquals(true, (ShadowDialog.getLatestDialog() as TopGeniusGameDialog).binding.topGeniusDialogTime.text.isNotEmpty())
        }
    }

    @Test
    fun scoreRecordsAreRenamedOnlyToANonBlankName() {
        val host = host()
        val scores = HappyPlayViewModel()
        // Two score records, each with one team.
        listOf("第一局", "第二局").forEach { scores.addScore(host, HappyPlayScoreView.countData(it, "2026-12-15", listOf(HappyPlayScoreView.teamData("1")))) }
        val list = attach(host, HappyPlayRecordsView(host)).findViewById<RecyclerView>(R.id.recycler)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        assertEquals(2, adapter.itemCount)
        fun rename(to: String) {
            // A child click on a view with id happy_play_img3 at position 1 opens the rename
            // dialog for the second record.
            adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(host).apply { id = R.id.happy_play_img3 }, 1)
            (ShadowDialog.getLatestDialog() as HappyStringDialog).binding.apply { edit.setText(to); yes.performClick() }
        }
        val before = scores.loadScores(host)[1].name
        rename(" ")
        // A name of one space leaves the stored name unchanged.
        assertEquals(before, scores.loadScores(host)[1].name)
        rename("决赛")
        assertEquals("决赛", scores.loadScores(host)[1].name)
    }

    @Test
    fun idiomChainTakesEachCarriageOnlyWithTheRightIdiom() {
        val host = host()
        val chain = listOf("一心一意", "意气风发", "发愤图强", "强人所难")
        attach(host, IdiomTrainsView(host)) // 没有进度：向服务端要题，卡片照常显示
        host.setContentView(FrameLayout(host))
        // 已存的进度（内容本由服务端下发）
        MmkvManager.getInstance(host).putString("", Gson().toJson(IdiomTrainsViewmodelData(mutableListOf(chain), mutableListOf(), 0, 0, "", "", 0f, mutableListOf(), mutableListOf())))
        val card = attach(host, IdiomTrainsView(host))
        val adapter = card.adapter
        // Creates and binds a holder for every position with that position's view type, so each
        // character tile has an item view to click.
        val rows = adapter.data.indices.map { p -> adapter.onCreateViewHolder(card.binding.recycler, adapter.getItemViewType(p)).also { adapter.onBindViewHolder(it, p) } }
        val done = mutableSetOf<Int>()
        // Clicks one tile per character, taking the first position not used by an earlier idiom or
        // earlier in this pick, and returns the positions it clicked.
        fun pick(chars: String) = chars.fold(listOf<Int>()) { ps, c ->
            val p = adapter.data.indices.first { it !in done && it !in ps && adapter.data[it] == c.toString() }
            adapter.getOnItemClickListener()!!.onItemClick(adapter, rows[p].itemView, p)
            ps + p
        }
        // The last three characters of 意气风发 in the wrong order leave the second carriage showing
        // only 意, the character it shares with 一心一意.
        pick("风气发")
        assertEquals("意", card.binding.carriage2.trainsTv.text.toString())
        // Each later idiom is entered by its last three characters, since its first is the
        // previous idiom's last (意气风发 needs 气风发); the positions used are then marked done.
        chain.drop(1).forEach { done += pick(it.drop(1)) }
        assertEquals("意气风发", card.binding.carriage2.trainsTv.text.toString())
        // With the whole chain entered, IdiomTrainsDialog is shown.
        assertEquals(IdiomTrainsDialog::class.java, ShadowDialog.getLatestDialog().javaClass)
    }
}
