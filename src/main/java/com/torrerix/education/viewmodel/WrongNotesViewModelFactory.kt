/*
 * Builds WrongNotesViewModel instances for ViewModelProvider, passing in the WrongNotesDao given
 * to the factory. A request for any other class throws an IllegalArgumentException.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.db.notes.WrongNotesDao
import unnamed.StringDecoder

/**
 * 错题本 ViewModel 工厂，用于注入 Dao
 */
class WrongNotesViewModelFactory(private val dao: WrongNotesDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype of WrongNotesViewModel, which
        // keeps the unchecked cast valid.
        if (modelClass.isAssignableFrom(WrongNotesViewModel::class.java)) {
            return WrongNotesViewModel(dao) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(""))
    }
}
