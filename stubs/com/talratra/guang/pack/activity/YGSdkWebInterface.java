// Stand-in for the YG web SDK's JavaScript interface base (com.talratra.guang.pack; the SDK is not served):
// only the constructor that unnamed.ContainerWebInterface calls.
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

public class YGSdkWebInterface {
    protected final Context context;
    protected final WebView webView;
    protected final Activity container;

    public YGSdkWebInterface(Context context, WebView webView, Activity container) {
        this.context = context;
        this.webView = webView;
        this.container = container;
    }
}
