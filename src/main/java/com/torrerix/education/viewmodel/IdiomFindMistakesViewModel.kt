/*
 * Turns an idiom into a find-the-mistakes question and grades it: loadQuestion stores two altered
 * positions in wrongIndexes and publishes the altered text, and checkAnswer compares the user's
 * picks with them, so loadQuestion must run first.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.random.Random

/**
 * 成语找错：把成语中的两个字换成错字，用户选出这两个位置
 */
class IdiomFindMistakesViewModel : ViewModel() {

    /** 题面：换过两个字的成语 */
    val answerChars = MutableLiveData<String>()

    /** 判定结果 */
    val answerResult = MutableLiveData<Boolean>()

    private var wrongIndexes = setOf<Int>()

    fun loadQuestion(idiom: String?, index: Int) {
        val chars = (idiom ?: "").toCharArray()
        // The positions are distinct, so a one-character idiom gives one position and a null or
        // empty idiom gives none.
        wrongIndexes = chars.indices.shuffled().take(2).toSet()
        // Adding 1 to 16 to the character code makes each picked character differ from its
        // original.
        for (i in wrongIndexes) {
            // 换成相邻的另一个字
            chars[i] = chars[i] + (1 + Random.nextInt(16))
        }
        answerChars.value = String(chars)
    }

    fun checkAnswer(selectedIndexes: Set<Int>, index: Int) {
        answerResult.value = selectedIndexes == wrongIndexes
    }
}
