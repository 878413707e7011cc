/*
 * The dialog counterpart of the travel activity base, with the same nullable binding field behind
 * a non-null getter.
 */
package com.page.travel.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * travel 模块弹窗基类：onCreate 中 inflateBinding() 并 setContentView(binding.root)，窗口宽度铺满后调用 onViewInflate()
 */
abstract class BaseDialog<T : ViewBinding>(context: Context) : Dialog(context) {

    private var _binding: T? = null

    val binding: T
        /**
         * Throws until onCreate has run; a dialog runs onCreate on its first show, so reading this
         * before show fails.
         */
        @JvmName("binding") get() = _binding!!

    val viewBinding: T
        get() = binding

    /**
     * 创建弹窗的 ViewBinding
     */
    protected abstract fun inflateBinding(): T

    /**
     * 布局加载完成后初始化弹窗
     */
    protected open fun onViewInflate() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflateBinding()
        setContentView(binding.root)
        window?.let {
            // The transparent background lets the binding's own root set the look, rather than the
            // default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Set after the content so the window spans the full width and its height follows the
            // content.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Runs last, so subclasses see both the binding and the sized window.
        onViewInflate()
    }
}
