package unnamed;

import com.android.volley.Cache;
import com.android.volley.VolleyError;

/**
 * Result of a network request (a parsed value with its cache entry, or an error) and the listener types the
 * request builders deliver to. The same type is also named {@link NetResponse}, {@link RequestCallbacks},
 * {@link ApiResponse} and {@link NetworkCallbacks}.
 */
public class Callbacks<T> {
    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface Listener<T> extends ResponseListener<T> {
    }

    public interface MessageListener<T> extends ResponseListener<T> {
    }

    public interface ErrorListener {
        void onError(VolleyError error);
    }

    public final T result;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;

    protected Callbacks(T result, Cache.Entry cacheEntry, VolleyError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> Callbacks<T> success(T result, Cache.Entry cacheEntry) {
        return new Callbacks<>(result, cacheEntry, null);
    }

    public static <T> Callbacks<T> error(VolleyError error) {
        return new Callbacks<>(null, null, error);
    }

    public static <T> Callbacks<T> createSuccess(T result, Cache.Entry cacheEntry) {
        return success(result, cacheEntry);
    }

    public static <T> Callbacks<T> createError(VolleyError error) {
        return error(error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
