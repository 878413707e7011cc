/*
 * Open subclass of YGSdkWebInterface that passes its context, WebView and container straight
 * through.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import com.talratra.guang.pack.activity.YGSdkWebInterface

open class ContainerWebInterface(
    context: Context,
    webView: WebView,
    container: ActiveWebActivity,
) : YGSdkWebInterface(context, webView, container)
