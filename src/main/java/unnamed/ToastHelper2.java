/*
 * Keeps one shared Toast, created lazily with double-checked locking, and tracks through an
 * attach-state listener whether its view is attached to a window. showMessage shows the toast only
 * when the view is not attached or no listener was registered. It sets attached itself at once,
 * and the detach callback clears it.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public class ToastHelper2  implements View.OnAttachStateChangeListener  {
    private static ToastHelper2 instance;
    private final Toast toast ;
    private boolean shown = false;
    private boolean attached ;
    private ToastHelper2(){
        toast =  Toast.makeText(SdkCore.getApplication(),"",Toast.LENGTH_SHORT);
        attached = false;
        View view = toast.getView();
        // When getView is null, no listener is added and shown stays false, so every showMessage
        // call shows the toast.
        if (view != null) {
            view.addOnAttachStateChangeListener(this);
            shown = true;
        }
    }
    public static ToastHelper2 getInstance() {
        if (instance == null) {
            synchronized (ToastHelper2.class){
                if(instance == null){
                    instance = new ToastHelper2();
                }
            }
        }
        return instance;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
        attached = true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
        attached = false;
    }

    /**
     * Synchronized so that the check and the update of attached happen together. A call made while
     * the view is attached and listened to does nothing.
     */
    public synchronized void showMessage(String message) {
        if (!attached || !shown) {
            attached = true;
            toast.setText(message);
            toast.show();
        }
    }
}
