/*
 * Shows the text as a short-duration Toast in the given context.
 */
package com.torrerix.component.util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
