/*
 * Sets up an ad SDK component. setup first checks that the config supplies the value passed to
 * setAppsid. It then gives WebView a per-process data directory for non-main processes on Android
 * P and later. The SDK is initialised, and the component enabled, only in processes whose name
 * starts with the package name. Last, setup starts MdidSdkHelper and logs the OAID it reports.
 * onAttach sets the SDK permission flags only when autoStart is set and the device runs Android M
 * or later.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.List;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;

public class BaiduAdInitializer extends TimedComponent {
    /**
     * getName returns this constant.
     */
    private static final String channelName = StringDecoder.decode("");
    /**
     * This preference key records that the app-list permission flag has already been set once.
     */
    private static final String appListKey = StringDecoder.decode("");

    @TargetApi(23)
    private void requestPermissions(Activity activity) {
        // For each runtime permission that is not granted, the matching MobadsPermissionSettings
        // flag is set to true.
        long startTime = System.currentTimeMillis();

        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }

        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }

        // The location flag is set if either of the two checked permissions is missing.
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }

        // The app-list flag depends on a stored boolean, not on a permission check. The first call
        // stores true and sets the flag. Later calls read true and skip it.
        PreferenceStore preferenceStore = new PreferenceStore(activity, StringDecoder.decode(""));
        if (!preferenceStore.getBoolean(appListKey, false)) {
            preferenceStore.putBoolean(appListKey, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // The duration is printed only when it exceeds this fixed threshold, and the print never
        // changes what the method does. Every method below repeats this pattern.
        if (elapsed > 1765195839486L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取当前应用的进程名
     */
    private String getProcessName(Context context) {
        long startTime = System.currentTimeMillis();

        if (context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195839486L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        // The method returns the name of the entry whose pid equals this process's pid. It returns
        // null when the context is null or no entry matches.
        List<RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
        for (RunningAppProcessInfo process : processList) {
            if (process.pid == Process.myPid()) {
                String result = process.processName;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839486L) {
                    System.out.println(elapsed + "");
                }
                return result;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839486L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    private void initBaiduSdk(Context context, AdConfig3 adConfig) {
        // The builder takes getCountryCode as the app name and resolvePackageValue as the app sid.
        // It receives the application context rather than the given one, and init() runs before
        // the read-device-ID flag is set unconditionally.
        long startTime = System.currentTimeMillis();
        // 在调用SDK任何接口前先调用init初始化SDK
        new BDAdConfig.Builder()
                .setAppName(adConfig.getCountryCode())
                .setAppsid(adConfig.resolvePackageValue())
                .build(context.getApplicationContext())
                .init();
        // 授权读取手机状态的权限
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839486L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isAllowed(int adSourceCode) {
        // Returns true for every ad source code.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839486L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public void setup(Context context, AdConfig3 config) {
        long startTime = System.currentTimeMillis();
        // A null or empty value logs an error and returns before any WebView or SDK work, so
        // enable() is never reached.
        if (TextUtils.isEmpty(config.resolvePackageValue())) {
            LogUtils2.error(null, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195839486L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // Android P 及以上，非主进程需为 WebView 设置数据目录后缀
        String processName = AppPackageUtils.getProcessName(context);
        // On Android P and later, a process other than the main one that uses WebView must set its
        // own data-directory suffix before WebView is first used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // 进程名以包名开头时初始化SDK
        if (processName != null && processName.startsWith(context.getPackageName())) {
            initBaiduSdk(context, config);
            enable();
        }
        // Catching Throwable means any failure in the device-id SDK, including a missing class, is
        // printed and setup still finishes.
        try {
            // The callback logs the OAID only when a supplier is given. The returned support code
            // is logged right after InitSdk returns.
            int deviceSupportCode = MdidSdkHelper.InitSdk(SdkCore.getApplication(), true, (isSupport, _supplier) -> {
                long _startTime = System.currentTimeMillis();
                if (_supplier != null) {
                    String oaid = _supplier.getOAID();
                    LogUtils2.warn(null, StringDecoder.decode("") + oaid);
                }
                long _elapsed = System.currentTimeMillis() - _startTime;
                if (_elapsed > 1765195839486L) {
                    System.out.println(_elapsed + "");
                }
            });
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + deviceSupportCode);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839486L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isFull(int adSourceCode) {
        long startTime = System.currentTimeMillis();
        // Only the codes 5 and 6 count as full.
        boolean result = adSourceCode == 6
                || adSourceCode == 5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839486L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void onAttach(Activity activity) {
        long startTime = System.currentTimeMillis();
        super.onAttach(activity);
        // autoStart is cleared after every attach. Permission setup therefore runs at most on the
        // first attach after autoStart was set.
        if (this.autoStart && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
        this.autoStart = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839486L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getName() {
        long startTime = System.currentTimeMillis();
        String result = channelName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839486L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
