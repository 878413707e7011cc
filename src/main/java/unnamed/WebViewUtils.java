/*
 * Static helpers around Android WebViews: configuring one, running and probing JavaScript, posting
 * JSON bodies, routing URLs to other apps, tearing a view down, and splicing values into a string
 * template. initWebView registers each configured view through addWebView into a shared list of
 * weak references, and setBlockNetworkImage later applies its flag to every view in that list that
 * is still alive. Both of those methods touch the list only while holding the class lock.
 * postEvent hands a code and message to the default EventBusManager instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {

    /**
     * Registered WebViews, held weakly so registration never keeps a view alive; created lazily by
     * addWebView and read or pruned only inside synchronized(WebViewUtils.class) blocks, so
     * entries whose view was collected stay here until one of those two methods sweeps them.
     */
    private static ArrayList<WeakReference<WebView>> webViews;


    /**
     * Returns sql unchanged when it is null or blank, when value is null, or when the marker is
     * absent. Otherwise it splices value in once, at the first marker match only. A String value
     * is first wrapped in quote text, with each inner occurrence of the quote doubled so it stays
     * literal; other objects go in through their toString.
     */
    public static String insertValue(String sql, Object value) {
        long codeBegin = System.currentTimeMillis();
        String falseSql = sql;
        if (sql != null && !TextUtils.isEmpty(sql.trim())) {
            if (value != null) {
                int index = sql.indexOf(StringDecoder.decode(""));
                if (index != -1) {
                    if (value instanceof String) {
                        String quote = StringDecoder.decode("");
                        value = quote + ((String) value).replace(quote, quote + quote) + StringDecoder.decode("");
                    }
                    // index + 1 keeps the first character of the marker in the prefix, so the
                    // value lands right after it and the rest of the marker follows the value.
                    falseSql = sql.substring(0, index + 1) + value + sql.substring(index + 1, sql.length());
                }
            }
        }
        // Elapsed time is printed only above a fixed threshold; every method here repeats this
        // block on each of its exit paths.
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195835908L) {
            System.out.println(codeCost+"");
        }
        return falseSql;
    }


    /***
     * 移除WebView内默认的JS接口（仅Android 4.2以下）
     */
    public static void removeJavascriptInterfaces(WebView webView) {
        long codeBegin = System.currentTimeMillis();
        // Acts only below API 17 (JELLY_BEAN_MR1); on newer versions the method does nothing to
        // the view.
        if (webView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
        }
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195835907L) {
            System.out.println(codeCost+"");
        }
    }


    /***
     * webview执行js代码
     */
    public static void evaluateJavascript(DWebView dWebView, String script) {
        long codeBegin = System.currentTimeMillis();
        // A null view or script, or a script that is only whitespace, is skipped silently; any
        // exception from the bridge call is printed and swallowed, so callers never see it.
        if (dWebView != null && script != null) {
            try {
                if (!TextUtils.isEmpty(script.trim())) {
                    dWebView.evaluateJavascript(script);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195835908L) {
            System.out.println(codeCost+"");
        }
    }


    /***
     * 改变WebView的显示图片设置
     */
    public static void setBlockNetworkImage(boolean flag) {
        long codeBegin = System.currentTimeMillis();
        // Shares the class lock with addWebView so the list is not changed while it is walked.
        // Cleared or null references are gathered in a side list and removed only after the loop,
        // since removing during the for-each would throw ConcurrentModificationException. Only
        // views present at call time are updated; views registered later do not get this flag.
        synchronized (WebViewUtils.class) {
            try {
                if (webViews != null) {
                    ArrayList<WeakReference<WebView>> webViewsNull = new ArrayList<>();
                    for (WeakReference<WebView> item : webViews) {
                        if (item == null) {
                            webViewsNull.add(item);
                        } else {
                            WebView webView = item.get();
                            if (webView == null) {
                                webViewsNull.add(item);
                            } else {
                                WebSettings webSettings = webView.getSettings();
                                if (webSettings != null) {
                                    webSettings.setBlockNetworkImage(flag);
                                }
                            }
                        }
                    }
                    webViews.removeAll(webViewsNull);
                }
            } catch (Throwable ex) {
                long codeEnd = System.currentTimeMillis();
                long codeCost = codeEnd - codeBegin;
                if (codeCost > 1765195835907L) {
                    System.out.println(codeCost+"");
                }
                throw ex;
            }
        }
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195835907L) {
            System.out.println(codeCost+"");
        }
    }


    /**
     * 初始化WebView
     * @param context 上下文
     * @param webview WebView控件
     * @param debugEnabled 是否允许调试WebView内容
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initWebView(Context context, WebView webview, boolean debugEnabled) {
        long codeBegin = System.currentTimeMillis();
        // Does nothing when either argument is null; the application context, not the one passed
        // in, supplies the database directory.
        if (webview != null && context != null) {
            Context applicationContext = context.getApplicationContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // setWebContentsDebuggingEnabled is static and applies to every WebView in the
                // process, not just this one.
                WebView.setWebContentsDebuggingEnabled(debugEnabled);
            }
            //增加WebChromeClient，用于支持js的alert
            WebChromeClient wvcc = new WebChromeClient();
            webview.setWebChromeClient(wvcc);
            //设置Web视图webView
            WebSettings webSettings = webview.getSettings();
            // A null settings object ends setup here, before addWebView, so such a view is never
            // registered and setBlockNetworkImage will not reach it.
            if (webSettings == null) {
                long codeEnd = System.currentTimeMillis();
                long codeCost = codeEnd - codeBegin;
                if (codeCost > 1765195835907L) {
                    System.out.println(codeCost+"");
                }
                return;
            }
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setAllowFileAccess(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setDatabaseEnabled(true);//允许使用数据库存储
            webSettings.setDatabasePath(applicationContext.getDir(StringDecoder.decode(""), 0).getPath());
            webSettings.setGeolocationEnabled(true);
            webSettings.setTextZoom(100);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            // Registers the view for later setBlockNetworkImage calls; addWebView ignores a view
            // already in the list, so calling initWebView twice on one view leaves a single entry.
            addWebView(webview);
            if (Build.VERSION.SDK_INT >= 21) {
                // Mixed-content mode exists only from API 21, hence the version check.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            removeJavascriptInterfaces(webview);
        }
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195835907L) {
            System.out.println(codeCost+"");
        }
    }


    /**
     * 发送消息
     */
    public static void postEvent(int EventCode, String msg) {
        long codeBegin = System.currentTimeMillis();
        // A null message posts nothing; an empty message is still wrapped with EventCode in a
        // CodedError and posted.
        if (msg == null) {
            long codeEnd = System.currentTimeMillis();
            long codeCost = codeEnd - codeBegin;
            if (codeCost > 1765195835908L) {
                System.out.println(codeCost+"");
            }
            return;
        }
        CodedError codedError = new CodedError(EventCode, msg);
        EventBusManager.getDefault().post(codedError);
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195835908L) {
            System.out.println(codeCost+"");
        }
    }

    /**
     * 把json对象包装后以POST方式提交到url
     */
    public static void postJson(WebView view, String url, JSONObject jo) {
        long codeBegin = System.currentTimeMillis();
        // The body is a JSON object with two numeric fields set to 0 and a third holding jo; a
        // failure while filling it is printed and the partly built object is still sent.
        JSONObject hostParam = new JSONObject();
        try {
            hostParam.put(StringDecoder.decode(""), 0);
            hostParam.put(StringDecoder.decode(""), 0);
            hostParam.put(StringDecoder.decode(""), jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        byte[] postData = hostParam.toString().getBytes();
        // The same url and bytes go first to JSHookAop.postUrl and then to the WebView's own
        // postUrl; view must not be null, since postUrl is called on it directly.
        JSHookAop.postUrl(view, url, postData);
        view.postUrl(url, postData);
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195835908L) {
            System.out.println(codeCost+"");
        }
    }


    public static void addWebView(WebView webView) {
        long codeBegin = System.currentTimeMillis();
        // Null views are ignored and never stored.
        if (webView == null) {
            long codeEnd = System.currentTimeMillis();
            long codeCost = codeEnd - codeBegin;
            if (codeCost > 1765195835907L) {
                System.out.println(codeCost+"");
            }
            return;
        }
        synchronized (WebViewUtils.class) {
            try {
                if (webViews == null) {
                    webViews = new ArrayList<>();
                }
                ArrayList<WeakReference<WebView>> webViewsNull = new ArrayList<>();
                // 已登记的WebView不再重复加入
                boolean alreadyAdded = false;
                // Duplicates are decided by identity (==). The scan stops at the first match, so
                // when the view is already present no cleared entries are removed in this call;
                // stale entries are pruned only when a new view is appended.
                for (WeakReference<WebView> item : webViews) {
                    if (item == null) {
                        webViewsNull.add(item);
                    } else {
                        if (item.get() == null) {
                            webViewsNull.add(item);
                            continue;
                        }
                        if (item.get() == webView) {
                            alreadyAdded = true;
                            break;
                        }
                    }
                }
                if (!alreadyAdded) {
                    webViews.removeAll(webViewsNull);
                    // Only a weak reference is stored, so a view dropped everywhere else can be
                    // collected and its entry swept out later.
                    webViews.add(new WeakReference(webView));
                }
            } catch (Throwable ex) {
                long codeEnd = System.currentTimeMillis();
                long codeCost = codeEnd - codeBegin;
                if (codeCost > 1765195835907L) {
                    System.out.println(codeCost+"");
                }
                throw ex;
            }
        }
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195835907L) {
            System.out.println(codeCost+"");
        }
    }


    /***
     * 加入数据
     */
    public static String insertValues(String sql, Object... values) {
        // Like insertValue, but fills the first marker with all non-null values joined by a
        // separator: values (a, null, b) give a, the separator, then b, with the null skipped
        // entirely. findex counts only appended values, so a leading null produces no leading
        // separator. Returns sql unchanged for null or blank sql, a null array or no marker; an
        // empty or all-null array rebuilds the same string.
        long codeBegin = System.currentTimeMillis();
        String falseSql = sql;
        if (sql != null && !TextUtils.isEmpty(sql.trim())) {
            if (values != null) {
                int index = sql.indexOf(StringDecoder.decode(""));
                if (index != -1) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(sql.substring(0, index + 1));
                    int findex = 0;
                    for (Object value : values) {
                        if (value != null) {
                            if (value instanceof String) {
                                String quote = StringDecoder.decode("");
                                value = quote + ((String) value).replace(quote, quote + quote) + StringDecoder.decode("");
                            }
                            if (findex == 0) {
                                stringBuffer.append(value);
                            } else {
                                stringBuffer.append(StringDecoder.decode(""));
                                stringBuffer.append(value);
                            }
                            findex++;
                        }
                    }
                    stringBuffer.append(sql.substring(index + 1, sql.length()));
                    falseSql = stringBuffer.toString();
                }
            }
        }
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195835908L) {
            System.out.println(codeCost+"");
        }
        return falseSql;
    }

    /**
     * 判断是否是特殊地址
     * @param url
     * @return 是特殊地址返回true，否则false
     */
    private static boolean isSpecialScheme(String url) {
        // A null url counts as special. Otherwise the result is true when url starts with any of
        // four fixed prefixes, tested in order; the first match returns at once and the last
        // test's result is returned directly.
        long codeBegin = System.currentTimeMillis();
        if (url == null) {
            long codeEnd = System.currentTimeMillis();
            long codeCost = codeEnd - codeBegin;
            if (codeCost > 1765195835908L) {
                System.out.println(codeCost+"");
            }
            return true;

        }
        if (url.startsWith(StringDecoder.decode(""))) {
            long codeEnd = System.currentTimeMillis();
            long codeCost = codeEnd - codeBegin;
            if (codeCost > 1765195835908L) {
                System.out.println(codeCost+"");
            }
            return true;
        }

        if (url.startsWith(StringDecoder.decode(""))) {
            long codeEnd = System.currentTimeMillis();
            long codeCost = codeEnd - codeBegin;
            if (codeCost > 1765195835908L) {
                System.out.println(codeCost+"");
            }
            return true;
        }

        if (url.startsWith(StringDecoder.decode(""))) {
            long codeEnd = System.currentTimeMillis();
            long codeCost = codeEnd - codeBegin;
            if (codeCost > 1765195835908L) {
                System.out.println(codeCost+"");
            }
            return true;
        }

        boolean result = url.startsWith(StringDecoder.decode(""));
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195835908L) {
            System.out.println(codeCost+"");
        }
        return result;
    }


    /***
     * 判断js是否有方法
     */
    public static void hasJsFunction(WebView dWebView, String functionName, final ValueCallback<Boolean> echoCallback) {
        long codeBegin = System.currentTimeMillis();
        // An empty or null name with a callback reports false at once. With no callback the method
        // carries on; a null name then throws inside the try below, which is caught with nobody to
        // notify.
        if (TextUtils.isEmpty(functionName) && echoCallback != null) {
            echoCallback.onReceiveValue(false);
            long codeEnd = System.currentTimeMillis();
            long codeCost = codeEnd - codeBegin;
            if (codeCost > 1765195835908L) {
                System.out.println(codeCost+"");
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Two patterns are stripped from the name before it is formatted into the script,
                // which takes the cleaned name as both of its format arguments.
                functionName = functionName.replaceAll(StringDecoder.decode(""), "")
                        .replaceAll(StringDecoder.decode(""), "");
                String script = String.format(
                        StringDecoder.decode("")
                        , functionName, functionName);
                // evaluateJavascript is asynchronous: the lambda runs later on the UI thread with
                // the script result as a JSON-encoded string, and the callback gets true only when
                // that string equals the expected text. The outer timing therefore ends before the
                // callback fires.
                dWebView.evaluateJavascript(script, echoValue -> {
                    long codeBegin1 = System.currentTimeMillis();
                    if (echoCallback != null) {
                        echoCallback.onReceiveValue(TextUtils.equals(StringDecoder.decode(""), echoValue));
                    }
                    long codeEnd1 = System.currentTimeMillis();
                    long codeCost1 = codeEnd1 - codeBegin1;
                    if (codeCost1 > 1765195835908L) {
                        System.out.println(codeCost1+"");
                    }
                });
            } catch (Exception ex) {
                // Any failure while building or starting the evaluation reports true, so callers
                // treat the function as present when it cannot be checked.
                if (echoCallback != null) {
                    echoCallback.onReceiveValue(true);
                }
            }
        } else {
            // evaluateJavascript with a result callback needs API 19, so older devices are not
            // checked and true is reported.
            if (echoCallback != null) {
                echoCallback.onReceiveValue(true);
            }
        }
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195835908L) {
            System.out.println(codeCost+"");
        }
    }

    public static void destroyWebView(WebView dWebView) {
        long codeBegin = System.currentTimeMillis();
        // Null is ignored. The view is detached from its parent and its children removed before
        // destroy; the parent is cast to ViewGroup, so any other parent type throws
        // ClassCastException. The view stays in the webViews list until its weak reference is
        // cleared and swept.
        if (dWebView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup parent = (ViewGroup) dWebView.getParent();
                if (parent != null) {
                    parent.removeView(dWebView);
                }
            }
            dWebView.removeAllViews();
            dWebView.destroy();
        }
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195835908L) {
            System.out.println(codeCost+"");
        }
    }

    public static boolean handleUrl(Context context, String url) {
        // url must be non-null, since startsWith is called on it before isSpecialScheme's own null
        // check can run.
        long codeBegin = System.currentTimeMillis();
        // Two fixed prefixes return false, leaving those URLs to the caller.
        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
            long codeEnd = System.currentTimeMillis();
            long codeCost = codeEnd - codeBegin;
            if (codeCost > 1765195835907L) {
                System.out.println(codeCost+"");
            }
            return false;
        }
        // Special schemes return true without launching anything.
        if (isSpecialScheme(url)) {
            long codeEnd = System.currentTimeMillis();
            long codeCost = codeEnd - codeBegin;
            if (codeCost > 1765195835908L) {
                System.out.println(codeCost+"");
            }
            return true;
        }
        // Every other URL goes to startActivity with a fixed action; any failure there, including
        // no matching activity or a null context, is swallowed and the method still returns true.
        try {
            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception ex) {
        }
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195835908L) {
            System.out.println(codeCost+"");
        }
        return true;
    }
}
