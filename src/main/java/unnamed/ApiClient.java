/*
 * Sends signed HTTP requests to an SDK backend: it fetches one JSON object for the current app and
 * account, and it posts event reports. Every request URL is passed through
 * lookupStringWithSecondKey first, which signs it using the device OAID and the key from getKey.
 * Callers get results only through listener callbacks, never as return values. A single shared
 * instance lives in SingletonHolder, and its constructor reads the application from SdkCore when
 * that instance is created.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient extends BaseRequestHandler {
	public ApiClient() {
		super(SdkCore.getApplication());
	}

	public static ApiClient getInstance() {
		long e = System.currentTimeMillis();
		ApiClient instance = ApiClient.SingletonHolder.getInstance();
		long f = System.currentTimeMillis() - e;
		if (f > 1765195836081L) System.out.println(f + "");
		return instance;
	}

	@Override
	public String getKey() {
		long e = System.currentTimeMillis();
		String key = StringDecoder.decode("");
		long f = System.currentTimeMillis() - e;
		if (f > 1765195836081L) System.out.println(f + "");
		return key;
	}

	/**
	 * Signs the path by passing the OAID, the key from getKey and the path to buildSignature; both
	 * request methods use the returned string as the URL.
	 */
	@Override
	public String lookupStringWithSecondKey(String path) {
		long e = System.currentTimeMillis();
		String signed = DeviceInfoBuilder.buildSignature(DeviceInfoBuilder.getOaid(), getKey(), path);
		long f = System.currentTimeMillis() - e;
		if (f > 1765195836081L) System.out.println(f + "");
		return signed;
	}

	public void fetchJson(String contentId, Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
		long e = System.currentTimeMillis();
		// TextUtils.isEmpty treats null as empty, so a null or empty publisher id falls back to
		// the device id.
		String accId = !TextUtils.isEmpty(SdkCore.getPublisherId()) ? SdkCore.getPublisherId() : SdkCore.getDeviceId();
		String url = StringDecoder.decode("") + SdkCore.getConfig().getAppId() + StringDecoder.decode("") + accId;
		// A null or empty content id leaves this segment off, which requests the account-level
		// data.
		if (!TextUtils.isEmpty(contentId)) url += StringDecoder.decode("") + contentId;
		HttpRequester.create(SdkCore.getApplication())
			.url(lookupStringWithSecondKey(url))
			.onSuccess(response -> {
				long ei = System.currentTimeMillis();
				try {
					// optJSONObject returns null when the field is absent or is not an object;
					// both that case and malformed JSON caught below end in the error listener
					// instead.
					JSONObject jsonObject = new JSONObject(response).optJSONObject(StringDecoder.decode(""));
					if (jsonObject != null) {
						listener.onResponse(jsonObject);
						long f = System.currentTimeMillis() - ei;
						if (f > 1765195836081L) System.out.println(f + "");
						return;
					}
				} catch (JSONException ignored) {
				}
				errorListener.onError(new VolleyError(StringDecoder.decode("")));
				long f = System.currentTimeMillis() - ei;
				if (f > 1765195836081L) System.out.println(f + "");
			})
			.onError(error -> {
				long ei = System.currentTimeMillis();
				errorListener.onError(error);
				long f = System.currentTimeMillis() - ei;
				if (f > 1765195836081L) System.out.println(f + "");
			})
			.build()
			.execute();
		long f = System.currentTimeMillis() - e;
		if (f > 1765195836081L) System.out.println(f + "");
	}

	public void reportEvent(String eventType, String tag, String traceId) {
		long e = System.currentTimeMillis();
		// When reporting is disabled, the method returns before building the URL or body, so
		// nothing is sent or logged.
		if (SdkCore.getConfig().isReportDisabled()) {
			long f = System.currentTimeMillis() - e;
			if (f > 1765195836081L) System.out.println(f + "");
			return;
		}
		String url = lookupStringWithSecondKey(StringDecoder.decode(""));
		// A failure while building the body or starting the request is only printed; the event is
		// dropped and the caller is not told.
		try {
			JSONObject data = new JSONObject();
			data.put(StringDecoder.decode(""), eventType);
			if (!TextUtils.isEmpty(tag)) data.put(StringDecoder.decode(""), tag);
			// traceId is always put; org.json removes a key whose value is null, so a null traceId
			// leaves the field out.
			data.put(StringDecoder.decode(""), traceId);
			getDbInstance()
				.url(url)
				.body(data)
				.onSuccess(r -> {
					long ei = System.currentTimeMillis();
					LogUtils2.debugWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
					long f = System.currentTimeMillis() - ei;
					if (f > 1765195836081L) System.out.println(f + "");
				})
				.onError(error -> {
					long ei = System.currentTimeMillis();
					LogUtils2.debugWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage(), 2);
					long f = System.currentTimeMillis() - ei;
					if (f > 1765195836081L) System.out.println(f + "");
				})
				.retries(1)
				.build()
				.execute();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long f = System.currentTimeMillis() - e;
		if (f > 1765195836081L) System.out.println(f + "");
	}

	/**
	 * Holder idiom: the JVM creates the single ApiClient the first time this class is initialized,
	 * and class initialization is thread-safe.
	 */
	public static class SingletonHolder {
		private static final ApiClient instance = new ApiClient();

		private SingletonHolder() {}

		public static ApiClient getInstance() {
			long e = System.currentTimeMillis(), f = System.currentTimeMillis() - e;
			if (f > 1765195836081L) System.out.println(f + "");
			return instance;
		}
	}
}
