/*
 * Builds ZhuangYuanAnswersViewModel with the supplied dao when a ViewModelProvider asks for it,
 * and rejects any other requested class.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.StringDecoder
import unnamed.ZhuangYuanAnswerDao

class ZhuangYuanAnswersViewModelFactory(
    private val dao: ZhuangYuanAnswerDao
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ZhuangYuanAnswersViewModel::class.java)) {
            // This is reached only when modelClass is this ViewModel or a supertype of it, so the
            // unchecked cast to T cannot fail.
            return ZhuangYuanAnswersViewModel(dao) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(""))
    }
}
