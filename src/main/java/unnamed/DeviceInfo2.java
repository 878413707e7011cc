/*
 * Collects device, network, screen, locale, identity and app-package facts for the rest of the
 * program, mostly as static helpers over a Context. Several results are cached in static fields
 * after the first successful lookup: device id, location, MAC address, install time, tablet flag,
 * and the value that getAndroidId and getUserAgent share through the field simOperator.
 * initUserAgent fills the two user-agent fields on a background thread, so their getters return
 * null until that task has run. Identity lookups consult the AppContextProvider from
 * ServiceLocator2, and when its isSupported() is true they return empty strings. Each method times
 * itself and prints the elapsed milliseconds only when they exceed a fixed threshold, which never
 * changes the returned value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo2 {
    /**
     * Cached result of getDeviceId. Null means no value is cached yet, so the lookup runs again;
     * an empty string is a cached value and is returned as is.
     */
    private static String deviceId = null;
    /**
     * Evaluated once, when the class loads, from the running platform's SDK level.
     */
    public static final boolean isAtLeastKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    /**
     * Becomes true on the first isTablet call, after which the stored tablet value is returned
     * without reading the configuration again.
     */
    private static boolean tabletChecked;
    private static boolean tablet;
    /**
     * Set once initUserAgent has scheduled its background task, so later calls do not schedule
     * another one.
     */
    private static boolean userAgentRequested;
    private static String webViewUserAgent;
    /**
     * Zero means not loaded yet: getFirstInstallTime treats only a positive value as cached.
     */
    private static long firstInstallTime;
    /**
     * Holds {longitude, latitude}, in that order, from the best last-known fix. It stays null
     * until a fix is found.
     */
    private static double[] lastLocation;
    private static String systemUserAgent;
    /**
     * Only a non-null lookup result is stored, so a null result makes the next getMacAddress call
     * look it up again.
     */
    private static String macAddress = null;
    /**
     * Despite its name, this holds the result of getAndroidId, and getUserAgent reads and writes
     * it as well.
     */
    private static String simOperator;

    /**
     * Delegates to EnvironmentChecker on API 28 and above. Older platforms always get false, with
     * no check run.
     */
    public static boolean isEnvironmentSafe(Context context) {
long pp=System.currentTimeMillis();

        if (Build.VERSION.SDK_INT >= 28) {
            boolean res= EnvironmentChecker.isSafe(context);
            long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return res;
        } else {
            // Fallback for lower versions
            long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return false;
        }
    }

    /**
     * Stores the value for getSystemUserAgent and returns the same value, so a caller can assign
     * and use it in one expression.
     */
    public static String setSystemUserAgent(String userAgent) {
long pp=System.currentTimeMillis();

        DeviceInfo2.systemUserAgent = userAgent;long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return userAgent;
    }

    /**
     * Fills a fresh DisplayMetrics from the default display of the window service and returns its
     * height in pixels.
     */
    public static int getScreenHeight(Context context) {
long pp=System.currentTimeMillis();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return displayMetrics.heightPixels;
    }

    /**
     * Returns the first non-empty candidate in a fixed order: the provider's own user agent, then
     * (in debug mode only) getIdentifier and DeviceIdCache for the provider's app key, then the
     * cached simOperator field. If the provider reports isSupported(), the result is an empty
     * string. Otherwise it falls back to getAndroidId. The method dereferences basicManager at the
     * isSupported step, so it depends on ServiceLocator2 returning a provider.
     */
    public static String getUserAgent(Context context) {
long pp=System.currentTimeMillis();

        AppContextProvider basicManager = ServiceLocator2.get(AppContextProvider.class);

        if (basicManager != null) {
            String provider = basicManager.getUserAgent();
            if (!TextUtils.isEmpty(provider)) {long rr= (System.currentTimeMillis()-pp);
                if (rr>1765195856159L){
                    System.out.println(rr+"");
                }
                return provider;
            }
        }
        // The debug-only sources are tried before the cache, so in debug mode they are consulted
        // on every call.
        if (basicManager != null && basicManager.isDebug()) {
            String administrator = getIdentifier(context, basicManager.getAppKey());
            if (!TextUtils.isEmpty(administrator)) {long rr= (System.currentTimeMillis()-pp);
                if (rr>1765195856159L){
                    System.out.println(rr+"");
                }
                return administrator;
            }
            administrator = DeviceIdCache.getDeviceId(context, basicManager.getAppKey());
            if (!TextUtils.isEmpty(administrator)) {long rr= (System.currentTimeMillis()-pp);
                if (rr>1765195856160L){
                    System.out.println(rr+"");
                }
                return administrator;
            }
        }
        // A value cached earlier by this method or by getAndroidId short-circuits the rest of the
        // lookup.
        if (simOperator != null) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return simOperator;
        }

        // When the provider reports support, an empty string is returned and nothing is cached, so
        // the check repeats on each call.
        if (basicManager.isSupported()) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return "";
        }
        // Only a non-empty result is written back. getAndroidId has already stored whatever it
        // read, even an empty value.
        String userAgent = getAndroidId(context);
        if (!TextUtils.isEmpty(userAgent)) {
            simOperator = userAgent;
        }
        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return userAgent;
    }

    /**
     * Returns null until initUserAgent's background task has called setWebViewUserAgent.
     */
    public static String getWebViewUserAgent() {
long pp=System.currentTimeMillis();

        String userAgent = webViewUserAgent;long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return userAgent;
    }


    /**
     * Reads the subscriber id only when the app targets an SDK below 29 and the checked permission
     * is granted. Every other case returns the decoded default string.
     */
    public static String getSubscriberId2(Context context) {
long pp=System.currentTimeMillis();

        // For a target SDK of 29 or higher, only a warning is logged and the code falls through to
        // the default.
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            LogUtils2.warn(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        } else {
            // Even with the permission granted, the TelephonyManager value is returned unchanged,
            // and it can be null.
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(""))
                    == PackageManager.PERMISSION_GRANTED) {
                String subscriberId = ((TelephonyManager) context.getSystemService(StringDecoder.decode(""))).getSubscriberId();long rr= (System.currentTimeMillis()-pp);
                if (rr>1765195856160L){
                    System.out.println(rr+"");
                }
                return subscriberId;
            }
        }
        // Reached when the SDK target blocks the read or the permission is missing.
        String str = StringDecoder.decode("");long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return str;
    }

    /**
     * True only when an active network exists, is connected and is of TYPE_WIFI. A null context, a
     * missing service or any exception yields false.
     */
    public static boolean isWifiConnected(Context context) {
long pp=System.currentTimeMillis();

        boolean isWifiConnected = false;
        try {
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
                if (null != cm) {
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    isWifiConnected = null != activeNetwork && activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return isWifiConnected;
    }

    /**
     * Schedules one background read of both user agents. It returns early if a read was already
     * requested or if either user agent is already set. Callers must not expect getSystemUserAgent
     * or getWebViewUserAgent to be filled when this method returns.
     */
    public static void initUserAgent(final Context context) {
long pp=System.currentTimeMillis();

        if (userAgentRequested) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return;
        }
        // Setting either agent through its setter beforehand also suppresses the background read.
        if (webViewUserAgent != null || systemUserAgent != null) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return;
        }
        // WebSettings.getDefaultUserAgent can be slow, so it runs through ThreadUtils2 rather than
        // on the calling thread.
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
long pp=System.currentTimeMillis();

                try {
                    // A failure in either read is caught and printed, leaving the other field as
                    // the earlier step left it.
                    setSystemUserAgent(System.getProperty(StringDecoder.decode("")));
                    setWebViewUserAgent(WebSettings.getDefaultUserAgent(context));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }long rr= (System.currentTimeMillis()-pp);
                if (rr>1765195856159L){
                    System.out.println(rr+"");
                }
            }
        });
        // The flag is set after scheduling, whether or not the background reads succeed, so a
        // failed read is never retried through this method.
        userAgentRequested = true;long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
    }

    /**
     * Returns the cached device id when one exists. Otherwise the result depends on the platform
     * and permissions: an empty string on API 29 and above; nothing (null) when the provider
     * reports support or the checked permission is missing; otherwise the value read from
     * TelephonyManager by DeviceIdentity. The result is stored in deviceId before returning.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
long pp=System.currentTimeMillis();

        //从本地缓存中取
        if (deviceId != null) {
            // An empty cached id is still returned, but it is not logged.
            if (!TextUtils.isEmpty(deviceId)) {
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + deviceId);
            }long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856159L){
                System.out.println(rr+"");
            }
            return deviceId;
        }
        String did = null;
        AppContextProvider basicManager = ServiceLocator2.get(AppContextProvider.class);
        // On API 29 and above the empty string is cached, so later calls return it without any
        // telephony access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // 如果是api 29及以上
            did = "";
        } else if (basicManager.isSupported() || ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            // did stays null in this branch, so the cache stays empty and the next call tries
            // again.
            LogUtils2.warn(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        } else {
            // DeviceIdentity.readDeviceId is used on API 26 and above, and readImei below that.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                did = DeviceIdentity.readDeviceId(tm);
            } else {
                did = DeviceIdentity.readImei(tm);
            }
            if (did == null) {
                deviceId = "";
                LogUtils2.warn(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                );
            } else {
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + did);
            }
        }
        // Whatever did holds is stored here. A null leaves the cache unset, so the next call
        // repeats the whole lookup.
        deviceId = did;long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856159L){
            System.out.println(rr+"");
        }
        return did;
    }

    /**
     * Trims Build.MANUFACTURER, or substitutes a decoded default when it is null, and compares it
     * to a decoded constant, ignoring case.
     */
    public static boolean isManufacturerMatch() {
long pp=System.currentTimeMillis();

        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode("");
        } else {
            manufacturer = manufacturer.trim();
        }
        boolean isMatch = StringDecoder.decode("").equalsIgnoreCase(manufacturer);long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return isMatch;
    }

    /**
     * Returns the cached {longitude, latitude} pair or builds it from the most accurate last-known
     * location across the enabled providers. A missing permission, location turned off, or no
     * provider with a fix returns null and leaves the cache empty, so the next call tries again.
     */
    public static double[] getLocation(Context context) {
long pp=System.currentTimeMillis();

        if (lastLocation != null) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return lastLocation;
        }

        // Android M 位置权限需特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, at least one of the two checked permissions must be granted.
            // Null is returned only when both are denied.
            if ((ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED)) {long rr= (System.currentTimeMillis()-pp);
                if (rr>1765195856160L){
                    System.out.println(rr+"");
                }
                return null;
            }
        }

        // Stops early when neither of the two providers checked by isLocationEnabled is on.
        if (!isLocationEnabled(context)) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return null;
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(""));

        Location bestLocation = null;
        // getProviders(true) lists only enabled providers. A provider with no last-known fix is
        // skipped.
        for (String provider : locationManager.getProviders(true)) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (null == l) {
                continue;
            }
            // getAccuracy is a radius in metres, so smaller is better. With fixes of 30 m and 10
            // m, the 10 m fix is kept.
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }

        if (bestLocation != null) {
            // Longitude is stored first; callers must read index 0 as longitude and index 1 as
            // latitude.
            lastLocation = new double[]{bestLocation.getLongitude(), bestLocation.getLatitude()};long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return lastLocation;
        }
        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return null;
    }

    /**
     * Looks up this app's uid and package name and asks AppOpsManager for an operation's mode. The
     * result is true only for MODE_ALLOWED. Below KitKat the answer is always true, and any
     * exception gives false.
     */
    public static boolean isAppOpsAllowed(Context context) {
long pp=System.currentTimeMillis();

        // AppOpsManager is used only on API 19 and above, so older platforms return before
        // reaching it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return true;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
            // mode is assigned twice, and the result is decided only by the value from the second
            // checkOpNoThrow call.
            int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(""), ai.uid, ai.packageName);
            mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(""), ai.uid, ai.packageName);
            boolean boo = mode == AppOpsManager.MODE_ALLOWED;long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return boo;
        } catch (Exception e) {
            // A failed package lookup or app-ops call is printed and ends in the false return
            // below.
            e.printStackTrace();
        }long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return false;
    }

    /**
     * Backs isTablet: a configuration-based size check with no caching of its own.
     */
    private static boolean isLargeScreen(Context context) {
long pp=System.currentTimeMillis();

        // The mask keeps only the size bits of screenLayout. Any value at or above
        // SCREENLAYOUT_SIZE_LARGE (large or xlarge) counts.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean b = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856159L){
            System.out.println(rr+"");
        }
        return b;

    }

    /**
     * Returns the cached MAC address or picks a source by API level: WifiManager below API 23, a
     * shell command on API 23, and the network interface list on API 24 and above. A non-null
     * result, including an empty string, is cached.
     */
    public static String getMacAddress(Context context) {
long pp=System.currentTimeMillis();

        if (macAddress != null) {
            long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return macAddress;
        }
        // This local variable shadows the static field, which is why the write below names
        // DeviceInfo2.macAddress explicitly.
        String macAddress;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macAddress = getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) { //anroid 6.0
            macAddress = getMacFromShell();
        } else { // android 7.0
            macAddress = getMacFromNetworkInterface();
        }
        // A null result is returned but not cached, so the next call repeats the lookup.
        if (macAddress != null) {
            DeviceInfo2.macAddress = macAddress;
        }
        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return macAddress;
    }

    /**
     * Returns the package's firstInstallTime in milliseconds, cached after the first positive
     * value.
     */
    public static long getFirstInstallTime(Context context) {
long pp=System.currentTimeMillis();

        // Zero is treated as uncached. After a failed lookup the stored 0 causes a fresh lookup on
        // the next call.
        if (firstInstallTime > 0){
            long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return firstInstallTime;
        }
        PackageManager packageManager = context.getPackageManager();
        long packageTime = 0;
        try {
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            packageTime = info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The value is stored even when it is 0, which keeps it uncached as far as the check above
        // is concerned.
        firstInstallTime = packageTime;long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return packageTime;
    }

    /**
     * Reports Runtime.availableProcessors at the time of the call, uncached, so it can change if
     * the JVM's processor availability changes.
     */
    public static int getCpuCount() {
long pp=System.currentTimeMillis();int x;
        x=Runtime.getRuntime().availableProcessors();
        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return x;
    }

    /**
     * Builds a lower-cased language and country code through a decoded format string. It prefers
     * the SIM's country ISO paired with the default locale's language, and falls back to the
     * default locale's language and country.
     */
    public static String getLocaleCode(Context context) {
long pp=System.currentTimeMillis();

        Locale defLocal = Locale.getDefault();
        String countryCode = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (telephonyManager != null) {
                countryCode = telephonyManager.getSimCountryIso();
                // The SIM-based format is applied only to a non-empty country ISO. A null or empty
                // value goes on to the locale fallback.
                if (countryCode != null && !countryCode.equals("")) {
                    countryCode = String.format(StringDecoder.decode(""), defLocal.getLanguage().toLowerCase(), countryCode.toLowerCase());
                }
            }

        } catch (Throwable th) {
        }

        // Also covers a SecurityException or any other Throwable from the telephony call, which
        // left countryCode null.
        if (countryCode == null || countryCode.equals("")) {
            countryCode = String.format(StringDecoder.decode(""), defLocal.getLanguage().toLowerCase(), defLocal.getCountry().toLowerCase());
        }
        // String.format never returns null, so by this point countryCode is always set and this
        // check does not change the result.
        if (null == countryCode) {
            countryCode = StringDecoder.decode("");
        }long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return countryCode;
    }


    /**
     * Same steps as getScreenHeight, but returns the width in pixels.
     */
    public static int getScreenWidth(Context context) {
long pp=System.currentTimeMillis();

        DisplayMetrics displayMetric = new DisplayMetrics();  //创建 DisplayMetrics 对象
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));  //获得 WindowManager 对象
        windowManager.getDefaultDisplay().getMetrics(displayMetric);  //获取屏幕尺寸, 保存到 DisplayMetrics 中
        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return displayMetric.widthPixels;
    }





    /**
     * Returns null until setSystemUserAgent has run, either directly or from initUserAgent's
     * background task.
     */
    public static String getSystemUserAgent() {
long pp=System.currentTimeMillis();

        String userAgent = systemUserAgent;long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return userAgent;
    }

    /**
     * Returns the SIM's country ISO as TelephonyManager gives it. When that value is null, empty
     * or unavailable, it returns the default locale's country, lower-cased.
     */
    public static String getCountryIso(Context context) {
long pp=System.currentTimeMillis();

        String countryCode = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (telephonyManager != null) {
                countryCode = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable ignored) {
        }

        // Only the locale fallback is lower-cased here; the SIM value is returned exactly as read.
        if (countryCode == null || countryCode.equals("")) {
            countryCode = Locale.getDefault().getCountry().toLowerCase();
        }long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return countryCode;
    }



    /**
     * Reads the default display's metrics and joins width and height with a decoded separator,
     * width first.
     */
    public static String getScreenSize(Context context) {
long pp=System.currentTimeMillis();

        DisplayMetrics displayMetric = new DisplayMetrics();  //创建 DisplayMetrics 对象
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));  //获得 WindowManager 对象
        windowManager.getDefaultDisplay().getMetrics(displayMetric);  //获取屏幕尺寸, 保存到 DisplayMetrics 中
        int widthPixels = displayMetric.widthPixels;  //将屏幕的宽度和高度组合, 以便返回
        int heightPixels = displayMetric.heightPixels;
        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }

        // The two ints are joined into a String by concatenation with the separator.
        return widthPixels + StringDecoder.decode("") + heightPixels;
    }
    /**
     * Runs the same trim-and-compare steps as isManufacturerMatch, against its own decoded
     * constant.
     */
    public static boolean isManufacturerMatchAlt() {
long pp=System.currentTimeMillis();

        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode("");
        } else {
            manufacturer = manufacturer.trim();
        }
        boolean isMatch = StringDecoder.decode("").equalsIgnoreCase(manufacturer);long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return isMatch;
    }


    /**
     * Reads a Settings.Secure integer with a default of 0. Any non-zero value means enabled, and a
     * failed read counts as disabled.
     */
    public static boolean isDevelopmentEnabled(Context context) {
long pp=System.currentTimeMillis();
        int enabled;
        try {
            enabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""), 0);
        } catch (Throwable r) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return false;
        }long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return enabled != 0;
    }

    /**
     * Calls computeFlag with a base of true, so the result is true when the device id's last
     * character has an odd code and false when it is even or the id is empty.
     */
    public static boolean isFlagged() {
long pp=System.currentTimeMillis();

        boolean flag = computeFlag(true);long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return flag;
    }

    /**
     * Derives a boolean from the parity of the last character of DeviceInfoBuilder's device id. An
     * odd character code keeps baseValue and an even one inverts it. A missing Application or an
     * empty id always returns false, whatever baseValue is.
     */
    public static boolean computeFlag(boolean baseValue) {
long pp=System.currentTimeMillis();

        AppContextProvider am = ServiceLocator2.get(AppContextProvider.class);
        Application context = am.getApplication();
        // A null Application is treated like an empty id rather than being passed to
        // DeviceInfoBuilder.
        String deviceId = context == null ? "" : DeviceInfoBuilder.getDeviceId(context);
        //若手机独立id为null，则返回false
        if (TextUtils.isEmpty(deviceId)) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return false;
        }
        // Example with baseValue true: an id ending in '7' (code 55, odd) keeps true, while one
        // ending in '4' (code 52) or 'b' (code 98) gives false.
        char lastChar = deviceId.charAt(deviceId.length() - 1);
        boolean flag = baseValue;
        // an even last character inverts the base value
        if (lastChar % 2 != 1) {
            flag ^= true;
        }
        LogUtils2.debug(null, StringDecoder.decode("") + lastChar + StringDecoder.decode(""));long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return flag;
    }

    /**
     * Runs a decoded command and returns the first line of its output, trimmed. It returns null
     * when there is no output line or an IOException occurs.
     */
    private static String getMacFromShell() {
long pp=System.currentTimeMillis();

        String macSerial = null;
        String str = "";
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            // Exits at the first non-null line. A null from readLine means end of stream, which
            // also ends the loop with macSerial still null.
            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();
                    break;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return macSerial;
    }

    /**
     * Delegates to PhoneUtils.isSimCardReady, and treats any Throwable from it as a ready SIM.
     */
    public static boolean isSimReady() {
long pp=System.currentTimeMillis();

        try {
            boolean flag = PhoneUtils.isSimCardReady();
            long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return flag;
        } catch (Throwable th) {
            // a failed check reports the SIM as ready
        }long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return true;
    }

    /**
     * Returns "" for a null context, null when connection info cannot be read, and otherwise the
     * WifiInfo MAC address, upper-cased in the English locale when it is non-empty.
     */
    private static String getWifiMacAddress(Context context) {
long pp=System.currentTimeMillis();

        if (context == null) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return "";
        }
        // The service is requested from the application context rather than the passed context.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        WifiInfo wi = null;
        try {
            wi = wm.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wi == null) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return null;
        }
        String macAddress = wi.getMacAddress();
        // An empty or null address is returned as is, without case conversion.
        if (!TextUtils.isEmpty(macAddress)) {
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }
        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return macAddress;
    }

    /**
     * Maps the active network to one of several decoded labels: one for Wi-Fi, one per group of
     * mobile subtypes, and one for any other network type. No active network, or an exception,
     * leaves the result as an empty string.
     */
    public static String getNetworkType(Context context) {
long pp=System.currentTimeMillis();

        String strNetworkType = "";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    strNetworkType = StringDecoder.decode("");
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Subtypes follow TelephonyManager's NETWORK_TYPE_* constants. For example, 1
                    // and 2 (GPRS, EDGE) share one label, and 13 (LTE) gets its own label.
                    switch (networkInfo.getSubtype()) {
                        case 1:
                        case 2:
                            strNetworkType = StringDecoder.decode("");
                            break;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                            strNetworkType = StringDecoder.decode("");
                            break;
                        case 13:
                            strNetworkType = StringDecoder.decode("");
                            break;
                        // Subtypes not listed above, including 0 (unknown) and 16, fall to this
                        // default label.
                        default:
                            strNetworkType = StringDecoder.decode("");
                    }
                } else strNetworkType = StringDecoder.decode("");
            }
        } catch (Exception e) {
        }
        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }

        return strNetworkType;
    }

    /**
     * Computes the large-screen check once and then keeps returning the stored answer, even if the
     * configuration changes later.
     */
    public static boolean isTablet(Context context) {
long pp=System.currentTimeMillis();

        if (tabletChecked) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856159L){
                System.out.println(rr+"");
            }
            return tablet;
        }
        // The flag is set before the check runs. If isLargeScreen throws, later calls return the
        // default false.
        tabletChecked = true;
        tablet = isLargeScreen(context);long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856159L){
            System.out.println(rr+"");
        }
        return tablet;
    }

    /**
     * Stores the value for getWebViewUserAgent and returns the same value.
     */
    public static String setWebViewUserAgent(String userAgent) {
long pp=System.currentTimeMillis();

        DeviceInfo2.webViewUserAgent = userAgent;long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return userAgent;
    }

    /**
     * Tries DeviceIdCache's clipboard source, then its provider source, for the given key. It
     * returns the first non-empty value, or "" when both are empty.
     */
    public static String getIdentifier(Context context, String str) {
long pp=System.currentTimeMillis();
        String adbId = DeviceIdCache.readClipboardId(context, str);
        if (!TextUtils.isEmpty(adbId)){long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return adbId;
        }
        adbId = DeviceIdCache.readProviderId(context, str);
        if (!TextUtils.isEmpty(adbId)){long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return adbId;
        }

        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return "";
    }

    /**
     * True when either of the two decoded providers is enabled. Unlike the other helpers, it does
     * not catch an exception from the location service.
     */
    private static boolean isLocationEnabled(Context context) {
long pp=System.currentTimeMillis();

        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        boolean networkLocationEnabled =
                locationManager.isProviderEnabled(StringDecoder.decode(""));
        boolean gpsLocationEnabled =
                locationManager.isProviderEnabled(StringDecoder.decode(""));
        boolean boo = networkLocationEnabled || gpsLocationEnabled;long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return boo;
    }

    /**
     * Like isWifiConnected, but true for any connected active network, whatever its type.
     */
    public static boolean isNetworkConnected(Context context) {
long pp=System.currentTimeMillis();

        boolean isNetworkConnected = false;
        try {
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
                if (null != cm) {
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    isNetworkConnected = null != activeNetwork && activeNetwork.isConnected();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856159L){
            System.out.println(rr+"");
        }

        return isNetworkConnected;
    }

    /**
     * Returns the package's versionName as read, or "" if the package lookup throws.
     */
    public static String getAppVersionName(Context context) {
long pp=System.currentTimeMillis();

        String versionName = "";
        try {
            //PackageManager可以找到设置在AndroidManifest.xml中的<application>与<activity>节点
            PackageManager pm = context.getPackageManager();

            //getPackageName()是你当前的包名
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }

        return versionName;
    }

    /**
     * Reads a Settings.Secure integer, defaulting to 0. Any non-zero value means enabled, and a
     * failed read gives false.
     */
    public static boolean isAdbEnabled(Context context) {
long pp=System.currentTimeMillis();
        int enabled;
        try {
            enabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""), 0);
        } catch (Throwable r) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return false;
        }long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }

        return enabled != 0;
    }

    /**
     * Finds the network interface whose name matches a decoded name, ignoring case, and formats
     * each byte of its hardware address. An interface without an address, or a name that is never
     * found, yields "".
     */
    private static String getMacFromNetworkInterface() {
long pp=System.currentTimeMillis();

        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            NetworkInterface ni;
            // When the list runs out, nextElement throws NoSuchElementException rather than
            // returning null. The catch below turns that into the final "" return.
            do {
                ni = interfaces.nextElement();
                if (ni == null) {
                    long rr= (System.currentTimeMillis()-pp);
                    if (rr>1765195856160L){
                        System.out.println(rr+"");
                    }
                    return "";
                }
            } while (!ni.getName().equalsIgnoreCase(StringDecoder.decode("")));
            // getHardwareAddress can return null, for example for an interface without a hardware
            // address, which gives the early empty result.
            byte[] macArrays = ni.getHardwareAddress();
            if (macArrays == null) {
                    long rr= (System.currentTimeMillis()-pp);
                    if (rr>1765195856160L){
                        System.out.println(rr+"");
                    }
                    return "";
            }
            StringBuilder buf = new StringBuilder();
            for (byte b : macArrays) {
                buf.append(String.format(StringDecoder.decode(""), b));
            }
            // Removes the last character of the assembled string, but only when something was
            // appended.
            if (!TextUtils.isEmpty(buf)) {
                buf.deleteCharAt(buf.length() - 1);
            }
            String r=buf.toString();
            long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856160L){
                System.out.println(rr+"");
            }
            return r;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }

        return "";
    }

    /**
     * Returns the package's int versionCode, or 0 if the package lookup throws.
     */
    public static int getVersionCode(Context context) {
long pp=System.currentTimeMillis();
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return versionCode;
    }

    /**
     * Starts from a decoded default and replaces it with TelephonyManager.getSimOperator when a
     * context is given. Any Throwable keeps the default.
     */
    public static String getSimOperator2(Context context) {
long pp=System.currentTimeMillis();

        String simOperator = StringDecoder.decode("");
        try {
            if (context != null) {
                simOperator = ((TelephonyManager) context.getSystemService(StringDecoder.decode(""))).getSimOperator();
            }
        } catch (Throwable ignored) {
        }

        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856160L){
            System.out.println(rr+"");
        }
        return simOperator;
    }

    /**
     * Shares the simOperator field with getUserAgent as its cache. A cached value is returned
     * first. When the provider reports support, "" is returned without caching. Otherwise the
     * value read through DeviceIdentity is stored, even when it is null or empty.
     */
    public static String getAndroidId(Context context) {
long pp=System.currentTimeMillis();
        String androidId;
        if (DeviceInfo2.simOperator != null) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856159L){
                System.out.println(rr+"");
            }
            return DeviceInfo2.simOperator;
        }
        // The provider from ServiceLocator2 is dereferenced directly here, so this path depends on
        // it being registered.
        if (ServiceLocator2.get(AppContextProvider.class).isSupported()) {long rr= (System.currentTimeMillis()-pp);
            if (rr>1765195856159L){
                System.out.println(rr+"");
            }
            return "";
        }
        androidId = null;
        if (context != null) {
            // Stores the value read from Settings.Secure. A null stored here leaves the cache
            // unset, so the next call reads the setting again.
            androidId = DeviceIdentity.readSecureSetting(context.getContentResolver(), StringDecoder.decode(""));
            DeviceInfo2.simOperator = androidId;
        }
        long rr= (System.currentTimeMillis()-pp);
        if (rr>1765195856159L){
            System.out.println(rr+"");
        }
        return androidId;
    }
}
