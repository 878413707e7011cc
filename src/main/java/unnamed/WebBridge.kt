package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.widget.Toast
import com.torrerix.audit.TorreRixAuditSdk
import org.json.JSONObject

/**
 * WebBridge 类用于处理 WebView 与原生代码之间的交互。
 * 通过 @JavascriptInterface 注解，提供 JavaScript 可以调用的方法。
 */
class WebBridge {
    // 获取图片并保存到相册的方法，传入包含 Base64 编码图片数据的 JSON 对象
    @JavascriptInterface
    fun downloadImageInPhotoByBase64(jsonObject: JSONObject) {
        val saver = ImageSaver // 获取 ImageSaver 单例
        if (saver.hasPermission()) { // 检查 ImageSaver 是否准备好
            val data = jsonObject.getString(StringDecoder.decode("")) // 从 JSON 对象中获取 Base64 编码的图片数据
            val bitmap: Bitmap = saver.decodeBase64(data) // 解码 Base64 编码的图片数据为 Bitmap
            val activity: Activity? = TorreRixAuditSdk.getInstance().currentActivity() // 获取当前活动的 Activity
            // 尝试保存图片到相册，并按保存结果选择提示文字
            val tips = StringDecoder.decode(if (saver.saveImage(activity, bitmap)) "" else "")
            // 如果 Activity 不为 null，则显示 Toast 提示
            activity?.let { Toast.makeText(it, tips, Toast.LENGTH_LONG).show() }
        }
    }

    // 注销账户的方法，传入包含相关信息的 JSON 对象
    @JavascriptInterface
    fun deactivatingAccount(jsonObject: JSONObject) {
        // 触发 VideoBridge 的 logout 事件
        VideoBridge.listener?.logout()
    }

    // 打开隐私页面的方法，传入包含相关信息的 JSON 对象
    @JavascriptInterface
    fun openPrivacyPage(jsonObject: JSONObject) {
        // 触发 VideoBridge 的 onHide 事件
        VideoBridge.listener?.onHide()
    }

    // 打开用户协议页面的方法，传入包含相关信息的 JSON 对象
    @JavascriptInterface
    fun openUserAgreement(jsonObject: JSONObject) {
        // 触发 VideoBridge 的 onShow 事件
        VideoBridge.listener?.onShow()
    }

    // 用户反馈的方法，传入包含相关信息的 JSON 对象
    @JavascriptInterface
    fun userFeedback(jsonObject: JSONObject) {
        // 触发 VideoBridge 的 release 事件
        VideoBridge.listener?.release()
    }

    /**
     * 获取 Phead 字符串的方法，传入包含相关信息的 JSON 对象
     * 返回一个包含版本名称信息的 JSON 字符串
     * @param jsonObject 可空的 JSON 对象，用于传入参数
     * @return 包含版本名称的 JSON 字符串
     */
    @JavascriptInterface
    fun getPheadString(jsonObject: JSONObject?): String {
        // 获取默认的 JSON 对象
        val json = SdkBridge2.getDefaultJson()
        // 向 JSON 对象中添加版本名称
        json.put(StringDecoder.decode(""), VideoBridge.listener?.getVersionName())
        // 将 JSON 对象转换为字符串
        val string = json.toString()
        // 返回 JSON 字符串
        return string
    }
}
