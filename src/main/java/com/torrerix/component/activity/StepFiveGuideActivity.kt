/*
 * Shows one guide page chosen by a step type string from the launching intent. onViewInflate reads
 * that type and a serialized view-data object from the intent, loads the object's background image
 * into the root view, then looks the type up in stepIndexMap to get a page number. That number
 * drives two passes: the first chooses between the text view and the WebView, and the second fills
 * the title and either the content text or a loaded URL. Both extras must be present when
 * onViewInflate runs.
 */
package com.torrerix.component.activity

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ActivityStepFiveGuideBinding
import com.torrerix.component.util.GlideUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import unnamed.StringDecoder

class StepFiveGuideActivity:BaseActivity<ActivityStepFiveGuideBinding>() {

    // Maps the step type passed in the intent to the page number shown
    val stepIndexMap: HashMap<String, Int> = hashMapOf(
        StringDecoder.decode("")to 1,
        StringDecoder.decode("")to 2,
        StringDecoder.decode("")to 3,
        StringDecoder.decode("")to 4,
        StringDecoder.decode("")to 5,
        StringDecoder.decode("")to 6,
        StringDecoder.decode("")to 7,
        StringDecoder.decode("")to 8,
        StringDecoder.decode("")to 9,
        StringDecoder.decode("")to 10,
        StringDecoder.decode("")to 11,
        StringDecoder.decode("")to 12,
        StringDecoder.decode("")to 13,
        StringDecoder.decode("")to 14,
        StringDecoder.decode("")to 15,
        StringDecoder.decode("")to 16,
        StringDecoder.decode("")to 17
    )

    override fun inflateBinding(): ActivityStepFiveGuideBinding {
        return ActivityStepFiveGuideBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // getStringExtra returns null when this extra is missing. Looking up null in the map then
        // gives null, which falls to the text layout in the first pass and matches no branch in
        // the second.
        val type = intent.getStringExtra(StringDecoder.decode(""))
        // A missing extra throws NullPointerException here, and an extra of another class throws
        // ClassCastException from the as cast, so the page cannot open without its data.
        val data: BaseJsonViewData = intent.getSerializableExtra(StringDecoder.decode(""))?.let { it as StepFiveGuideViewData } ?: throw NullPointerException(StringDecoder.decode(""))
        // The background URL comes from the data object and is drawn onto the root view, before
        // any page-specific content is set.
        GlideUtils.loadImage(data.bgImgUrl, binding.root)

        // Page 3 shows a web page instead of the text content
        when (stepIndexMap[type]) {
            3 -> {
                binding.activityStepFiveGuideContent.visibility = View.GONE
                binding.activityStepFiveGuideWebview.visibility = View.VISIBLE
            }
            else -> {
                binding.activityStepFiveGuideContent.visibility = View.VISIBLE
                binding.activityStepFiveGuideWebview.visibility = View.GONE
            }
        }
        // This when has no else branch, so a type missing from the map leaves the title and
        // content as the layout defines them. For example, a type that maps to 1 shows the text
        // view from the first pass and gets its title and content set here.
        when (stepIndexMap[type]) {
            1 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            2 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            // Only this page sets no content text, because the first pass has already hidden the
            // content view.
            3 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                // Without a WebViewClient, WebView hands link navigation to another app; setting
                // it before loading keeps navigation in this view.
                binding.activityStepFiveGuideWebview.webViewClient = WebViewClient()
                val view: WebView = binding.activityStepFiveGuideWebview
                val url = StringDecoder.decode("")
                // The hook receives the same view and url just before the real load on the next
                // line.
                JSHookAop.loadUrl(view, url)
                view.loadUrl(url) }
            4 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            5 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            6 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            7 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            8 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            9 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            10 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            11 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            12 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            13 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            14 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            15 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            16 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
            17 -> { binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("") }
        }
    }
}
