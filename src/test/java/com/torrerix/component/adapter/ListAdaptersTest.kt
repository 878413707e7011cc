/*
 * Attaches two list adapters to a RecyclerView that is measured and laid out by hand at 1080×1920,
 * so Robolectric creates and binds rows without an activity. The multi-item test checks that each
 * item gets the layout of its own type and that convert receives that type. The brains test checks
 * that the done key reports an answer with its position and that rows that already hold an answer
 * are locked.
 */
package com.torrerix.component.adapter

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.CommonBrains
import com.torrerix.component.data.IdiomNoteTypeContent
import com.torrerix.component.data.IdiomNoteTypeTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListAdaptersTest {

    private fun laidOut(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val rv = RecyclerView(context)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        // Gives the recycler a parent; the parent itself is attached to no window.
        FrameLayout(context).addView(rv)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    @Test
    fun multiItemAdapterInflatesEachItemsOwnLayoutAndPassesItsType() {
        // Filled in binding order, one entry per convert call.
        val types = mutableListOf<Int>()
        val adapter = object : BaseMultiItemAdapter<BaseMultiItemData>() {
            override fun convert(holder: BaseViewHolder, item: BaseMultiItemData, type: Int) {
                types.add(type)
            }
        }
        // A title item followed by a content item, so the expected types are 0 then 1.
        adapter.setList(listOf(IdiomNoteTypeTitle("t", true), IdiomNoteTypeContent()))
        val rv = laidOut(adapter)
        assertNotNull(rv.getChildAt(0).findViewById<View>(R.id.idiomTypeTv))
        // The second row's root view must carry the content layout's root id.
        assertEquals(R.id.addTypeRoot, rv.getChildAt(1).id)
        assertEquals(listOf(0, 1), types)
    }

    @Test
    fun brainsAdapterHandsOverAnswerOnDoneAndLocksAnsweredRows() {
        val answers = mutableListOf<Pair<String, Int>>()
        // The two items differ in their fourth argument, empty for the first and "5" for the
        // second. The test expects the first row open and the second locked with its result shown.
        val brains = arrayListOf(CommonBrains("6", "7", "13", "", "+"), CommonBrains("9", "3", "6", "5", "-"))
        // The callback receives the typed text and the row's adapter position.
        val adapter = CommonBrainsAdapter(brains) { txt, i -> answers.add(txt to i) }
        val rv = laidOut(adapter)
        val open = rv.getChildAt(0).findViewById<EditText>(R.id.brainsAnswer)
        open.setText("13")
        // Simulates the keyboard's done action; the callback must get ("13", 0) exactly once.
        open.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(listOf("13" to 0), answers)
        val answered = rv.getChildAt(1)
        assertFalse(answered.findViewById<EditText>(R.id.brainsAnswer).isEnabled)
        assertEquals(View.VISIBLE, answered.findViewById<View>(R.id.brainsResult).visibility)
    }
}
