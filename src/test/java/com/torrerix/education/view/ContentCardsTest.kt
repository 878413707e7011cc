/*
 * Covers content cards that host their own fragments, plus an image-picker dialog. The open helper
 * adds an empty Page fragment and makes it the card's base fragment. It then feeds the card JSON,
 * puts the card inside the page's view and drains the looper. Exactly one child fragment must
 * exist, and its view must sit directly in the card. The tests check that the book reader lists
 * only flagged books and opens one, and that BrowseBliss keeps starred items. They also check that
 * ZhiZhiImgAdapter clears the outline of an image that is no longer chosen.
 */
package com.torrerix.education.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.HappinessChallengeData
import com.torrerix.component.fragment.BestBookReaderFragment
import com.torrerix.component.fragment.BrowseBlissFragment
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.BoCaiReadActivity
import com.torrerix.education.adapter.ZhiZhiImgAdapter
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.dialog.ZhiZhiImgDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LastStringAdapter
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class ContentCardsTest {

    class Host : AppCompatActivity()

    /**
     * A fragment whose view is a bare FrameLayout, so open can add the card into it.
     */
    class Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Measures and lays out the fragment's list as a 1080px square so view holders exist for
     * lookups and clicks.
     */
    private fun list(fragment: Fragment): RecyclerView {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 1080, 1080)
        return list
    }

    /** 卡片放进页面 Fragment 后挂上的内容 Fragment（卡片即其容器） */
    private inline fun <reified F : Fragment> open(make: (Host) -> JsonBaseView): Pair<Host, F> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val card = make(host)
        val page = Page()
        // commitNow creates the page's view synchronously, so requireView and childFragmentManager
        // work on the next lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        card.setBaseFragment(page)
        card.setDataJson("""{"bgColorStart":"#FFFFFF","bgColorEnd":"#000000"}""")
        (page.requireView() as FrameLayout).addView(card)
        idle()
        // single() throws unless the card attached exactly one child fragment; the reified cast
        // then checks the expected fragment type.
        val fragment = page.childFragmentManager.fragments.single() as F
        assertEquals(card, fragment.requireView().parent)
        return host to fragment
    }

    @Test
    fun bookReaderShowsTheChosenBooksAndOpensOne() {
        ReadBookManager.setApplicationContext(org.robolectric.RuntimeEnvironment.getApplication())
        // Only the first book has its flag set to true, and the list must show just that one.
        ReadBookManager.saveDataList(listOf(ReadBookItemData("甲", "一", "", true), ReadBookItemData("乙", "二", "", false)))
        val (host, fragment) = open<BestBookReaderFragment> { BookReaderView(it) }
        val list = list(fragment)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(BoCaiReadActivity::class.java.name, intent.component!!.className)
        // The only extra is read whatever its key and must be the first book, 甲.
        assertEquals("甲", (intent.extras!!.keySet().map { intent.extras!!.get(it) }.single() as ReadBookItemData).name)
    }

    @Test
    fun browseBlissKeepsTheStarredItems() {
        // Clearing MMKV removes stars saved by earlier runs.
        MmkvManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearAll()
        val (_, fragment) = open<BrowseBlissFragment> { BrowseBlissView(it) }
        fragment.showItems(listOf(HappinessChallengeData("早起"), HappinessChallengeData("散步")))
        val adapter = fragment.binding.recycler.adapter as LastStringAdapter
        // A holder is created and bound to position 1 by hand, so the star click applies to 散步
        // without any layout.
        val row = adapter.onCreateViewHolder(fragment.binding.recycler, 0)
        adapter.onBindViewHolder(row, 1)
        row.starView.performClick()
        val again = listOf(HappinessChallengeData("早起"), HappinessChallengeData("散步"))
        fragment.showItems(again)
        // Fresh objects passed to showItems pick up the saved star: 散步 gets its own text in
        // isSelected, and 早起 stays unstarred.
        assertEquals(listOf("", "散步"), again.map { it.isSelected })
    }

    @Test
    fun imagePickerClearsTheOutlineOfAnImageNoLongerChosen() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = ZhiZhiImgDialog(host, ZhiZhiViewData().apply { themeColor = "#FF0000" }) {}
        dialog.show()
        val recycler = dialog.binding.recycler
        val adapter = recycler.adapter as ZhiZhiImgAdapter
        // One holder is reused for position 0 across both binds. This checks that binding resets
        // the stroke rather than keeping the earlier outline.
        val row = adapter.onCreateViewHolder(recycler, 0)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, recycler, 0)
        adapter.bindViewHolder(row, 0)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, recycler, 1)
        adapter.bindViewHolder(row, 0)
        // After the choice moves to position 1, rebinding position 0 must give a transparent
        // stroke.
        assertEquals(Color.TRANSPARENT, shadowOf(row.binding.container.background as GradientDrawable).strokeColor)
    }
}
