/*
 * Routes URL strings to Android screens. createFragment builds a Fragment by reflection from a
 * URL's host and query. openUrl either calls a reflected routing method with the host or hands off
 * to launchForUrl, which starts an Activity through an Intent carrying extras from the query.
 * Configuration lives in mutable singleton fields that applyParams fills from a ParamsBuilder, and
 * the same call initializes GameNetSdk. resolveClassName tries a fixed chain of matchers and keeps
 * the first non-blank result. Reflection and launch failures are caught and printed, never
 * rethrown.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.const_.PageType
import com.torrerix.component.data.JsonAdapterBean
import com.branevan.game.utils.net.GameNetSdk

/**
 * Url跳转目标Activity封装类
 */
object UrlRouter {

    /**主要加载路径 */
    var primaryPath: String = ""

    /**副要加载路径 */
    var secondaryPath: String = ""

    /**
     * Reads usePrimaryPath on every call, so flipping the flag later switches the returned path
     * without re-running applyParams. Until applyParams runs, the defaults make it return the
     * empty primaryPath.
     */
    fun getActivePath(): String = if (usePrimaryPath) primaryPath else secondaryPath

    /**是否使用主要加载路径 */
    var usePrimaryPath = true

    /**主要包名前缀 */
    var primaryPrefix: String = ""

    /**副要包名前缀 */
    var secondaryPrefix: String = ""

    /**传给网络库构建器的开关 */
    var enableNetSdk = true

    /**替换的Url */
    var fallbackUrl = ""

    /**
     * 初始化
     * @param paramsBuilder 参数封装类
     */
    fun applyParams(paramsBuilder: ParamsBuilder) {
        // All seven builder values are copied before initNetSdk runs, so the SDK builder reads the
        // newly assigned enableNetSdk rather than the old one.
        primaryPrefix = paramsBuilder.primaryPath
        secondaryPrefix = paramsBuilder.secondaryPrefix
        usePrimaryPath = paramsBuilder.usePrimaryPath
        enableNetSdk = paramsBuilder.enableNetSdk
        fallbackUrl = paramsBuilder.fallbackUrl
        primaryPath = paramsBuilder.defaultPath
        secondaryPath = paramsBuilder.secondaryPath
        // Each call to applyParams initializes the network SDK again with the current flag.
        initNetSdk()
    }

    /**
     * 初始化网络库
     */
    private fun initNetSdk() {
        // Only logging follows enableNetSdk; debug mode is passed as true whatever the
        // configuration.
        GameNetSdk.init(
            GameNetSdk.Builder()
                .setLog(enableNetSdk)
                .setDebugMode(true)
        )
    }

    /**
     * 转换成FullName
     * @param name 无前缀的类名
     * @return Activity、Fragment等的FullName
     */
    private fun resolveClassName(name: String): String {
        // Each matcher returns "" when it has no match, so ifBlank moves on to the next one. Order
        // therefore decides which matcher wins when two accept the same name. If none match, the
        // name is appended to a fixed decoded prefix, so a class name is always returned even when
        // no such class exists; the reflective caller then catches the failure.
        return matchPrefixOne(name)
            .ifBlank { resolveEmptyA(name) }
            .ifBlank { resolveEmptyB(name) }
            .ifBlank { matchPrefixThree(name) }
            .ifBlank { matchPrefixTwo(name) }
            .ifBlank { matchPrefixSix(name) }
            .ifBlank { matchPrefixFive(name) }
            .ifBlank { matchPrefixFour(name) }
            .ifBlank { StringDecoder.decode("") + name }
    }

    /**
     * removePrefix leaves the name unchanged when the leading segment is absent, so both forms of
     * a name are compared. A hit joins the shared package prefix with the mapped class name; a
     * miss returns "" so the chain continues.
     */
    private fun matchPrefixOne(name: String): String {
        val prefix = StringDecoder.decode("")
        return when (name.removePrefix(StringDecoder.decode(""))) {
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            else -> ""
        }
    }

    private fun resolveEmptyA(name: String): String {
        StringDecoder.decode("")
        return when (name.removePrefix(StringDecoder.decode(""))) {
            else -> ""
        }
    }

    /**
     * Unlike the other matchers, this one returns the mapped value directly, without a shared
     * package prefix.
     */
    private fun matchPrefixTwo(name: String): String = when (name.removePrefix(StringDecoder.decode(""))) {
        StringDecoder.decode("") -> StringDecoder.decode("")
        else -> ""
    }

    /**
     * Follows the same scheme as matchPrefixOne with ten mapped names under one prefix. If two
     * branch keys compare equal, the earlier branch wins.
     */
    private fun matchPrefixThree(name: String): String {
        val prefix = StringDecoder.decode("")
        return when (name.removePrefix(StringDecoder.decode(""))) {
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            else -> ""
        }
    }

    private fun resolveEmptyB(name: String): String {
        StringDecoder.decode("")
        return when (name.removePrefix(StringDecoder.decode(""))) {
            else -> ""
        }
    }

    private fun matchPrefixFour(name: String): String {
        val prefix = StringDecoder.decode("")
        return when (name.removePrefix(StringDecoder.decode(""))) {
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            else -> ""
        }
    }

    private fun matchPrefixFive(name: String): String {
        val prefix = StringDecoder.decode("")
        return when (name.removePrefix(StringDecoder.decode(""))) {
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            else -> ""
        }
    }

    /**
     * The stripped name is bound to a variable so the else branch can test one more value with ==.
     * Both hits build on the same prefix.
     */
    private fun matchPrefixSix(name: String): String {
        val prefix = StringDecoder.decode("")
        return when (val removePrefix = name.removePrefix(StringDecoder.decode(""))) {
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            else -> if (removePrefix == StringDecoder.decode("")) prefix + StringDecoder.decode("") else ""
        }
    }


    /**
     * 构建Fragment
     * @param url Url路径
     * @return Fragment对象
     */
    fun createFragment(url: String): Fragment {
        // Only URLs with the first marker are parsed as URIs; the host picks the fragment and the
        // query supplies its arguments. Other URLs, unmatched hosts and reflection failures all
        // fall through to the bare Fragment at the end.
        if (url.startsWith(StringDecoder.decode(""))) {
            val uri = Uri.parse(url)
            // Uri.host is null for some inputs, and mapping it to "" keeps the string comparisons
            // below null-safe.
            val host = uri.host ?: ""
            // This is null when the query lacks the key. Bundle.putString accepts null, so the
            // fragment then receives null under that key.
            val onlyTab = uri.getQueryParameter(StringDecoder.decode(""))

            if (host.startsWith(StringDecoder.decode(""))) {
                try {
                    // Calls the no-argument constructor of the resolved class through
                    // ReflectUtils. A missing class, a missing constructor or a type that is not a
                    // Fragment throws here or in get, and the catch below handles it.
                    val newInstance = ReflectUtils.reflect(resolveClassName(host)).newInstance()
                    val fragment = newInstance.get<Fragment>()
                    val bundle = Bundle()
                    bundle.putString(StringDecoder.decode(""), onlyTab)
                    fragment.arguments = bundle
                    return fragment
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (host == PageType.MINE.type) {
                try {
                    return ReflectUtils.reflect("com.torrerix.page_step.fragment.MineFragment").newInstance().get<Fragment>()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (host == PageType.TRAVEL.type) {
                try {
                    val newInstance = ReflectUtils.reflect(StringDecoder.decode("")).newInstance()
                    val fragment = newInstance.get<Fragment>()
                    val bundle = Bundle()
                    bundle.putString(StringDecoder.decode(""), onlyTab)
                    fragment.arguments = bundle
                    return fragment
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (host == PageType.REAL_PAGE.type) {
                try {
                    val newInstance = ReflectUtils.reflect(StringDecoder.decode("")).newInstance()
                    val fragment = newInstance.get<Fragment>()
                    val bundle = Bundle()
                    // Removes two fixed substrings from one query parameter. If the parameter is
                    // missing, the safe calls yield null and null is stored.
                    val enable = uri.getQueryParameter(StringDecoder.decode(""))?.replace(StringDecoder.decode(""), "")?.replace(StringDecoder.decode(""), "")
                    bundle.putString(StringDecoder.decode(""), enable)
                    fragment.arguments = bundle
                    return fragment
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (url.startsWith(StringDecoder.decode(""))) {
            try {
                val newInstance = ReflectUtils.reflect(StringDecoder.decode("")).newInstance()
                val fragment = newInstance.get<Fragment>()
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode(""), url)
                fragment.arguments = bundle
                return fragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Callers therefore always get a non-null Fragment, here a bare one with no arguments.
        return Fragment()
    }

    /**
     * 打开Url
     * 如果url是scheme，则直接反射调用其路由
     * @param context 上下文
     * @param url Url路径
     * @param adapterBean 适配条
     */
    fun openUrl(context: Context, url: String, adapterBean: JsonAdapterBean? = null) {
        // For this URL form nothing is started directly. A method reached by reflection is called
        // with a fixed string and the host, and any failure is only printed.
        if (url.startsWith(StringDecoder.decode(""))) {
            val uri = Uri.parse(url)
            val host = uri.host ?: ""
            try {
                ReflectUtils.reflect(StringDecoder.decode("")).method(StringDecoder.decode(""), StringDecoder.decode(""), host)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            launchForUrl(context, url, adapterBean)
        }
    }

    /**
     * 根据Url打开子Activity
     * 如果url是scheme，则通过启动Intent打开到对应Activity
     * @param context 上下文
     * @param url Url路径
     * @param adapterBean 适配条
     */
    fun launchForUrl(context: Context, url: String, adapterBean: JsonAdapterBean? = null) {
        // Only the first matching branch runs, and a URL matching neither prefix is ignored
        // without any feedback.
        when {
            url.startsWith(StringDecoder.decode("")) -> {
                // The whole URL is passed to ComponentTabActivity as an extra instead of being
                // parsed here.
                val intent = Intent(context, ComponentTabActivity::class.java).apply { putExtra(StringDecoder.decode(""), url) }
                context.startActivity(intent)
            }

            url.startsWith(StringDecoder.decode("")) -> {
                val uri = Uri.parse(url)
                val host = uri.host ?: ""
                val onlyTab = uri.getQueryParameter(StringDecoder.decode(""))

                if (host.startsWith(StringDecoder.decode(""))) {
                    try {
                        val intent = Intent()
                        // The target class name is a fixed prefix plus the host. If no declared
                        // Activity has that name, startActivity throws ActivityNotFoundException,
                        // which the catch below handles.
                        intent.component = ComponentName(context, StringDecoder.decode("") + host)
                        // A host naming ComponentTabActivity gets the cleaned parameter and an
                        // optional Boolean extra; any other activity gets onlyTab instead.
                        if (host.contains(ComponentTabActivity::class.java.simpleName)) {
                            val enable = uri.getQueryParameter(StringDecoder.decode(""))?.replace(StringDecoder.decode(""), "")?.replace(StringDecoder.decode(""), "")
                            // toBooleanStrictOrNull accepts only "true" or "false", so a value
                            // such as "True" or "1" becomes null and the extra is not set at all.
                            uri.getQueryParameter(StringDecoder.decode(""))?.toBooleanStrictOrNull()?.let {
                                intent.putExtra(StringDecoder.decode(""), it)
                            }
                            intent.putExtra(StringDecoder.decode(""), enable)
                        } else {
                            intent.putExtra(StringDecoder.decode(""), onlyTab)
                        }
                        // The adapter bean is attached only when the caller supplies one.
                        adapterBean?.let { intent.putExtra(StringDecoder.decode(""), adapterBean) }
                        // Any exception thrown by startActivity is caught and printed.
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 参数封装类
     */
    class ParamsBuilder {
        /**
         * These defaults apply until a with-method overrides them; applyParams copies them onto
         * the router as they stand.
         */
        var primaryPath: String = ""
        var secondaryPrefix: String = ""
        var usePrimaryPath = true
        var enableNetSdk = true
        var fallbackUrl = ""

        /**
         * These two start from StringDecoder values while the other fields start as literals.
         * applyParams copies defaultPath into the router's primaryPath.
         */
        var defaultPath = StringDecoder.decode("")
        var secondaryPath = StringDecoder.decode("")

        /**
         * Each with-method sets one field and returns the same instance so calls can chain.
         * Nothing is validated, and the builder has no effect until it is passed to applyParams.
         */
        fun withPrimaryPath(string: String): ParamsBuilder {
            this.primaryPath = string
            return this
        }

        fun withSecondaryPrefix(string: String): ParamsBuilder {
            this.secondaryPrefix = string
            return this
        }

        fun withUsePrimaryPath(boolean: Boolean): ParamsBuilder {
            this.usePrimaryPath = boolean
            return this
        }

        fun withEnableNetSdk(boolean: Boolean): ParamsBuilder {
            this.enableNetSdk = boolean
            return this
        }

        fun withFallbackUrl(string: String): ParamsBuilder {
            this.fallbackUrl = string
            return this
        }

        fun withDefaultPath(defaultPath: String): ParamsBuilder {
            this.defaultPath = defaultPath
            return this
        }

        fun withSecondaryPath(secondaryPath: String): ParamsBuilder {
            this.secondaryPath = secondaryPath
            return this
        }
    }

}
