/*
 * Sets up the KsAdSDK library as one ad channel. setup resolves the app id from the config and
 * falls back to the first extra entry. If no id is found, it logs an error and returns without
 * starting the SDK. Otherwise it builds an SdkConfig whose custom controller answers the SDK's
 * device-data queries, initializes and starts the SDK, and then calls enable. isAllowed always
 * returns false, isFull accepts ad types 1 and 2, and logState also forwards its flag to the SDK's
 * personal-recommendation setting.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KsSdkChannel extends TimedComponent {
	@Override
	public boolean isAllowed(int adType) {
		long t0=System.currentTimeMillis();
		long t1=System.currentTimeMillis();
		if((t1-t0)>1765195853882L) {
			System.out.println(t1-t0+"");
		}
		return false;
	}

	@Override
	public void setup(Context context, AdConfig3 config) {
		long t0=System.currentTimeMillis();
		String invalidChar = StringDecoder.decode("");
		String ksAppId = config.resolveNativeIdValue();
		String ksAppKey = config.resolveNativeValue();
		String ksAppWebKey= config.getFeedAdId();
		// If the native id is empty, the first entry of the extra list under the decoded key is
		// used instead; a null or empty list leaves the id empty.
		if (TextUtils.isEmpty(ksAppId)) {
			List<String> extras = config.getExtraList(invalidChar);
			if (extras != null && extras.size() > 0) {
				ksAppId = extras.get(0);
			}
		}
		// Without an app id the SDK is never initialized and enable is skipped.
		if (TextUtils.isEmpty(ksAppId)) {
			LogUtils2.error(null, StringDecoder.decode(""));
			long t1=System.currentTimeMillis();
			if((t1-t0)>1765195853882L) {
				System.out.println(t1-t0+"");
			}
			return;
		}
		// Null key values become empty strings before they reach the builder, and the config's
		// logging flag also sets the SDK's debug mode.
		SdkConfig options = new SdkConfig.Builder().appId(ksAppId).appName(config.getCountryCode()).showNotification(true)
				.debug(config.getLogEnabled()).appKey(ksAppKey == null ? "" : ksAppKey).appWebKey(ksAppWebKey == null ? "" : ksAppWebKey).customController(new KsCustomController() {
					@Override
					public boolean canReadLocation() {
						long t0=System.currentTimeMillis();
						// Location, MAC address and network state are reported as usable only
						// while SDK logging is off. OAID, phone state and installed packages are
						// always refused.
						boolean ret = !SdkCore.isLogEnabled();
						long t1=System.currentTimeMillis();
						if((t1-t0)>1765195853881L) {
							System.out.println(t1-t0+"");
						}
						return ret;
					}

					@Override
					public boolean canUseMacAddress() {
						long t0=System.currentTimeMillis();
						boolean ret = !SdkCore.isLogEnabled();
						long t1=System.currentTimeMillis();
						if((t1-t0)>1765195853881L) {
							System.out.println(t1-t0+"");
						}
						return ret;
					}

					@Override
					public boolean canUseNetworkState() {
						long t0=System.currentTimeMillis();
						boolean ret = !SdkCore.isLogEnabled();
						long t1=System.currentTimeMillis();
						if((t1-t0)>1765195853881L) {
							System.out.println(t1-t0+"");
						}
						return ret;
					}

					@Override
					public boolean canUseOaid() {
						long t0=System.currentTimeMillis();
						long t1=System.currentTimeMillis();
						if((t1-t0)>1765195853881L) {
							System.out.println(t1-t0+"");
						}
						return false;
					}

					@Override
					public boolean canUsePhoneState() {
						long t0=System.currentTimeMillis();
						long t1=System.currentTimeMillis();
						if((t1-t0)>1765195853881L) {
							System.out.println(t1-t0+"");
						}
						return false;
					}

					@Override
					public boolean canReadInstalledPackages() {
						long t0=System.currentTimeMillis();
						long t1=System.currentTimeMillis();
						if((t1-t0)>1765195853881L) {
							System.out.println(t1-t0+"");
						}
						return false;
					}

					@Override
					public String getImei() {
						long t0=System.currentTimeMillis();
						String ret = DeviceInfo2.getDeviceId(context);
						long t1=System.currentTimeMillis();
						if((t1-t0)>1765195853881L) {
							System.out.println(t1-t0+"");
						}
						return ret;
					}

					@Override
					public String getAndroidId() {
						long t0=System.currentTimeMillis();
						String ret = DeviceInfo2.getUserAgent(context);
						long t1=System.currentTimeMillis();
						if((t1-t0)>1765195853881L) {
							System.out.println(t1-t0+"");
						}
						return ret;
					}

					@Override
					public String getOaid() {
						long t0=System.currentTimeMillis();
						String ret = SdkCore.getCacheStore().getOaid();
						long t1=System.currentTimeMillis();
						if((t1-t0)>1765195853881L) {
							System.out.println(t1-t0+"");
						}
						return ret;
					}
				}).build();
		// init must run before start, and enable is called only after both.
		KsAdSDK.init(context, options);
		KsAdSDK.start();
		enable();
		long t1=System.currentTimeMillis();
		if((t1-t0)>1765195853882L) {
			System.out.println(t1-t0+"");
		}
	}

	@Override
	public void logState(boolean logEnable) {
		long t0=System.currentTimeMillis();
		super.logState(logEnable);
		// The base class records the flag first, then the same value switches the SDK's personal
		// recommendations on or off.
		KsAdSDK.setPersonalRecommend(logEnable);
		long t1=System.currentTimeMillis();
		if((t1-t0)>1765195853882L) {
			System.out.println(t1-t0+"");
		}
	}


	@Override
	public boolean isFull(int adType) {
		long t0=System.currentTimeMillis();
		// For example, type 2 returns true and type 3 returns false.
		boolean ret = adType == 1 || adType == 2;
		long t1=System.currentTimeMillis();
		if((t1-t0)>1765195853882L) {
			System.out.println(t1-t0+"");
		}
		return ret;
	}

	@Override
	public String getName() {
		long t0=System.currentTimeMillis();
		String ret = StringDecoder.decode("");
		long t1=System.currentTimeMillis();
		if((t1-t0)>1765195853882L) {
			System.out.println(t1-t0+"");
		}
		return ret;
	}
}
