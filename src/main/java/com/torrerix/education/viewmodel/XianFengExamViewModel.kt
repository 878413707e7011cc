/*
 * Holds one integer position, starting at 0, behind a read-only LiveData that only setPosition
 * writes.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class XianFengExamViewModel : BaseViewModel() {
    private val mutablePosition = MutableLiveData(0)
    val position: LiveData<Int> = mutablePosition

    fun setPosition(position: Int) {
        // Assigning value rather than posting requires a main-thread caller.
        mutablePosition.value = position
    }
}
