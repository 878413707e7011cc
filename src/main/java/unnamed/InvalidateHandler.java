/*
 * Runs on the main looper and turns each message into drawable work: a what of INVALIDATE_MESSAGE
 * redraws the held GifDrawable, and any other what is handed to each listener in its mListeners as
 * the onAnimationCompleted argument.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class InvalidateHandler extends Handler {
    public static final int INVALIDATE_MESSAGE = -1;
    /**
     * Weak, so pending messages never keep the drawable alive; handleMessage drops messages once
     * it is collected.
     */
    private final WeakReference<GifDrawable> callbackRef;

    public InvalidateHandler(GifDrawable callback) {
        super(Looper.getMainLooper());
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message message) {
        GifDrawable callback = callbackRef.get();
        if (callback == null) {
            // Do nothing if the drawable was garbage collected.
            return;
        }

        if (message.what == INVALIDATE_MESSAGE) {
            callback.invalidateSelf();
        } else {
            // For example, a what of 2 reaches every listener as onAnimationCompleted(2).
            for (AnimationListener listener : callback.mListeners) {
                listener.onAnimationCompleted(message.what);
            }
        }
    }
}
