/*
 * Shares state for a countdown screen through three read-only LiveData values: a list of
 * wrong-note entries, a Boolean state that starts false, and a type string with no starting value
 * that setType may set to null. The setters use setValue, so they must run on the main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.WrongNotesDefaultData

class ExtraTodoCountdownViewModel : BaseViewModel() {
    private val mutableWrongNotes = MutableLiveData<List<WrongNotesDefaultData>>()
    val wrongNotes: LiveData<List<WrongNotesDefaultData>> = mutableWrongNotes

    private val mutableState = MutableLiveData<Boolean>(false)
    val stateLiveData: LiveData<Boolean> = mutableState

    private val mutableType = MutableLiveData<String>()
    val typeLiveData: LiveData<String> = mutableType

    fun setType(type: String?) {
        mutableType.value = type
    }

    fun setWrongNotes(data: List<WrongNotesDefaultData>) {
        mutableWrongNotes.value = data
    }

    fun setState(state: Boolean) {
        mutableState.value = state
    }
}
