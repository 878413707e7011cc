/*
 * Routes a web view's file-picking requests to a handler given at construction: both
 * openFileChooser overloads go to chooseFile with the accept type, and onShowFileChooser goes to
 * chooseFiles.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

public class ChooserChromeClient extends WebChromeClient implements DWebView.FileChooser {
    public interface FileChooserHandler {
        void chooseFile(ValueCallback<Uri> valueCallback, String acceptType);

        void chooseFiles(ValueCallback<Uri[]> filePathCallback);

    }

    private FileChooserHandler handler;

    /**
     * The handler is not null-checked; a null one fails only when the first chooser request
     * arrives.
     */
    public ChooserChromeClient(FileChooserHandler handler) {
        this.handler = handler;
    }

    @Override
    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        long startTime = System.currentTimeMillis();
        handler.chooseFile(valueCallback, acceptType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835907L) System.out.println(elapsed + "ms)");
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        long startTime = System.currentTimeMillis();
        handler.chooseFiles(filePathCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835907L) System.out.println(elapsed + "ms)");
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        long startTime = System.currentTimeMillis();
        handler.chooseFile(valueCallback, acceptType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835907L) System.out.println(elapsed + "ms)");
    }
}
