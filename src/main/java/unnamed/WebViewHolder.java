/*
 * Holds a WebView and an AdContainer2 through weak references and the Context through a strong
 * field, so the holder alone does not keep the view or listener alive. release flags the holder,
 * then clears and drops both references and the context. After that, or once a referent is
 * collected, the getters return null.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
    public WeakReference<WebView> webViewRef;
    public WeakReference<AdContainer2> listenerRef;
    public Context context;
    private static final String DEFAULT_STRING = StringDecoder.decode("");
    /**
     * Set by release and never cleared in this class; the getters do not read it.
     */
    public boolean released = false;

    public WebViewHolder(Context context, WebView webView, AdContainer2 listener) {
        this.context = context;

        this.webViewRef = new WeakReference<>(webView);
        this.listenerRef = new WeakReference<>(listener);

    }

    public void release() {
        long start;
        long end;
        start = System.currentTimeMillis();
        released = true;
        // The null checks make a second release do nothing further.
        if (webViewRef != null) {
            webViewRef.clear();
            webViewRef = null;
        }

        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }

        context = null;
        end =  System.currentTimeMillis();
        if (end-start>1765195856101L)
            System.out.println((end-start)+"");
    }

    public WebView getWebView() {
        long start;
        long end;
        start = System.currentTimeMillis();
        WebView result = null;
        if (webViewRef != null) result = webViewRef.get();
        end =  System.currentTimeMillis();
        if (end-start>1765195856101L)
            System.out.println((end-start)+"");
        return result;
    }



    public AdContainer2 getListener() {
        long start;
        long end;
        start = System.currentTimeMillis();
        AdContainer2 listener2 = null;
        if (listenerRef != null) listener2 = listenerRef.get();
        end =  System.currentTimeMillis();
        if (end-start>1765195856101L)
            System.out.println((end-start)+"");
        return listener2;
    }
}
