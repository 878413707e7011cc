/*
 * binding is assigned in onCreateView, so it can be read from onViewInflate onward; reading it
 * earlier throws UninitializedPropertyAccessException.
 */
package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 组件 Fragment 基类：onCreateView 中 inflateBinding()，onViewCreated 中调用 onViewInflate()
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {

    lateinit var binding: T
        private set

    /**
     * 创建页面的 ViewBinding（此时已 attach，可使用 requireContext()）
     */
    protected abstract fun inflateBinding(): T

    /**
     * 视图创建完成后初始化页面
     */
    protected open fun onViewInflate() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater and container parameters are not used; the binding must not attach its root
        // itself, because the Fragment adds the returned view.
        binding = inflateBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewInflate()
    }
}
