/*
 * Builds a tab page from a widget-description JSON passed in arguments. buildPage parses it with
 * Gson into a WidgetBean and asks WidgetViewBuilder for a main view plus a list of deferred
 * children. The main view goes into pageContainer, and the deferred children go onto the root as
 * floating views. reload removes both and builds again, so floatingViews must hold exactly what
 * buildPage put on the root. The tab name comes from arguments, and the callback and sent data are
 * only stored.
 */
package com.torrerix.component.fragment

import android.os.Bundle
import android.view.View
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
    private val floatingViews = mutableListOf<View>()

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
        // With no page JSON, or a blank one, the page stays empty and the deferred count is left
        // as it was.
        if (pageJson.isNullOrBlank()) return
        val widgetBean = Gson().fromJson(pageJson, WidgetBean::class.java)
        val (view, deferredChildren) =
            WidgetViewBuilder.createFragmentView(this, widgetBean, binding.pageContainer)
        view?.let { binding.pageContainer.addView(it) }
        // 延迟子控件列表由各次构建共用：只取本次构建新加的（之前的可能已被 reload 移出页面）
        deferredChildren.drop(deferredBuilt).forEach { (child, _) ->
            if (child.parent == null) {
                // Example: if earlier builds left 2 entries and this build adds 1, drop(2) yields
                // only the new one. A child that already has a parent is skipped and not tracked.
                binding.root.addView(child)
                floatingViews.add(child)
            }
        }
        deferredBuilt = deferredChildren.size
    }

    override fun onSetCallback(callback: TabCallback) {
        this.callback = callback
    }

    override fun getTabName(): String = arguments?.getString(KEY_NAME) ?: ""

    override fun getTabSelectIcon(): Int = 0

    override fun getTabUnSelectIcon(): Int = 0

    override fun reload() {
        // If there is no view yet, or no view any more, there is nothing to clear or rebuild.
        if (view == null) return
        binding.pageContainer.removeAllViews()
        floatingViews.forEach { binding.root.removeView(it) }
        floatingViews.clear()
        buildPage()
    }

    override fun onSendData(data: JSONObject) {
        tabData = data
    }

    /**
     * deferredBuilt lives in the companion, so one count is shared by every instance of this
     * fragment rather than kept per page.
     */
    companion object {
        const val KEY_NAME = "name"
        const val KEY_PAGE = "page"

        /** 已取过的延迟子控件数（页面都在主线程构建） */
        private var deferredBuilt = 0

        fun newArguments(name: String, pageJson: String) = Bundle().apply {
            putString(KEY_NAME, name)
            putString(KEY_PAGE, pageJson)
        }
    }
}
