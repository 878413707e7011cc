/*
 * Lets ViewModelProvider build IdiomDataViewModel with the given IdiomDao, which a no-argument
 * factory cannot supply; a request for any other class throws IllegalArgumentException.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import unnamed.IdiomDao
import unnamed.StringDecoder

class IdiomDataViewModelFactory(
        private val dao: IdiomDao
) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(IdiomDataViewModel::class.java)) {
            return IdiomDataViewModel(dao) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(""))
    }
}
