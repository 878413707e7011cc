/*
 * Checks that IdiomStoreView lists only idioms whose records are complete. Three idioms go in as
 * JSON, and the second is the only one with an empty field. Once the card sits in a live activity,
 * its recycler's adapter must report two items.
 */
package com.torrerix.education.view

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdiomStoreTest {

    class Host : AppCompatActivity()

    @Test
    fun storeListsOnlyCompleteFourCharacterIdioms() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val card = IdiomStoreView(host)
        card.setDataJson("""{"themeColor":"#3D8BFF"}""")
        card.setDataListJson(
            """[{"name":"一心一意","pinyin":"yi xin yi yi","explain":"专心","example":"例","from":"出处"},
               {"name":"画蛇添足","pinyin":"hua she tian zu","explain":"多此一举","example":"例","from":""},
               {"name":"守株待兔","pinyin":"shou zhu dai tu","explain":"死守经验","example":"例","from":"韩非子"}]"""
        )
        /**
         * The card is attached before the count is read, so the check covers what the card holds
         * once it is on screen.
         */
        host.setContentView(FrameLayout(host).apply { addView(card) })
        assertEquals(2, card.findViewById<RecyclerView>(R.id.idiom_recycler).adapter!!.itemCount)
    }
}
