/*
 * Draws attention to form fields. Focus goes to the first view and every view shakes sideways; an
 * empty list does nothing.
 */
package com.torrerix.component.util.Ding

import android.content.Context
import android.view.View

/**
 * 表单提醒：抖动提示未填写的输入项，焦点落在第一项上
 */
object RemindUtil {

    /** 提示必填项未填写 */
    fun showEmpty(context: Context, views: List<View>) = remind(context, views)

    /** 抖动给出的输入项 */
    fun remind(context: Context, views: List<View>) {
        views.firstOrNull()?.requestFocus()
        views.forEach { shake(it) }
    }

    private fun shake(view: View) {
        // The amplitude is 6dp in pixels. At density 2 the view moves 12px right, then 12px left,
        // then back, taking 200ms in all.
        val d = view.resources.displayMetrics.density * 6
        view.animate().cancel()
        view.translationX = 0f
        view.animate().translationX(d).setDuration(50).withEndAction {
            view.animate().translationX(-d).setDuration(100).withEndAction {
                view.animate().translationX(0f).setDuration(50).start()
            }.start()
        }.start()
    }
}
