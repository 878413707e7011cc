package wendu.dsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Stand-in for DSBridge's DWebView (wendu.dsbridge, served only from JitPack): a plain WebView with the
 * one-argument evaluateJavascript and the FileChooser callback interface that the callers use.
 */
public class DWebView extends WebView {

    public interface FileChooser {
        void openFileChooser(ValueCallback valueCallback, String acceptType);

        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void evaluateJavascript(String script) {
        super.evaluateJavascript(script, null);
    }
}
