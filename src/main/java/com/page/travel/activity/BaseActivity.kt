/*
 * A generic activity base keeps the subclass's view binding in a nullable field behind a non-null
 * getter.
 */
package com.page.travel.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * travel 模块 Activity 基类：onCreate 中先 inflateBinding() 并 setContentView(binding.root)，再调用 onViewInflate()
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    private var _binding: T? = null

    val binding: T
        /**
         * Throws if read before onCreate has inflated it, e.g. from a field initializer.
         */
        @JvmName("binding") get() = _binding!!

    /**
     * The JvmName on the property getter frees this explicit getBinding from a signature clash.
     */
    fun getBinding(): T = binding

    /**
     * 创建页面的 ViewBinding
     */
    protected abstract fun inflateBinding(): T

    /**
     * 布局加载完成后初始化页面
     */
    protected open fun onViewInflate() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflateBinding()
        setContentView(binding.root)
        onViewInflate()
    }
}
