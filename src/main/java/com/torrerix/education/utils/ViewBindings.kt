/*
 * Extension helpers that create ViewBinding instances lazily, inflating only on first access with
 * a layout inflater taken from the receiver.
 */
package com.torrerix.education.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * 适用于所有 [Activity] 中使用 ViewBinding
 */
inline fun <VB : ViewBinding> Activity.bindActivityLazy(setContent: Boolean = true, crossinline inflate: (LayoutInflater) -> VB): Lazy<VB> = lazy {
    // Inflates on the first read of the Lazy with the activity's own inflater; passing setContent
    // false leaves the content view untouched.
    inflate(this.layoutInflater).also { binding ->
        if (setContent) setContentView(binding.root)
    }
}

/**
 * 适用于所有 [Context] 中使用 ViewBinding
 */
inline fun <VB : ViewBinding> Context.bindContextLazy(crossinline inflate: (LayoutInflater) -> VB): Lazy<VB> = lazy {
    inflate(LayoutInflater.from(this))
}
