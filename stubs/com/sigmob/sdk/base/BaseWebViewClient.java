package com.sigmob.sdk.base;

import android.webkit.WebViewClient;

/**
 * Stand-in for the Sigmob ad SDK's web view client base (com.sigmob.sdk.base.BaseWebViewClient):
 * a plain WebViewClient that tells which requests are the MRAID script the SDK serves itself.
 */
public class BaseWebViewClient extends WebViewClient {

    /** True for a request of the MRAID script (mraid.js). */
    public static boolean shouldIntercept(String url) {
        return url != null && url.endsWith("mraid.js");
    }
}
