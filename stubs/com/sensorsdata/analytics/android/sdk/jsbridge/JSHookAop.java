// Stand-in for the Sensors Analytics WebView hooks inserted by its build plugin. No-ops.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

public class JSHookAop {
    public static void loadUrl(View webView, String url) {
    }

    public static void postUrl(View webView, String url, byte[] postData) {
    }
}
