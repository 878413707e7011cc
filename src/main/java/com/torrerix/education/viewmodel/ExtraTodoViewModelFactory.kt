/*
 * Builds ExtraTodoViewModel instances around the ExtraTodoDao it is given. A requested class that
 * is neither ExtraTodoViewModel nor one of its supertypes makes create throw
 * IllegalArgumentException.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ExtraTodoDao
import unnamed.StringDecoder

class ExtraTodoViewModelFactory(private val todoDao: ExtraTodoDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ExtraTodoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExtraTodoViewModel(todoDao) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(""))
    }
}
