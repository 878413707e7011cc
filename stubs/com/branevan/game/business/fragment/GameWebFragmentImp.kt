// Stand-in for com.branevan.game.business.fragment.GameWebFragmentImp, the web-game page of the maker's SDK
// (not available). A WebView page: loadUrl shows the game, a JSON message the page posts through the bridge
// goes to handlerEvent, and the end of the first page load is finishGameLaunch.
package com.branevan.game.business.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import org.json.JSONObject

open class GameWebFragmentImp(
    private val showTitle: Boolean = false,
    private val fullScreen: Boolean = false
) : Fragment() {

    class GameWebView(context: Context) : WebView(context) {
        fun evaluateJavascript(script: String) = evaluateJavascript(script, null)
    }

    private var webView: GameWebView? = null
    private var launched = false

    fun getWebView(): GameWebView? = webView

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = GameWebView(requireContext())
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (!launched) {
                    launched = true
                    finishGameLaunch()
                }
            }
        }
        view.addJavascriptInterface(object {
            @JavascriptInterface
            fun postMessage(message: String) {
                view.post { handlerEvent(JSONObject(message)) }
            }
        }, "GameBridge")
        webView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    open fun initView() {}

    fun loadUrl(url: String?) {
        if (!url.isNullOrBlank()) webView?.loadUrl(url)
    }

    open fun handlerEvent(jsonObject: JSONObject) {}

    open fun finishGameLaunch() {}

    open fun reload() {
        launched = false
        webView?.reload()
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
