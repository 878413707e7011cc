/*
 * Returns the wrapped activity's default ViewModelProvider.Factory each time it is invoked, as a
 * function value.
 */
package com.torrerix.education.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ExtraTodoDefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
