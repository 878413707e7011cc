/*
 * Builds and sends a single GET whose text answer goes to the success listener and whose failure
 * goes to the error listener. A caller gets a Builder from with or create, which do the same
 * thing. The caller sets the url and the listeners under either name of each setter, calls build,
 * then calls sendAsync. build copies the builder's fields, so changing the builder afterwards does
 * not reach a request already built. Each sendAsync adds a new StringRequest to the queue from
 * VolleyManager.getQueue, so calling it twice sends the request twice.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;

/**
 * GET request with a text answer (bid win/loss notice addresses, content look-ups), sent through the SDK's Volley
 * queue ({@link VolleyManager#getQueue}); the answer and the error reach the listeners the builder was given.
 */
public class HttpRequester implements ApiRequest2<String> {

    private final Context context;
    private final String url;
    private final Callbacks.ResponseListener<String> listener;
    private final Callbacks.ErrorListener errorListener;

    private HttpRequester(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.listener = builder.listener;
        this.errorListener = builder.errorListener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static Builder create(Context context) {
        return new Builder(context);
    }

    @Override
    public void sendAsync() {
        VolleyManager.getQueue(context).add(new StringRequest(Request.Method.GET, url, null, listener, errorListener));
    }

    public static class Builder {
        private final Context context;
        private String url;
        private Callbacks.ResponseListener<String> listener;
        private Callbacks.ErrorListener errorListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * success and fail are aliases of onSuccess and onError, and whichever name is called last
         * sets the listener.
         */
        public Builder onSuccess(Callbacks.ResponseListener<String> listener) {
            this.listener = listener;
            return this;
        }

        public Builder success(Callbacks.ResponseListener<String> listener) {
            return onSuccess(listener);
        }

        public Builder onError(Callbacks.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder fail(Callbacks.ErrorListener errorListener) {
            return onError(errorListener);
        }

        public HttpRequester build() {
            return new HttpRequester(this);
        }
    }
}
