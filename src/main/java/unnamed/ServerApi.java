/*
 * Sends JSON requests to a set of endpoints and exposes two key getters that override
 * BaseAdSource2. Each post method turns one endpoint constant into a URL with
 * lookupStringWithSecondKey and builds a JSONObject from its arguments. It then hands the URL, the
 * params, the caller's listeners and method code 1 to JsonRequestBuilder2, which sends the request
 * asynchronously. Callers receive results only through the listeners, never as a return value.
 * Every method also times itself in wall-clock milliseconds and prints the elapsed time only when
 * it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerApi extends BaseAdSource2 {

    /**
     * The endpoint strings are decoded once, when the class initialises. Each post method below
     * passes exactly one of them to lookupStringWithSecondKey.
     */
    private static final String optionalKeyEndpoint = StringDecoder.decode("");
    private static final String extendedEndpoint = StringDecoder.decode("");
    private static final String optionalValueEndpoint = StringDecoder.decode("");
    private static final String filteredEndpoint = StringDecoder.decode("");
    private static final String pairEndpoint = StringDecoder.decode("");
    private static final String plainEndpoint = StringDecoder.decode("");
    private static final String keyedEndpoint = StringDecoder.decode("");

    /**
     * The context is handed to the base class, and appContext, read by every post method, is
     * inherited from it.
     */
    public ServerApi(Context appContext) {
        super(appContext);
    }

    @Override
    public String getKey() {
        // The timing in this method follows the same pattern as every other method. The decode
        // runs between the two clock reads.
        long start = System.currentTimeMillis();
        String key = StringDecoder.decode("");
        long end = System.currentTimeMillis();
        // Output appears only when the elapsed milliseconds exceed this fixed constant. Otherwise
        // the measurement has no effect, and the method returns the same value either way.
        if (end - start > 1765195857618L) {
            System.out.println((end - start)+"");
        }
        return key;
    }

    /**
     * Unlike postOptional, this method does not check adSource for emptiness: it always builds a
     * params object and sets the single field to whatever was passed.
     */
    public void postKeyed(String adSource, Callbacks.ResponseListener<JSONObject> adsListener, Callbacks.ErrorListener adsErrorListener) {
        long start = System.currentTimeMillis();
        String url = lookupStringWithSecondKey(keyedEndpoint);
        JSONObject params = new JSONObject();
        try {
            // A JSONException is swallowed, so the request is still sent, carrying whatever fields
            // were added before the failure.
            params.put(StringDecoder.decode(""), adSource);
        } catch (JSONException e) {
        }
        // sendAsync returns at once, so the timing below measures only request setup, not the
        // round trip. The outcome reaches adsListener or adsErrorListener.
        JsonRequestBuilder2
                .create(appContext)
                .url(url)
                .params(params)
                .listener(adsListener)
                .errorListener(adsErrorListener)
                .method(1)
                .build().sendAsync();
        long end = System.currentTimeMillis();
        if (end - start > 1765195857618L) {
            System.out.println((end - start)+"");
        }
    }

    /**
     * The body is always an empty JSONObject, so the endpoint alone selects the request.
     */
    public void postPlain(Callbacks.ResponseListener<JSONObject> adsListener, Callbacks.ErrorListener adsErrorListener) {
        long start = System.currentTimeMillis();
        String url = lookupStringWithSecondKey(plainEndpoint);
        JSONObject params = new JSONObject();
        JsonRequestBuilder2
                .create(appContext)
                .url(url)
                .params(params)
                .listener(adsListener)
                .errorListener(adsErrorListener)
                .method(1)
                .build().sendAsync();
        long end = System.currentTimeMillis();
        if (end - start > 1765195857618L) {
            System.out.println((end - start)+"");
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so in either case params stays null and the
     * builder receives null params. For example, "" gives null params, while "x" gives a one-field
     * object.
     */
    public void postOptional(String adSource, Callbacks.ResponseListener<JSONObject> adsListener, Callbacks.ErrorListener adsErrorListener) {
        long start = System.currentTimeMillis();
        String url = lookupStringWithSecondKey(optionalValueEndpoint);
        JSONObject params = null;
        if (!TextUtils.isEmpty(adSource)) {
            params = new JSONObject();
            try {
                params.put(StringDecoder.decode(""), adSource);
            } catch (JSONException e) {
            }
        }
        JsonRequestBuilder2
                .create(appContext)
                .url(url)
                .params(params)
                .listener(adsListener)
                .errorListener(adsErrorListener)
                .method(1)
                .build().sendAsync();
        long end = System.currentTimeMillis();
        if (end - start > 1765195857618L) {
            System.out.println((end - start)+"");
        }
    }

    /**
     * adSource is added only when non-empty, but adId, adType and the constant 1 are always added.
     * Because all the puts share one try block, a failing put skips every later field.
     */
    public void postPair(String adSource, String adId, int adType, Callbacks.ResponseListener<JSONObject> adsListener, Callbacks.ErrorListener adsErrorListener) {
        long start = System.currentTimeMillis();
        String url = lookupStringWithSecondKey(pairEndpoint);
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adSource)) {
                params.put(StringDecoder.decode(""), adSource);
            }
            params.put(StringDecoder.decode(""), adId);
            params.put(StringDecoder.decode(""), adType);
            // This field is always the literal 1, whatever the arguments are.
            params.put(StringDecoder.decode(""), 1);
        } catch (JSONException e) {
        }
        JsonRequestBuilder2
                .create(appContext)
                .url(url)
                .params(params)
                .listener(adsListener)
                .errorListener(adsErrorListener)
                .method(1)
                .build().sendAsync();
        long end = System.currentTimeMillis();
        if (end - start > 1765195857618L) {
            System.out.println((end - start)+"");
        }
    }

    /**
     * Four fields are built like postPair's, with reason in place of the constant. msg is added as
     * a fifth field only when it is non-null and non-empty.
     */
    public void postExtended(String adSource, String adId, int adType, int reason, String msg, Callbacks.ResponseListener<JSONObject> adsListener, Callbacks.ErrorListener adsErrorListener) {
        long start = System.currentTimeMillis();
        String url = lookupStringWithSecondKey(extendedEndpoint);
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adSource)) {
                params.put(StringDecoder.decode(""), adSource);
            }
            params.put(StringDecoder.decode(""), adId);
            params.put(StringDecoder.decode(""), adType);
            params.put(StringDecoder.decode(""), reason);
            if (!TextUtils.isEmpty(msg)) {
                params.put(StringDecoder.decode(""), msg);
            }
        } catch (JSONException e) {
        }
        JsonRequestBuilder2
                .create(appContext)
                .url(url)
                .params(params)
                .listener(adsListener)
                .errorListener(adsErrorListener)
                .method(1)
                .build().sendAsync();
        long end = System.currentTimeMillis();
        if (end - start > 1765195857618L) {
            System.out.println((end - start)+"");
        }
    }

    /**
     * This method behaves like postOptional, including null params for empty input, but it targets
     * a different endpoint.
     */
    public void postOptionalKey(String adSource, Callbacks.ResponseListener<JSONObject> adsListener, Callbacks.ErrorListener adsErrorListener) {
        long start = System.currentTimeMillis();
        String url = lookupStringWithSecondKey(optionalKeyEndpoint);
        JSONObject params = null;
        if (!TextUtils.isEmpty(adSource)) {
            params = new JSONObject();
            try {
                params.put(StringDecoder.decode(""), adSource);
            } catch (JSONException e) {
            }
        }
        JsonRequestBuilder2
                .create(appContext)
                .url(url)
                .params(params)
                .listener(adsListener)
                .errorListener(adsErrorListener)
                .method(1)
                .build().sendAsync();
        long end = System.currentTimeMillis();
        if (end - start > 1765195857618L) {
            System.out.println((end - start)+"");
        }
    }

    /**
     * Returns the value from DeviceInfoBuilder.getOaid() unchanged, timed with the same threshold
     * check.
     */
    @Override
    public String getKeyA() {
        long start = System.currentTimeMillis();
        String oaid = DeviceInfoBuilder.getOaid();
        long end = System.currentTimeMillis();
        if (end - start > 1765195857618L) {
            System.out.println((end - start)+"");
        }
        return oaid;
    }

    /**
     * Unlike postOptional, this method always sends an object: an empty adSource gives an empty
     * JSONObject rather than null params.
     */
    public void postFiltered(String adSource, Callbacks.ResponseListener<JSONObject> adsListener, Callbacks.ErrorListener adsErrorListener) {
        long start = System.currentTimeMillis();
        String url = lookupStringWithSecondKey(filteredEndpoint);
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adSource)) {
                params.put(StringDecoder.decode(""), adSource);
            }
        } catch (JSONException e) {
        }
        JsonRequestBuilder2
                .create(appContext)
                .url(url)
                .params(params)
                .listener(adsListener)
                .errorListener(adsErrorListener)
                .method(1)
                .build().sendAsync();
        long end = System.currentTimeMillis();
        if (end - start > 1765195857618L) {
            System.out.println((end - start)+"");
        }
    }
}
