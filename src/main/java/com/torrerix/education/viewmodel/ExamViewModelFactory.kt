/*
 * Lets ViewModelProvider construct ExamViewModel with an ExamDao and a Context. A request for any
 * other class throws IllegalArgumentException.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.db.exam.ExamDao
import unnamed.StringDecoder

class ExamViewModelFactory(
    private val dao: ExamDao,
    val context: Context
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ExamViewModel::class.java)) {
            // The unchecked cast holds because isAssignableFrom confirmed that T accepts an
            // ExamViewModel.
            return ExamViewModel(dao,context) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(""))
    }
}
