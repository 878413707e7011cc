/*
 * Hosts a WebView that opens a single URL passed in the launching intent. onViewInflate configures
 * the WebView's settings and clients first and loads the URL only afterwards, so the first page
 * load already uses them. JavaScript, DOM storage, zoom gestures and file and content access are
 * on, but file URLs cannot reach other files or origins. Both clients only delegate to their
 * default behaviour.
 */
package com.torrerix.component.activity

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrerix.component.databinding.ActivitySimpleWebBinding
import unnamed.StringDecoder

class SimpleWebActivity : BaseActivity<ActivitySimpleWebBinding>() {

    override fun inflateBinding(): ActivitySimpleWebBinding {
        return ActivitySimpleWebBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Must come before loadPageUrl so the settings and clients are in place for the first
        // request.
        initView()
        loadPageUrl()
    }

    // 加载页面URL
    private fun loadPageUrl() {
        // A missing extra becomes an empty string, which the blank check below treats as nothing
        // to load.
        val url = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (url.isNotBlank()) {
            // Runs only for a non-blank URL, so an absent or blank extra leaves the WebView empty.
            binding.webView.loadUrl(url)
        }
    }

    // 页面初始化和浏览器设置
    private fun initView() {
        with(binding) {
            // WebView基础设置
            webView.settings.run {
                // 启用JavaScript
                javaScriptEnabled = true
                // 允许JavaScript自动打开窗口
                javaScriptCanOpenWindowsAutomatically = true
                // 启用DOM存储API
                domStorageEnabled = true
                // 适配移动设备的视图端口
                useWideViewPort = true
                // 加载页面时自动缩放以适应屏幕
                loadWithOverviewMode = true
                // 启用缩放支持
                setSupportZoom(true)
                // 显示内置缩放控件
                builtInZoomControls = true
                // 隐藏缩放控件（使用手势缩放）
                displayZoomControls = false
                // 允许访问文件
                allowFileAccess = true
                // 允许内容访问
                allowContentAccess = true
                // 允许自动加载图片
                loadsImagesAutomatically = true
                // 设置缓存模式
                cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
                // 不支持多窗口
                setSupportMultipleWindows(false)
                // 启用数据库存储
                databaseEnabled = true
                // 启用地理位置定位
                setGeolocationEnabled(true)
                // 设置文本缩放百分比
                textZoom = 100
                // 不允许从文件URL访问其他文件
                allowFileAccessFromFileURLs = false
                // 不允许从文件URL访问所有来源
                allowUniversalAccessFromFileURLs = false
            }

            // 设置WebViewClient，处理页面导航和渲染
            webView.webViewClient = object : WebViewClient() {
                // 页面开始加载回调
                // 注释：当WebView开始加载新URL时触发，可在此处显示加载指示器
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Only delegates to the default, so no loading indicator is shown.
                    super.onPageStarted(view, url, favicon)
                }

                // URL拦截回调
                // 注释：拦截所有URL导航请求，可决定是否允许加载或执行其他逻辑
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // The base implementation returns false, so the WebView loads every navigated
                    // URL itself instead of handing it to another app.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            // 设置WebChromeClient，处理JavaScript对话框、定位、进度等高级功能
            webView.webChromeClient = object : WebChromeClient() {}
        }
    }
}
