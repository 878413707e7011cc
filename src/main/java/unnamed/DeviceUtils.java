/*
 * Static helpers that gather device, app and locale facts: identifiers, build and version data,
 * time zone, carrier, screen size, font scale, and a Context switched to a chosen locale. The
 * methods share no state and mostly read Android system services or Build fields directly. The
 * setting names, service names, separators and format patterns they use all come from
 * StringDecoder.decode at call time. Many of them catch failures and return an empty string or
 * zero instead of throwing, so callers must treat those values as unknown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtils {
    /** True in the app's first run after install: the launch count AppLaunchCounter keeps is 1. */
    public static boolean isFirstLaunch(Context context) {
        // The provider is looked up through ServiceLocator2 on every call, and a count of 0 or of
        // more than 1 both give false.
        return ServiceLocator2.get(DeviceInfoProvider.class).getLaunchCount(context) == 1;
    }

    /**
     * Reads the Android ID from secure settings through DeviceIdentity, using a decoded setting
     * name. Any exception is printed and yields an empty string.
     */
    public static String getAndroidId(Context context) {
        String androidId;
        try {
            androidId = DeviceIdentity.readSecureSetting(context.getContentResolver(), StringDecoder.decode(""));
        } catch (Exception e) {
            androidId = "";
            e.printStackTrace();
        }
        return androidId;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Returns the device id, or an empty string when the permission is not granted.
     */
    public final static String getDeviceId(Context context) {
        String id = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                String deviceId = "";
                // From API 26 (O) onward the id is read through readDeviceId; older releases use
                // readImei.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = DeviceIdentity.readDeviceId(telephonyManager);
                } else {
                    deviceId = DeviceIdentity.readImei(telephonyManager);
                }
                // A null from either reader becomes an empty string, so this method never returns
                // null.
                id += (null != deviceId ? deviceId : "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            id = "";
        }
        return id;
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static int getVersionCode(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup threw, so 0 stands for an unknown version.
        return 0;
    }

    public static String getSystemProperty() {
        // Reads a JVM system property whose name is decoded here; System.getProperty returns null
        // when that property is unset.
        return System.getProperty(StringDecoder.decode(""));
    }

    /**
     * Returns a context whose configuration uses the locale matching the given code.
     */
    public static Context createLocaleContext(Context context, String abb) {
        // setLocale below changes this Configuration object in place rather than a copy made here.
        Configuration configuration = context.getResources().getConfiguration();
        // Compares abb with the decoded codes in order and stops at the first match. abb must be
        // non-null, since equals is called on it. Any code that matches nothing falls back to the
        // JVM default locale.
        if (abb.equals(StringDecoder.decode(""))) {
            configuration.setLocale(Locale.ENGLISH);
        } else if (abb.equals(StringDecoder.decode(""))) {
            configuration.setLocale(Locale.US);
        } else if (abb.equals(StringDecoder.decode(""))) {
            configuration.setLocale(Locale.UK);
        } else if (abb.equals(StringDecoder.decode(""))) {
            configuration.setLocale(Locale.CHINESE);
        } else if (abb.equals(StringDecoder.decode(""))) {
            configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
        } else if (abb.equals(StringDecoder.decode(""))) {
            configuration.setLocale(new Locale(StringDecoder.decode(""), StringDecoder.decode("")));
        } else if (abb.equals(StringDecoder.decode(""))) {
            configuration.setLocale(new Locale(StringDecoder.decode(""), StringDecoder.decode("")));
        } else if (abb.equals(StringDecoder.decode(""))) {
            configuration.setLocale(Locale.TRADITIONAL_CHINESE);
        } else if (abb.equals(StringDecoder.decode(""))) {
            configuration.setLocale(new Locale(StringDecoder.decode(""), StringDecoder.decode("")));
        } else {
            configuration.setLocale(Locale.getDefault());
        }
        return context.createConfigurationContext(configuration);
    }

    public static String getVersionName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // Formats versionName with a decoded pattern. An empty string is returned when the
            // package lookup fails.
            return String.format(StringDecoder.decode(""), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    public static String getTimeZoneId() {
        try {
            // Returns an empty string if reading the default zone throws.
            return TimeZone.getDefault().getID();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getTimeZoneName() {
        try {
            TimeZone timeZone = TimeZone.getDefault();
            // false asks for the standard-time name, so the result does not change with daylight
            // saving; SHORT gives the abbreviated form.
            return timeZone.getDisplayName(false, TimeZone.SHORT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getSimOperator3(Context context) {
        // This decoded default is returned unchanged when context is null or when any Throwable is
        // thrown while reading the SIM operator.
        String operator = StringDecoder.decode("");
        if (null != context) {
            try {
                operator = ((TelephonyManager) context.getSystemService(StringDecoder.decode("")))
                        .getSimOperator();
            } catch (Throwable e) {
            }
        }
        return operator;
    }

    public static String getBrand() {
        return Build.BRAND; // eg: huawei
    }

    public static float getFontScale(Context context) {
        // A value of 1.0 is the normal text size; larger values mean the user enlarged the text.
        return context.getResources().getConfiguration().fontScale;
    }

    public static String getLocaleString() {
        Locale locale = Locale.getDefault();
        StringBuilder builder = new StringBuilder();
        builder.append(locale.getLanguage());
        // The decoded separator and the country are added only when a country is set. For language
        // en and country US the parts are en, the separator, then US; for language en alone the
        // result is just en.
        if (!TextUtils.isEmpty(locale.getCountry())) {
            builder.append(StringDecoder.decode(""));
            builder.append(locale.getCountry());
        }
        return builder.toString();
    }

    public static String getScreenSize(Context context) {
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        // Width comes first, then the decoded separator, then the height, all taken from the
        // Resources' DisplayMetrics.
        return widthPixels + StringDecoder.decode("") + heightPixels;
    }
}
