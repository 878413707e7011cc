package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Hands a request's parsed result, or its failure message, to the caller's callback on the main thread. */
public final class ResultDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ResultDispatcher() {
    }

    public static <T> void dispatchSuccess(ResultCallback7<T> callback, T result) {
        MAIN.post(() -> callback.onSuccess(result));
    }

    public static void dispatchError(ResultCallback7<?> callback, String message) {
        MAIN.post(() -> callback.onFail(message));
    }
}
