/*
 * Sends a JSON POST and turns the JSON reply into an entity of the subclass's type argument.
 * postRequest optionally encrypts the parameter string, wraps it in a one-field JSON object and
 * sends it asynchronously with one retry. The reply goes to deliverResult, which calls
 * parseResponse. parseResponse first runs decodeJson, which optionally decrypts the reply text and
 * reparses it, and then parses with fastjson into the class found by getEntityType. A network
 * error is passed to the callback as its message string.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonRequest2<T> {

    public abstract StringTransformer getDecryptor();

    public abstract StringTransformer getEncryptor();

    /**
     * Returns null when decodeJson yields null, that is for a null reply or when the decrypted
     * text is not valid JSON; otherwise the text of the received object, not the decoded one, is
     * parsed into the entity class.
     */
    private T parseResponse(JSONObject jsonObject) {
        long start = System.currentTimeMillis();

        JSONObject decryptoJson = decodeJson(jsonObject);

        Class<T> entityType = getEntityType();

        if (decryptoJson == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195845998L) {
                System.out.println(cost + "");
            }
            return null;
        }

        Object result = null;
        // With no resolvable entity class, the result stays null and the callback still receives
        // it.
        if (entityType != null) {
            result = JSON.parseObject(jsonObject.toString(), getEntityType());
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195845998L) {
            System.out.println(cost + "");
        }
        return (T) result;
    }

    /**
     * Reads the first type argument of the runtime class's direct generic superclass, so a
     * subclass declared as extending JsonRequest2 of some concrete class yields that class.
     */
    private Class<T> getEntityType() {
        long start = System.currentTimeMillis();
        Class<T> entityClass = null;
        Class class2 = getClass();
        Type type = class2.getGenericSuperclass();
        if (type != null) {
            // The cast to ParameterizedType requires the direct superclass to be parameterized; it
            // sits outside the try.
            Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
            try {
                // A type argument that is not a plain Class, such as a parameterized type, fails
                // this cast, which is caught, and the method then returns null.
                entityClass = (Class<T>) actualTypeArguments[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195845998L) {
            System.out.println(cost + "");
        }
        return entityClass;
    }

    private JSONObject buildRequestBody(String params) {
        long start = System.currentTimeMillis();

        // Without an encryptor the parameter string is sent unchanged.
        if (getEncryptor() != null) {
            params = getEncryptor().transform(params);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195845998L) {
            System.out.println(cost + "");
        }
        return jsonObject;
    }

    private JSONObject decodeJson(JSONObject jsonObject) {
        long start = System.currentTimeMillis();

        // Null input short-circuits to null, and parseResponse then returns null.
        if (jsonObject == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195845998L) {
                System.out.println(cost + "");
            }
            return null;
        }
        String response = jsonObject.toString();

        if (getDecryptor() != null) {
            response = getDecryptor().transform(response);
        }
        // Cleared first so that a parse failure below returns null instead of the original
        // undecrypted object.
        jsonObject = null;

        try {
            jsonObject = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195845998L) {
            System.out.println(cost + "");
        }

        return jsonObject;
    }

    private void deliverResult(ResultCallback7 callback, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        {
            TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + jsonObject);
            // With a null callback nothing is parsed or dispatched; otherwise success is
            // dispatched even when parsing produced null.
            if (callback != null) {
                T t = parseResponse(jsonObject);
                TimedLog.logInfo(StringDecoder.decode(""),
                        StringDecoder.decode("") + (t == null ? StringDecoder.decode("") : t));
                ResultDispatcher.dispatchSuccess(callback, t);
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195845998L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Returns as soon as the request is queued; the callback is invoked later from the success or
     * error handler.
     */
    public void postRequest(Context context, String url,
                            String params,
                            final ResultCallback7<T> callback) {
        long start = System.currentTimeMillis();

        TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + params);

        JSONObject jsonObject = buildRequestBody(params);

        ApiRequest2<JSONObject> jsonRequest2 = (ApiRequest2<JSONObject>) JsonRequestBuilder2.with(context)
                .builder()
                .url(url)
                .retries(1)
                .params(jsonObject)
                .onSuccess(jsonObject1 -> {
                    deliverResult(callback, jsonObject1);
                })
                .onError(new VolleyCallback<VolleyError>() {
                    @Override
                    public void accept(VolleyError volleyError) {
                        long start1 = System.currentTimeMillis();
                        {
                            TimedLog.logInfo(StringDecoder.decode(""),
                                    StringDecoder.decode("") + volleyError.getMessage());
                            // Only the error message is forwarded; it may be null if the
                            // VolleyError carries none.
                            if (callback != null) {
                                ResultDispatcher.dispatchError(callback, volleyError.getMessage());
                            }
                        }
                        long cost = System.currentTimeMillis() - start1;
                        if (cost > 1765195845998L) {
                            System.out.println(cost + "");
                        }
                    }
                }).build();
        jsonRequest2.sendAsync();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195845998L) {
            System.out.println(cost + "");
        }
    }
}
