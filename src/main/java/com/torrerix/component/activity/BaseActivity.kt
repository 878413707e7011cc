/*
 * Generic base that gives every subclass a typed view binding and one setup hook; subclasses
 * supply only the binding factory and their setup code.
 */
package com.torrerix.component.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * 组件 Activity 基类：onCreate 中先 inflateBinding() 并 setContentView(binding.root)，再调用 onViewInflate()
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Set only in onCreate, and the setter is private; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        private set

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
        // Assigned before setContentView and onViewInflate, so subclasses can use binding in their
        // setup.
        binding = inflateBinding()
        setContentView(binding.root)
        onViewInflate()
    }
}
