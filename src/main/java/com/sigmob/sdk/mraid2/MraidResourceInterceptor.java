/*
 * A WebView client that answers selected resource requests with a fixed in-memory body and passes
 * every other request to its parent client.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;

import unnamed.StringDecoder;

public class MraidResourceInterceptor extends BaseWebViewClient {

     private static final String mimeType = StringDecoder.decode("");
     private static final String encoding = StringDecoder.decode("");
    private static final   String responseBody = StringDecoder.decode("");

    private WebResourceResponse buildResponse() {
        // getBytes uses the platform default charset, so the bytes served depend on it.
        ByteArrayInputStream responseDateStream = new ByteArrayInputStream(responseBody.getBytes());
        // Each call builds a new stream, because the WebView reads a response's stream once.
        return new WebResourceResponse(StringDecoder.decode(""), StringDecoder.decode(""), responseDateStream);
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // Only this String-url overload is overridden, and BaseWebViewClient.shouldIntercept
        // decides which URLs match.
        return BaseWebViewClient.shouldIntercept(url)?buildResponse():super.shouldInterceptRequest(webView,url);
    }
}
