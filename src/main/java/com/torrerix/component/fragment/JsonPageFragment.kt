package com.torrerix.component.fragment

import android.os.Bundle
import com.google.gson.Gson
import com.torrerix.component.databinding.ComponentFragmentJsonPageBinding
import com.torrerix.component.jsonview.bean.WidgetBean
import org.json.JSONObject
import unnamed.TabCallback
import unnamed.TabItem
import unnamed.WidgetViewBuilder

/**
 * Tab 页：按页面描述（WidgetBean JSON）由 WidgetViewBuilder 构建卡片
 */
class JsonPageFragment : BaseFragment<ComponentFragmentJsonPageBinding>(), TabItem {

    private var callback: TabCallback? = null
    private var tabData: JSONObject? = null

    override fun inflateBinding(): ComponentFragmentJsonPageBinding =
        ComponentFragmentJsonPageBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        buildPage()
    }

    /**
     * 构建页面卡片；悬浮类卡片（延迟添加的子控件）加在页面根布局上
     */
    private fun buildPage() {
        val pageJson = arguments?.getString(KEY_PAGE)
        if (pageJson.isNullOrBlank()) return
        val widgetBean = Gson().fromJson(pageJson, WidgetBean::class.java)
        val (view, deferredChildren) =
            WidgetViewBuilder.createFragmentView(this, widgetBean, binding.pageContainer)
        view?.let { binding.pageContainer.addView(it) }
        deferredChildren.forEach { (child, _) ->
            if (child.parent == null) binding.root.addView(child)
        }
    }

    override fun onSetCallback(callback: TabCallback) {
        this.callback = callback
    }

    override fun getTabName(): String = arguments?.getString(KEY_NAME) ?: ""

    override fun getTabSelectIcon(): Int = 0

    override fun getTabUnSelectIcon(): Int = 0

    override fun reload() {
        if (view == null) return
        binding.pageContainer.removeAllViews()
        buildPage()
    }

    override fun onSendData(data: JSONObject) {
        tabData = data
    }

    companion object {
        const val KEY_NAME = "name"
        const val KEY_PAGE = "page"

        fun newArguments(name: String, pageJson: String) = Bundle().apply {
            putString(KEY_NAME, name)
            putString(KEY_PAGE, pageJson)
        }
    }
}
