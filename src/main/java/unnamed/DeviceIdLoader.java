/*
 * Loads a device identifier (called oaid in the callbacks), keeps it in memory and in a
 * PreferenceStore, and hands it on through saveDeviceId and a caller's Runnable. getDeviceId takes
 * at most one of three paths: a cached id is applied at once and then refreshed in the background;
 * a remembered network failure schedules step 4 and refreshes; otherwise a timed request starts,
 * but only if none is already timed. requestDeviceId uses MiitHelper when there is no config or no
 * custom title, and IdRequester with that title otherwise. Results of timed requests go through
 * reportResult, which sends one event for the life of the stored flag.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdLoader {
	/**
	 * Volatile so that the double-checked locking in getInstance hands other threads a fully
	 * constructed loader.
	 */
	private static volatile DeviceIdLoader instance;

	private PreferenceStore prefStore;

	/**
	 * Loaded from the store in the constructor; when empty, getDeviceId falls through to the error
	 * or request paths.
	 */
	private String deviceId;

	/**
	 * Persisted once reportResult has sent its event; after that no result is tracked again, not
	 * even a later success.
	 */
	private boolean reported;

	/**
	 * Set and persisted only after a code 500 result while DeviceInfo2 reports a connected
	 * network.
	 */
	private boolean networkError;

	private boolean requesting = false;

	/**
	 * Static sentinel: -1 means no timed request is running. getDeviceId stores the
	 * elapsed-realtime start and reportResult puts -1 back. A call at 5000 ms stores 5000; a
	 * second call before the result sees 5000 and does nothing, so its callback is never run.
	 */
	public static long requestStartTime = -1;

	public DeviceIdLoader(Context context) {
		prefStore = new PreferenceStore(context, StringDecoder.decode(""));
		deviceId = prefStore.getString(StringDecoder.decode(""));
		reported = prefStore.getBoolean(StringDecoder.decode(""), false);
		networkError = prefStore.getBoolean(StringDecoder.decode(""), false);
	}

	/**
	 * Only the first call's context is used; later calls return the existing loader whatever
	 * context they pass.
	 */
	public static DeviceIdLoader getInstance(Context context) {
		if (instance == null) {
			synchronized (DeviceIdLoader.class) {
				if (instance == null) {
					instance = new DeviceIdLoader(context);
				}
			}
		}
		return instance;
	}

	private boolean shouldSkipRequest() {
		return false;
	}

	private void reportResult(Context context, int resultCode, String oaid) {
		// Measured from requestStartTime, which is reset before the reported check, so every timed
		// result lets a new timed request start.
		long duration = SystemClock.elapsedRealtime() - requestStartTime;
		LogUtils2.warn(StringDecoder.decode(""), StringDecoder.decode("") + duration + StringDecoder.decode("")
				+ resultCode + StringDecoder.decode("") + oaid);
		requestStartTime = -1;
		if (reported) {
			return;
		}
		JSONObject param = new JSONObject();
		try {
			param.put(StringDecoder.decode(""), duration);
			param.put(StringDecoder.decode(""), resultCode == 200);
			if (resultCode != 200) {
				// Codes without a case keep this default reason; 1008612 takes its own case, while
				// 404 keeps the default.
				String reason = StringDecoder.decode("");
				switch (resultCode) {
				case 500:
					reason = StringDecoder.decode("");
					break;
				case 1008611:
					reason = StringDecoder.decode("");
					break;
				case 1008612:
					reason = StringDecoder.decode("");
					break;
				case 1008613:
					reason = StringDecoder.decode("");
					break;
				case 1008615:
					reason = StringDecoder.decode("");
					break;
				}
				param.put(StringDecoder.decode(""), reason);
			} else {
				param.put(StringDecoder.decode(""), oaid);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		EventTracker.getInstance().trackEvent(StringDecoder.decode(""), param);
		prefStore.putBoolean(StringDecoder.decode(""), true);
		reported = true;
		// The network-error flag is only raised on top of a report, so a 500 after reported is
		// already true does not set it.
		if (resultCode == 500) {
			if (DeviceInfo2.isNetworkConnected(context)) {
				networkError = true;
				prefStore.putBoolean(StringDecoder.decode(""), true);
			}
		}
	}

	/**
	 * Changes only the in-memory field; callers persist the id themselves.
	 */
	private String setDeviceId(String oaid) {
		deviceId = oaid;
		return deviceId;
	}

	/**
	 * The cache namespace is selected before cb runs, so the callback sees it; then the id is
	 * persisted and step 3 is scheduled.
	 */
	private void saveDeviceId(String oaid, Runnable cb) {
		SdkCore.selectCacheNamespace(oaid);
		if (cb != null) {
			cb.run();
		}
		prefStore.putString(StringDecoder.decode(""), oaid);
		AppConfigManager.getInstance().scheduleDelayed(3);
	}

	// With sync set the fetched id only refreshes the cache; otherwise the result is reported and cb runs.
	private void requestDeviceId(Context context, boolean sync, Runnable cb) {
		AdConfig3 adConfig = SdkCore.getConfig();
		if (shouldSkipRequest() || adConfig == null || TextUtils.isEmpty(adConfig.getCustomTitle())) {
			String manufacturer = Build.MANUFACTURER;
			// Null becomes a decoded default; otherwise trimming lets padded names still match.
			if (manufacturer == null) {
				manufacturer = StringDecoder.decode("");
			} else {
				manufacturer = manufacturer.trim();
			}
			if (StringDecoder.decode("").equalsIgnoreCase(manufacturer)
					|| StringDecoder.decode("").equalsIgnoreCase(manufacturer)) {
				if (!sync) {
					// This manufacturer match is reported as code 1008611 with an empty id and
					// ends like a failed fetch.
					reportResult(context, 1008611, "");
					AppConfigManager.getInstance().scheduleDelayed(4);
				}
				return;
			}
			MiitHelper miitHelper = new MiitHelper(new MiitHelper.Callback() {
				@Override
				public void onSuccess(@NonNull String newOaid) {
					// A sync refresh updates the namespace, field and store, but does not report,
					// run a callback or schedule a step.
					if (sync) {
						SdkCore.selectCacheNamespace(newOaid);
						setDeviceId(newOaid);
						prefStore.putString(StringDecoder.decode(""), newOaid);
					} else {
						reportResult(context, 200, newOaid);
						saveDeviceId(newOaid, cb);
					}
				}

				@Override
				public void onError(int errorCode) {
					if (!sync) {
						reportResult(context, errorCode, "");
						AppConfigManager.getInstance().scheduleDelayed(4);
					}
				}
			});
			miitHelper.fetch(context);
		} else {
			// With a custom title the IdRequester is used, and its callbacks behave exactly like
			// the MiitHelper ones.
			IdRequester openIdRequester = new IdRequester(new IdRequester.Callback2() {
				@Override
				public void onSuccess(@NonNull String newOaid) {
					if (sync) {
						SdkCore.selectCacheNamespace(newOaid);
						setDeviceId(newOaid);
						prefStore.putString(StringDecoder.decode(""), newOaid);
					} else {
						reportResult(context, 200, newOaid);
						saveDeviceId(newOaid, cb);
					}
				}

				@Override
				public void onError(int errorCode) {
					if (!sync) {
						reportResult(context, errorCode, "");
						AppConfigManager.getInstance().scheduleDelayed(4);
					}
				}
			});
			openIdRequester.fetch(context, adConfig.getCustomTitle());
		}
	}

	private void requestOnce(Context context) {
		if (requesting) {
			return;
		}
		// Set once and not cleared here, so each instance starts at most one background refresh.
		requesting = true;
		requestDeviceId(context, true, null);
	}

	public void getDeviceId(Context context, Runnable cb) {
		if (!TextUtils.isEmpty(deviceId)) {
			LogUtils2.warn(StringDecoder.decode(""), StringDecoder.decode("") + deviceId);
			// cb runs synchronously inside saveDeviceId, before the refresh starts.
			saveDeviceId(deviceId, cb);
			requestOnce(context);
		} else if (networkError) {
			// This path never runs cb.
			LogUtils2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
			AppConfigManager.getInstance().scheduleDelayed(4);
			requestOnce(context);
		} else if (requestStartTime == -1) {
			requestStartTime = SystemClock.elapsedRealtime();
			requestDeviceId(context, false, cb);
		}
	}
}
