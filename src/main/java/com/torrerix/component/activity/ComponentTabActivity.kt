/*
 * Builds a tabbed page from the tabs listed in the asset page description, or shows one routed
 * page when the Intent carries a non-blank Url extra. In the tab case, onViewInflate reads the
 * "tabs" array and asks createTab for one fragment per entry. It also adds one equal-width
 * TextView per entry to the tab bar and gives the fragments to a FragmentPageAdapter. tabViews and
 * the pager use the same index order, so a page-change callback marks the view at the selected
 * position as selected. Swiping is turned off, so the page changes only when a tab is tapped.
 */
package com.torrerix.component.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obraren.game.commongamenew.adapter.FragmentPageAdapter
import com.obraren.game.commongamenew.helper.TabFactory
import com.torrerix.component.databinding.ComponentActivityTabBinding
import org.json.JSONObject
import unnamed.StringDecoder
import unnamed.TabCallback
import unnamed.UrlRouter

/**
 * 主 Tab 页：按 assets 中的页面描述列出各 Tab，每个 Tab 由 TabFactory 创建，
 * 未登记时按描述中的 Fragment 类名创建（参数为 Tab 名与页面 JSON），由 FragmentPageAdapter 分页；
 * 由 UrlRouter.launchForUrl 打开时只显示 Url 对应的页面
 */
class ComponentTabActivity : BaseActivity<ComponentActivityTabBinding>(), TabCallback {

    /**
     * Tab views in the same order as the pager pages, so index i here and page i belong to the
     * same tab entry.
     */
    private val tabViews = mutableListOf<TextView>()

    override fun inflateBinding(): ComponentActivityTabBinding =
        ComponentActivityTabBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // UrlRouter.launchForUrl 带来的 Url：只显示按 Url 创建的页面
        val url = intent.getStringExtra(StringDecoder.decode(""))
        if (!url.isNullOrBlank()) {
            binding.tabBar.visibility = View.GONE
            binding.tabPager.adapter = FragmentPageAdapter(supportFragmentManager, lifecycle, listOf(UrlRouter.createFragment(url)))
            return
        }
        val tabs = JSONObject(assets.open(PAGE_FILE).bufferedReader().use { it.readText() })
            .getJSONArray("tabs")
        val fragments = mutableListOf<Fragment>()
        for (i in 0 until tabs.length()) {
            val tab = tabs.getJSONObject(i)
            val name = tab.optString("name")
            fragments.add(createTab(tab))
            val tabView = TextView(this).apply {
                text = name
                gravity = Gravity.CENTER
                setOnClickListener { binding.tabPager.setCurrentItem(i, false) }
            }
            // Width 0 with weight 1 gives each tab an equal share of the bar; for example, four
            // tabs each take a quarter.
            binding.tabBar.addView(tabView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            tabViews.add(tabView)
        }
        binding.tabPager.isUserInputEnabled = false
        // ViewPager2 rejects a limit below 1, so an empty tabs array still sets 1; otherwise the
        // limit keeps every page alive.
        binding.tabPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        binding.tabPager.adapter = FragmentPageAdapter(supportFragmentManager, lifecycle, fragments)
        binding.tabPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabViews.forEachIndexed { index, view -> view.isSelected = index == position }
            }
        })
    }

    private fun createTab(tab: JSONObject): Fragment {
        val name = tab.optString("name")
        // A fragment that TabFactory returns for the entry's "tab" value is used as it is, without
        // the name and page arguments.
        TabFactory.instance.createTabFragment(this, "", "", false, tab.optString("tab"))?.let { return it }
        val fragment = try {
            Class.forName(tab.optString("fragment")).getConstructor().newInstance() as Fragment
        } catch (e: Exception) {
            e.printStackTrace()
            Fragment()
        }
        fragment.arguments = Bundle().apply {
            putString("name", name)
            putString("page", tab.optJSONObject("page")?.toString() ?: "")
        }
        return fragment
    }

    override fun getLifecycle(tab: String): JSONObject = JSONObject()

    companion object {
        /** 页面描述（服务端下发的 Tab 与卡片） */
        const val PAGE_FILE = "component_pages.json"
    }
}
