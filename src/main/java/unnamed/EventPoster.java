/*
 * Builds JSON request bodies for event reporting and sends them asynchronously through the request
 * builder inherited from BaseAdSource2. Each post method resolves its target URL with
 * computeValueB, wraps the caller's data in a new envelope object, logs the envelope and sends it.
 * Every send uses the same retry settings and method code 1, and the caller's listeners are passed
 * straight through. Every method also times itself and prints the elapsed milliseconds only when
 * they exceed a fixed large threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class EventPoster extends BaseAdSource2 {
	/**
	 * Tag used for every debug log line in this class.
	 */
	private static final String cacheKey = StringDecoder.decode("");

	public EventPoster(Context context) {
		super(context);
	}

	/**
	 * Overrides the base key with a decoded constant string.
	 */
	@Override
	public String getKey() {
		final long currentTimeMillis = System.currentTimeMillis();
		final String decode = StringDecoder.decode("");
		final long currentTimeMillis2 = System.currentTimeMillis();
		final long n = currentTimeMillis2 - currentTimeMillis;
		// Elapsed-time check shared by every method: output appears only when the measured gap
		// passes the fixed threshold; otherwise nothing happens.
		if (n > 1765195836087L) {
			System.out.println(n + "");
		}
		return decode;
	}

	public void postObject(final JSONObject jsonObject, final Callbacks.ResponseListener<JSONObject> responseListener, final Callbacks.ErrorListener errorListener) {
		final long currentTimeMillis = System.currentTimeMillis();
		final String computeValueB = this.computeValueB(StringDecoder.decode(""));
		final JSONObject jsonObject2 = new JSONObject();
		try {
			// The caller's object is nested under one key rather than sent as is. If put throws,
			// the exception is printed and the request still goes out with whatever the envelope
			// already holds.
			jsonObject2.put(StringDecoder.decode(""), (Object)jsonObject);
		}
		catch (JSONException ex) {
			ex.printStackTrace();
		}
		LogUtils2.debug(EventPoster.cacheKey, JsonUtils2.formatJson(jsonObject2.toString()));
		// The timeout of 15000 and the other two arguments are repeated in all three post methods,
		// so changing retry behavior means changing each copy.
		final RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);
		((ApiRequest2) this.newRequest().url(computeValueB).params(jsonObject2).config(retryPolicy).listener(responseListener).errorListener(errorListener).method(1).build()).sendAsync();
		final long currentTimeMillis2 = System.currentTimeMillis();
		final long n = currentTimeMillis2 - currentTimeMillis;
		if (n > 1765195836087L) {
			System.out.println(n + "");
		}
	}

	public void postObjectWithFlag(final JSONObject jsonObject, final Callbacks.ResponseListener<JSONObject> responseListener, final Callbacks.ErrorListener errorListener) {
		final long currentTimeMillis = System.currentTimeMillis();
		final String computeValueB = this.computeValueB(StringDecoder.decode(""));
		final JSONObject jsonObject2 = new JSONObject();
		try {
			// Same as postObject, except the envelope also carries a boolean true entry next to
			// the nested object.
			jsonObject2.put(StringDecoder.decode(""), true);
			jsonObject2.put(StringDecoder.decode(""), (Object)jsonObject);
		}
		catch (JSONException ex) {
			ex.printStackTrace();
		}
		LogUtils2.debug(EventPoster.cacheKey, JsonUtils2.formatJson(jsonObject2.toString()));
		final RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);
		((ApiRequest2) this.newRequest().url(computeValueB).params(jsonObject2).config(retryPolicy).listener(responseListener).errorListener(errorListener).method(1).build()).sendAsync();
		final long currentTimeMillis2 = System.currentTimeMillis();
		final long n = currentTimeMillis2 - currentTimeMillis;
		if (n > 1765195836087L) {
			System.out.println(n + "");
		}
	}

	public void postEvent(final String s, final JSONObject jsonObject, final Callbacks.ResponseListener<JSONObject> responseListener, final Callbacks.ErrorListener errorListener) {
		final long currentTimeMillis = System.currentTimeMillis();
		final String computeValueB = this.computeValueB(StringDecoder.decode(""));
		final JSONObject jsonObject2 = new JSONObject();
		try {
			jsonObject2.put(StringDecoder.decode(""), (Object)s);
			// A null payload sends an envelope that holds only the event name; otherwise the
			// payload goes out as TextCodec-encoded text, together with a true flag.
			if (jsonObject != null) {
				final String encode = TextCodec.encode(jsonObject.toString());
				jsonObject2.put(StringDecoder.decode(""), (Object)encode);
				jsonObject2.put(StringDecoder.decode(""), true);
			}
		}
		catch (Exception ex) {
			// On any failure, including one from encoding, the raw payload is stored instead so
			// the event still carries it; a failure of that fallback is only printed.
			ex.printStackTrace();
			try {
				jsonObject2.put(StringDecoder.decode(""), (Object)jsonObject);
			}
			catch (JSONException ex2) {
				ex2.printStackTrace();
			}
		}
		// The debug log shows the unencoded name and payload. It is built in a separate object so
		// the envelope being sent is not changed, and any logging error is ignored.
		if (SdkCore.isDebug() && jsonObject != null) {
			try {
				final JSONObject jsonObject3 = new JSONObject();
				jsonObject3.put(StringDecoder.decode(""), (Object)s);
				jsonObject3.put(StringDecoder.decode(""), (Object)jsonObject);
				LogUtils2.debug(EventPoster.cacheKey, JsonUtils2.formatJson(jsonObject3.toString()));
			}
			catch (Exception ex3) {}
		}
		final RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);
		((ApiRequest2) this.newRequest().url(computeValueB).params(jsonObject2).config(retryPolicy).listener(responseListener).errorListener(errorListener).method(1).build()).sendAsync();
		final long currentTimeMillis2 = System.currentTimeMillis();
		final long n = currentTimeMillis2 - currentTimeMillis;
		if (n > 1765195836087L) {
			System.out.println(n + "");
		}
	}
}
