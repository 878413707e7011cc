/*
 * Builds a new ExtraTodoViewModelFactory on each call and hands it the DAO taken from the
 * ExtraTodoView.
 */
package com.torrerix.education.view

import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.viewmodel.ExtraTodoViewModelFactory

class ExtraTodoViewModelFactoryProvider(private val extraTodoView: ExtraTodoView) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = ExtraTodoViewModelFactory(extraTodoView.daoOf())
}
