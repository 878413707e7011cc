/*
 * Sends requests through the builder from getDbInstance. Each send method decodes a string, turns
 * it into a URL with computeValueB, attaches the caller's listeners, sets a method code and calls
 * sendAsync. getKey decodes its string again on every call rather than reading the field set in
 * the constructor.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ServerRequester extends BaseRequestHandler {

    private final String cachedKey;

    public ServerRequester(Context context) {
        super(context);
        cachedKey = StringDecoder.decode("");
    }

    @Override
    public String getKey() {
        long startTime = System.currentTimeMillis();
        String decode = StringDecoder.decode("");
        long diff = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only when it passes this fixed threshold, and it never
        // affects the returned value.
        if (diff > 1765195835260L)  {
            System.out.println(diff + "");
        }
        return decode;
    }

    public void sendRequestPrimary(RequestCallbacks.MessageListener<JSONObject> listener,
            RequestCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String decode = StringDecoder.decode("");
        String url = computeValueB(decode);
        // The cast throws ClassCastException if the builder produces any other request type.
        ApiRequest2 request = (ApiRequest2) getDbInstance()
                .create(url)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withMethod(0)
                .build();
        request.sendAsync();
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1765195835260L)  {
            System.out.println(diff + "");
        }
    }

    /**
     * Differs from sendRequestPrimary only in taking a ResponseListener instead of a
     * MessageListener and in using method code 1 instead of 0.
     */
    public void sendRequestSecondary(RequestCallbacks.ResponseListener<JSONObject> listener,
            RequestCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String decode = StringDecoder.decode("");
        String url = computeValueB(decode);
        ApiRequest2 request = (ApiRequest2) getDbInstance()
                .create(url)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withMethod(1)
                .build();
        request.sendAsync();
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1765195835260L)  {
            System.out.println(diff + "");
        }
    }

}
