/*
 * Base for the component dialogs: a subclass supplies its binding and may override gravity, width
 * and height. binding is assigned only in onCreate, so it can be read from onViewInflate onward,
 * but reading it before the dialog is first created throws.
 */
package com.torrerix.component.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 组件弹窗基类：onCreate 中 inflateBinding() 并 setContentView(binding.root)，设置窗口大小与位置后调用 onViewInflate()
 */
abstract class BaseDialog<T : ViewBinding>(context: Context) : Dialog(context) {

    lateinit var binding: T
        private set

    /**
     * 创建弹窗的 ViewBinding
     */
    protected abstract fun inflateBinding(): T

    /**
     * 布局加载完成后初始化弹窗
     */
    protected open fun onViewInflate() {
    }

    /**
     * 弹窗位置
     */
    protected open fun getGravity(): Int = Gravity.CENTER

    /**
     * 弹窗宽度（LayoutParams 的宽度值）
     */
    protected open fun getWindowWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 弹窗高度：大于 0 时为屏幕高度的百分比，否则为 LayoutParams 的高度值
     */
    protected open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        window?.let {
            // A transparent window background lets only the layout's own background show, instead
            // of the default dialog window background.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val height = getDialogHeight()
            it.setLayout(
                getWindowWidth(),
                if (height > 0) context.resources.displayMetrics.heightPixels * height / 100 else height
            )
            it.setGravity(getGravity())
        }
        onViewInflate()
    }
}
