/*
 * Static helpers that build an identifier string and pass it, between two decoded fixed pieces, to
 * PushLauncher.launch. Most of them read values from the AppContextProvider given by
 * ServiceLocator2. They join DeviceInfoBuilder.build(), the app secret and a third value with
 * decoded separators. Some let a non-empty preset value or uid replace that joined string, one
 * uses the encoded device id as the third value, and two send only the device info. Each method
 * times itself and prints the elapsed milliseconds when they exceed a fixed threshold.
 * openAppDetailsSettings is the only method that launches nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class StatReporter {

	/**
	 * The joined string is built even when a non-empty value from getDefaultValue then replaces
	 * it. Note that myOaid holds getAppSecret's value. Example with an empty preset: launch
	 * receives prefix, device info, separator, secret, separator, oaid, then suffix.
	 */
	public static void launchWithPresetRegId(Context context) {
        StringBuffer sb = new StringBuffer();
        long start = System.currentTimeMillis();
        AppContextProvider appContextProvider = ServiceLocator2.get(AppContextProvider.class);
        String myOaid = appContextProvider.getAppSecret();
        String oaid = appContextProvider.getOaid();
        String presetRegId = appContextProvider.getDefaultValue();
        // The order of the appends fixes the layout: device info, separator, secret, separator,
        // oaid.
        sb.append(DeviceInfoBuilder.build())
                .append(StringDecoder.decode(""))
                .append(myOaid)
                .append(StringDecoder.decode(""))
                .append(oaid);
        // 预设id不为空时直接使用，否则使用拼接结果
        String regId = TextUtils.isEmpty(presetRegId) ? sb.toString() : presetRegId;
        PushLauncher.launch(context, StringDecoder.decode("")+regId+StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195857616L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Same steps as launchWithPresetRegId, except that the replacing value comes from getUid,
     * stored as khid.
     */
    public static void launchWithKhid(Context context) {
        long start = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer();
        AppContextProvider appContextProvider = ServiceLocator2.get(AppContextProvider.class);
        String myOaid = appContextProvider.getAppSecret();
        String oaid = appContextProvider.getOaid();
        String khid = appContextProvider.getUid();
        sb.append(DeviceInfoBuilder.build())
                .append(StringDecoder.decode(""))
                .append(myOaid)
                .append(StringDecoder.decode(""))
                .append(oaid);
        // khid不为空时直接使用，否则使用拼接结果
        String regId = TextUtils.isEmpty(khid) ? sb.toString() : khid;
        PushLauncher.launch(context, StringDecoder.decode("")+regId+StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195857616L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Always launches with the joined device info, secret and oaid. launchWithDeviceIds and
     * launchWithOaids run the same steps.
     */
    public static void launchWithIds(Context context) {
        long start = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer();
        AppContextProvider appContextProvider = ServiceLocator2.get(AppContextProvider.class);
        String myOaid = appContextProvider.getAppSecret();
        String oaid = appContextProvider.getOaid();
        sb.append(DeviceInfoBuilder.build())
                .append(StringDecoder.decode(""))
                .append(myOaid)
                .append(StringDecoder.decode(""))
                .append(oaid);
		String regId = sb.toString();
        PushLauncher.launch(context,StringDecoder.decode("")+regId+StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195857616L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Same steps as launchWithIds.
     */
    public static void launchWithDeviceIds(Context context) {
        long start = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer();
        AppContextProvider appContextProvider = ServiceLocator2.get(AppContextProvider.class);
        String myOaid = appContextProvider.getAppSecret();
        String oaid = appContextProvider.getOaid();
        sb.append(DeviceInfoBuilder.build())
                .append(StringDecoder.decode(""))
                .append(myOaid)
                .append(StringDecoder.decode(""))
                .append(oaid);
		String regId = sb.toString();
        PushLauncher.launch(context, StringDecoder.decode("")+regId+StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195857616L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Adds one decoded piece after the device info, then applies the usual prefix and suffix. No
     * provider values are read.
     */
    public static void launchDeviceInfoWithSuffix(Context context) {
        long start = System.currentTimeMillis();
        String regId = DeviceInfoBuilder.build()+StringDecoder.decode("");
        PushLauncher.launch(context, StringDecoder.decode("")+regId+StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195857616L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Calls AppUtils.launchAppDetailsSettings, which opens the system app details screen for this
     * app; no Context argument is needed.
     */
    public static void openAppDetailsSettings() {
        long start = System.currentTimeMillis();
        AppUtils.launchAppDetailsSettings();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195857616L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Puts the device id, passed through TextCodec.encode, in the third slot instead of the oaid.
     * When getDeviceId is empty, the slot is left empty. A failing encode prints the elapsed time
     * under the same threshold and is rethrown as a RuntimeException, so nothing is launched.
     */
    public static void launchWithEncodedDeviceId(Context context) {
        long start = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer();
        AppContextProvider appContextProvider = ServiceLocator2.get(AppContextProvider.class);
        String myOaid = appContextProvider.getAppSecret();
        String androidId = "";
        if (!TextUtils.isEmpty(appContextProvider.getDeviceId())) {
            try {
				androidId = TextCodec.encode(appContextProvider.getDeviceId());
			} catch (Exception e) {
				long cost = System.currentTimeMillis() - start;
		        if (cost > 1765195857616L) {
		            System.out.println(cost + "");
		        }
				throw new RuntimeException(e);
			}
        }
        sb.append(DeviceInfoBuilder.build())
                .append(StringDecoder.decode(""))
                .append(myOaid)
                .append(StringDecoder.decode(""))
                .append(androidId);
		String regId = sb.toString();
        PushLauncher.launch(context, StringDecoder.decode("")+regId+StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195857616L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Same steps as launchWithIds.
     */
    public static void launchWithOaids(Context context) {
        long start = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer();
        AppContextProvider appContextProvider = ServiceLocator2.get(AppContextProvider.class);
        String myOaid = appContextProvider.getAppSecret();
        String oaid = appContextProvider.getOaid();
        sb.append(DeviceInfoBuilder.build())
                .append(StringDecoder.decode(""))
                .append(myOaid)
                .append(StringDecoder.decode(""))
                .append(oaid);
        String regId = sb.toString();
        PushLauncher.launch(context, StringDecoder.decode("")+regId+StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195857616L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Sends only the device info between the prefix and suffix, with no separators and no provider
     * values.
     */
    public static void launchWithDeviceInfo(Context context) {
        long start = System.currentTimeMillis();
        PushLauncher.launch(context, StringDecoder.decode("")+DeviceInfoBuilder.build()+StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195857616L) {
            System.out.println(cost + "");
        }
    }

}
