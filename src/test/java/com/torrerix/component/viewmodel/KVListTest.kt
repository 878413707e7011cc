/*
 * Round-trips a list of Word values through BaseKVViewModel under the key "words". It checks that
 * the loaded items behave as real Word instances.
 */
package com.torrerix.component.viewmodel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KVListTest {

    data class Word(val text: String, val count: Int)

    class WordsViewModel(context: Context) : BaseKVViewModel<Word>("words", context)

    @Test
    fun savedItemsComeBackAsTheSubclassType() {
        val vm = WordsViewModel(ApplicationProvider.getApplicationContext())
        vm.saveItems(mutableListOf(Word("a", 1), Word("b", 2)))
        val loaded: MutableList<Word> = vm.loadItems()
        assertEquals(Word("b", 2), loaded[1])
        /**
         * sumOf reads count from every element, which casts each one to Word; the sum 1 + 2 = 3
         * passes only if both elements really are Word.
         */
        assertEquals(3, loaded.sumOf { it.count })
    }
}
