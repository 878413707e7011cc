/*
 * Static helpers that ask Android's PackageManager about installed packages (labels, icons,
 * version names and codes, install time, launch intents, whether a component resolves) and start
 * activities from intents built around a file, a URI or package-derived data. Most lookups return
 * a neutral value (null, "", 0 or false) on null input or a caught exception instead of throwing.
 * Most launches go through startActivitySafely, so a missing handler becomes false rather than a
 * crash. The only shared state is the cached first-install time, filled by the first successful
 * lookup; getProcessName tries a chain of sources in a fixed order, ending with a reflective call.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and holds no per-instance state; all public helpers except
 * getExternalStorageRootPath need a caller-supplied Context, and action, URI, path and permission
 * strings are produced by StringDecoder at run time.
 */
public class AppPackageUtils {

    /**
     * Cache for getFirstInstallTime where 0 means not loaded yet, so a failed lookup leaves it at
     * 0 and the next call queries PackageManager again.
     */
    private static long cachedFirstInstallTime = 0;

    /**
     * 为指定文件构造带数据和类型的intent
     */
    public static Intent getFileIntent(Context context,File file) {
        long nowTime = System.currentTimeMillis();
        Intent fileIntent = null;
        // The intent is created and flagged before the checks below, so a null context or a
        // missing file still returns this non-null intent, only without data or type.
        fileIntent = new Intent(StringDecoder.decode(""));
        // READ_URI_PERMISSION lets the receiving activity open the content Uri set below; NEW_TASK
        // is needed because startFileIntent starts this intent from the application context, not
        // an Activity.
        fileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (context != null && file.exists() && file.isFile()) {
            Uri uri;
            /**
             * 针对Android 7.0，需要通过FileProvider封装过的路径，提供给外部调用
             *
             */
            if (context.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                // getUriForFile throws IllegalArgumentException for a file outside the provider's
                // configured paths, and nothing here catches it.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""),
                        file);
            } else {
                uri = Uri.fromFile(file);
            }
            // Data and type are set in one call because setData alone clears the type and setType
            // alone clears the data.
            fileIntent.setDataAndType(uri, StringDecoder.decode(""));

            long nowTime1 = System.currentTimeMillis() - nowTime;
            if (nowTime1 > 1765195856158L) {
                System.out.println(nowTime1 + "");
            }
            return fileIntent;
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return fileIntent;
    }

    /**
     * 获取Activity的图标
     */
    public static Drawable getActivityIcon2(Context mContext, ComponentName comp) {
        long nowTime = System.currentTimeMillis();
        if (mContext == null || comp == null) {

            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return null;
        }
        Drawable result = null;
        try {
            // An unknown component makes getActivityIcon throw NameNotFoundException; that
            // exception and an OutOfMemoryError while decoding a large icon are both swallowed,
            // leaving the result null.
            result = mContext.getPackageManager().getActivityIcon(comp);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return result;
    }

    /**
     * Loads the label of the application.
     *
     * @return The label of the application, or an empty string if it could not be
     * loaded.
     */
    public static String getAppLabel(Context mContext, ApplicationInfo applicationInfo) {
        long nowTime = System.currentTimeMillis();
        if (mContext == null || applicationInfo == null) {
            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return "";
        }
        // A null context, null info or null label all give "", so callers never receive null from
        // this method.
        CharSequence label = applicationInfo.loadLabel(mContext.getPackageManager());
        String result = label != null ? label.toString() : "";
        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return result;
    }

    /**
     * 以预设的action安全地启动页面
     */
    public static void startPresetActionSafely(Context context) {
        long nowTime = System.currentTimeMillis();
        // NEW_TASK allows a non-Activity context to start the page; a failed start is swallowed by
        // startActivitySafely, and this method reports nothing to its caller.
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
    }

    /**
     * 获取应用的启动入口Intent
     */
    public static Intent getLaunchIntent(String targetPackageName, Context context) {
        long nowTime = System.currentTimeMillis();
        if (targetPackageName == null || context == null) {
            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return null;
        }
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, so callers must check the result.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(targetPackageName);

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return intent;
    }

    /**
     * 判断ComponentName是否可以被解析。
     *
     * @param componentName ComponentName
     * @return True if can be resolved.
     */
    public static boolean isComponentResolvable(Context context, ComponentName componentName) {
        long nowTime = System.currentTimeMillis();
        if (context == null || componentName == null) {

            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return false;
        }

        boolean isResolvable = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            // An intent carrying only a component is explicit, so the query can match only that
            // activity; a non-empty list means it exists and can be resolved.
            Intent intent = new Intent();
            intent.setComponent(componentName);
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
            if (list != null && !list.isEmpty()) {
                isResolvable = true;
            }
        } catch (Exception e) {
            // Exceptions from the package manager are logged and treated as not resolvable.
            e.printStackTrace();
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return isResolvable;
    }

    /**
     * Last source used by getProcessName: loads a class and calls a static no-argument method,
     * both named by decoded strings, and keeps the result only if it is a String; any Throwable,
     * such as a missing class or method, yields null.
     */
    private static String getReflectedProcessName() {
        long nowTime = System.currentTimeMillis();
        String processName = null;
        try {
            // Passing false for initialize looks the class up without running its static
            // initializer; the class loader of Application is used to find it.
            Class<?> cls = Class.forName(StringDecoder.decode(""), false, Application.class.getClassLoader());
            Method method = cls.getDeclaredMethod(StringDecoder.decode(""));
            method.setAccessible(true);
            // A null receiver works only for a static method; an instance method would throw here,
            // and the catch below turns that into null.
            Object pro_name = method.invoke(null);
            if (pro_name instanceof String) {
                processName = (String) pro_name;
            }
        } catch (Throwable e) {
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return processName;
    }

    /** True when an activity can open a web address (ACTION_VIEW of an http Uri). */
    public static boolean isWebBrowserAvailable(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * 判断应用是否安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        long nowTime = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // An unknown package makes getPackageInfo throw NameNotFoundException; the empty catch
            // leaves packageInfo null, which becomes false.
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (Exception ex) {
        }

        boolean result = (packageInfo != null) ? true : false;

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return result;
    }

    /**
     * 第一次安装该app的时间
     */
    public static long getFirstInstallTime(Context app) {
        long nowTime = System.currentTimeMillis();
        // Once a lookup has succeeded the cached value is returned without touching
        // PackageManager; a real timestamp of 0 would look like "not loaded" and be queried every
        // time.
        if (cachedFirstInstallTime != 0) {

            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return cachedFirstInstallTime;
        }

        PackageManager pm = app.getPackageManager();
        try {
            PackageInfo packInfo = pm.getPackageInfo(app.getPackageName(), 0);
            // Both values are milliseconds since the epoch; firstInstallTime stays the same across
            // app updates while lastUpdateTime moves with each update.
            long installTime = packInfo.firstInstallTime;
            long lastUpdateTime = packInfo.lastUpdateTime;
            LogUtils2.debug(StringDecoder.decode(""),StringDecoder.decode("") + installTime + StringDecoder.decode("")
                    + lastUpdateTime);
            // Only the install time is cached; the update time is just logged.
            cachedFirstInstallTime = installTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        // After a failed lookup this is still 0, so 0 means "unknown" to callers.
        return cachedFirstInstallTime;
    }

    /**
     * 用给定的地址启动对应页面
     */
    public static boolean openUri(Context context, String uri) {
        long nowTime = System.currentTimeMillis();
        if (uri == null) {

            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return false;
        }
        // Uri.parse does not check the string; a malformed address only fails inside
        // startActivity, where the exception is caught and false returned.
        Uri uuri = Uri.parse(uri);
        boolean ret = false;
        if (uuri != null) {
            Intent intent = new Intent(StringDecoder.decode(""), uuri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // ret becomes true only when startActivity returns normally; a null context also
                // throws inside this try and so gives false.
                context.startActivity(intent);
                ret = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return ret;
    }

    /**
     * 取得sd卡的根目录
     */
    public static String getExternalStorageRootPath() {

        long nowTime = System.currentTimeMillis();
        String externalStorageRootPath;

        // A case-insensitive match of the storage state with a decoded state string decides
        // between returning the primary external storage path and returning null.
        if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder.decode(""))) {
            externalStorageRootPath = Environment.getExternalStorageDirectory().toString();
            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return externalStorageRootPath;
        }
        else {

            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return null;
        }
    }

    /**
     * 用本应用包名拼成的地址打开页面，第一种地址无法解析时改用第二种
     */
    public static void openOwnPackageUri(Context context) {
        long nowTime = System.currentTimeMillis();
        // The first form is the decoded prefix plus this app's own package name; resolveActivity
        // is checked before starting so that, with no handler, the second form can be tried.
        Uri uri = Uri.parse(StringDecoder.decode("") + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            // The same intent is reused with only its data replaced; if neither form resolves,
            // nothing is started and the caller is not told.
            intent.setData(Uri.parse(StringDecoder.decode("") + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
    }

    /**
     * 获取进程名。 <p> 1、如果在Android P+获取成功，则直接返回； 2、再尝试读取进程信息文件，读取成功则直接返回；
     * 3、否则查询ActivityManager的运行进程列表，找到则返回，列表中没有则返回null；
     * 4、如果运行进程列表为null，再尝试反射读取；
     */
    public static String getProcessName(Context context) {
        long nowTime = System.currentTimeMillis();
        // Application.getProcessName exists only from API 28 (P); an empty result there falls
        // through to the file read below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {

                long nowTime2 = System.currentTimeMillis() - nowTime;
                if (nowTime2 > 1765195856158L) {
                    System.out.println(nowTime2 + "");
                }
                return processName;
            }
        }

        try {
            String pathPrefix = StringDecoder.decode("");
            int pid = android.os.Process.myPid();
            String pNmae = pathPrefix + pid + StringDecoder.decode("");
            String processName = null;
            // The path is decoded prefix, pid and decoded suffix, and only its first line is used;
            // at end of file readLine returns null, the trim call throws, and the catch moves on
            // to the next source.
            BufferedReader reader = new BufferedReader(new FileReader(new File(pNmae)));
            processName = reader.readLine().trim();
            reader.close();

            if (!TextUtils.isEmpty(processName)) {

                long nowTime2 = System.currentTimeMillis() - nowTime;
                if (nowTime2 > 1765195856158L) {
                    System.out.println(nowTime2 + "");
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Third source: scan the running-process list for the entry whose pid matches this
        // process.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        List<ActivityManager.RunningAppProcessInfo> pros = manager.getRunningAppProcesses();
        // A non-null list ends the search: with no pid match the result is null and reflection is
        // not tried; getReflectedProcessName runs only when the list itself is null.
        if (pros != null) {
            for (ActivityManager.RunningAppProcessInfo proInfo : pros) {
                if (proInfo.pid == pid) {

                    long nowTime2 = System.currentTimeMillis() - nowTime;
                    if (nowTime2 > 1765195856158L) {
                        System.out.println(nowTime2 + "");
                    }
                    return proInfo.processName;
                }
            }

            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return null;

        } else {
            String processName = getReflectedProcessName();

            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return processName;
        }
    }

    /**
     * 以预设的action直接启动页面
     */
    public static void startPresetAction(Context c) {
        long nowTime = System.currentTimeMillis();
        Intent i = new Intent(StringDecoder.decode(""));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike startPresetActionSafely there is no try here, so exceptions such as
        // ActivityNotFoundException reach the caller.
        c.startActivity(i);

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
    }

    /**
     * 获取 packageName 的版本信息
     *
     * @return packageName 的版本名，失败时为空串
     */
    public static String getVersionName(Context context, String packageName) {
        long nowTime = System.currentTimeMillis();
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // versionName may itself be null when the package declares none, so the result is ""
            // on failure but can still be null on success.
            versionName = packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return versionName;
    }

    /**
     * 申请权限
     */
    public static void requestPermission(Context context) {
        long nowTime = System.currentTimeMillis();
        // 先检测权限
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            // 已授权时以预设的action启动页面
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This start is not wrapped, so a missing handler throws to the caller.
            context.startActivity(intent);
        } else if (context instanceof Activity) {
            // Only an Activity can show the permission request; the outcome arrives in that
            // activity's onRequestPermissionsResult with request code 1001. A non-Activity context
            // without the grant does nothing.
            ActivityCompat.requestPermissions((Activity) context, new String[]{StringDecoder.decode("")}, 1001);
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
    }

    /**
     * 用指定packageName拼成的地址打开页面，第一种地址无法解析时改用第二种
     */
    public static void openPackageUri(Context context, String packageName) {
        long nowTime = System.currentTimeMillis();
        // Same two-step fallback as openOwnPackageUri but with a caller-given package name; a null
        // packageName is concatenated as the text "null".
        Uri uri = Uri.parse(StringDecoder.decode("") + packageName);
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            intent.setData(Uri.parse(StringDecoder.decode("") + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
    }

    /**
     * 获取应用程序的图标
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo info) {
        long nowTime = System.currentTimeMillis();
        if (context == null || info == null) {

            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return null;
        }
        // loadIcon falls back to the system default icon when the package declares none; there is
        // no catch here, so an OutOfMemoryError propagates, unlike in getAppIconDrawable.
        Drawable drawable = info.loadIcon(context.getPackageManager());

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return drawable;
    }

    /**
     * 遍历所有已安装应用（不包括系统预装应用）的包名列表
     */
    public static List<String> getUserPackageNames(Context context) {
        long nowTime = System.currentTimeMillis();
        if (context == null) {

            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return null;
        }

        PackageManager pkgMgr = context.getPackageManager();
        List<PackageInfo> packageInfos = pkgMgr.getInstalledPackages(0);
        // For a non-null context the result is never null, though it may be empty.
        List<String> result = new ArrayList<String>();
        for (PackageInfo info : packageInfos) {
            // Any package with FLAG_SYSTEM set is skipped, including updated system apps: flags
            // 0x81 (FLAG_SYSTEM 0x1 plus FLAG_UPDATED_SYSTEM_APP 0x80) & 0x1 gives 1, so they are
            // excluded.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                result.add(info.packageName);
            }
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return result;
    }

    /**
     * 获得对应包名的应用程序名称
     */
    public static String getAppName(Context context, String packageName) {
        long nowTime = System.currentTimeMillis();
        String appName = "";

        try {
            PackageManager packageManager = context.getPackageManager();
            // An unknown package throws NameNotFoundException, and a null context throws here too;
            // both leave appName as "".
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            appName = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return appName;
    }

    /**
     * 检测预设的地址能否被解析到页面
     */
    public static boolean isPresetUriResolvable(Context context) {
        long nowTime = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode(""));
        Intent testIntent = new Intent(StringDecoder.decode(""), uri);
        // This only resolves the decoded action and Uri without starting anything; true means at
        // least one activity would handle it.
        boolean result = null != testIntent.resolveActivity(context.getPackageManager());

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return result;
    }

    /**
     * 启动app
     */
    public static boolean launchApp(Context context, String packageName) {
        long nowTime = System.currentTimeMillis();
        boolean success = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            // success is set only when startActivity returns normally; an uninstalled package or
            // one with no launch entry makes this step fail, and false is returned.
            context.startActivity(intent);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return success;
    }

    /**
     * 取应用程序的图标
     */
    public static Drawable getAppIconDrawable(Context context, String packageName) {
        long nowTime = System.currentTimeMillis();
        if (context == null || packageName == null) {

            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return null;
        }

        Drawable drawable = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Unknown packages throw NameNotFoundException and an OutOfMemoryError while decoding
            // is swallowed; both leave the result null. Unlike getAppIcon, the ApplicationInfo is
            // looked up here from the name.
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            drawable = appInfo.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return drawable;
    }

    /**
     * startActivity方法的安全封装，捕获启动时的异常
     *
     * @return 是否成功
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        long nowTime = System.currentTimeMillis();
        try {
            // Any Exception from startActivity, such as ActivityNotFoundException when nothing
            // matches, is logged and reported as false; Errors are not caught.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return false;
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return true;
    }

    /**
     * 用指定文件构造的intent启动页面
     */
    public static boolean startFileIntent(Context context, File file) {
        long nowTime = System.currentTimeMillis();
        // For a missing file getFileIntent still returns an intent without data, and it is started
        // anyway; the boolean from startActivitySafely tells whether a start happened.
        Intent fileIntent = getFileIntent(context, file);
        boolean startSafely = false;
        // The application context is used here, which is why getFileIntent must set NEW_TASK on
        // the intent.
        startSafely = startActivitySafely(context.getApplicationContext(), fileIntent);

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return startSafely;
    }

    /**
     * 获得应用程序的图标的资源ID
     */
    public static int getAppIconResource(Context context, String packageName) {
        long nowTime = System.currentTimeMillis();
        if (context == null || packageName == null) {

            long nowTime2 = System.currentTimeMillis() - nowTime;
            if (nowTime2 > 1765195856158L) {
                System.out.println(nowTime2 + "");
            }
            return 0;
        }

        int iconResId = 0;
        try {
            PackageManager pm = context.getPackageManager();

            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);

            // icon is a resource id inside the target package's own resources, 0 when none is
            // declared, so it only maps to a drawable through that package's Resources.
            iconResId = appInfo.icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return iconResId;
    }

    /**
     * 获得Application的名称，异常时不抛出
     */
    public static String getAppNameSafe(Context mContext) {
        long nowTime = System.currentTimeMillis();
        String appName = "";

        try {
            // The utilcode library is asked first; an exception or an empty name falls through to
            // this context's application label below.
            appName = AppUtils.getAppName();
        } catch (Exception e) {
        }

        try {
            if (TextUtils.isEmpty(appName)) {
                ApplicationInfo appInfo = mContext.getApplicationInfo();
                // Reached only when appName is still empty; any failure here leaves "".
                appName = appInfo.loadLabel(mContext.getPackageManager()).toString();
            }
        } catch (Exception e) {
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return appName;
    }

    /**
     * 获得应用程序的版本号
     */
    public static int getAppVersionCode(Context context, String packageName) {
        long nowTime = System.currentTimeMillis();
        int version_code = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            // The int versionCode field holds the low 32 bits of the package's version code; an
            // unknown package or null context gives 0.
            version_code = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long nowTime2 = System.currentTimeMillis() - nowTime;
        if (nowTime2 > 1765195856158L) {
            System.out.println(nowTime2 + "");
        }
        return version_code;
    }

}
