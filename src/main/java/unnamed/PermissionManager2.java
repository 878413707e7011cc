/*
 * Gates an action behind runtime permissions. If they are already held, the caller's runnable runs
 * at once. Otherwise a one-day throttle on lastGuideTime may deny immediately and show a tip
 * dialog. If not, it records a timestamp, schedules a tip and asks through PermissionUtils,
 * routing grant or denial to the caller's runnables. Timestamps persist in a PreferenceStore and
 * are cached in fields that the private constructor loads once. Most methods time themselves and
 * print the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

/**
 * 权限管理器
 * 统一处理应用相关的权限申请和引导逻辑
 */
public class PermissionManager2 {
    private static final String TAG = StringDecoder.decode("");
    /**
     * Set lazily by getInstance and never replaced afterwards.
     */
    private static PermissionManager2 instance;

    // 权限申请间隔时间（1天）
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Cached copies of persisted timestamps. The throttle in requestPermission reads lastGuideTime
     * from here, and recordTime keeps both fields in step with what it writes.
     */
    private long lastRequestTime;
    private long lastGuideTime;
    /**
     * A tip is scheduled here by recordKey before each system request and cancelled by
     * clearRecords when the outcome arrives.
     */
    private PermissionTipScheduler store;

    /**
     * Private, so instances come only from getInstance; both timestamps are read once here.
     */
    private PermissionManager2() {
        PreferenceStore preferenceStore = new PreferenceStore(SdkCore.getApplication(), StringDecoder.decode(""));
        lastRequestTime = preferenceStore.getLong(StringDecoder.decode(""));
        lastGuideTime = preferenceStore.getLong(StringDecoder.decode(""));
        store = new PermissionTipScheduler();
    }

    /**
     * 显示权限提示弹窗
     */
    public static void showTip(PermissionManager2 manager, Activity activity, String s) {
        // A static entry the denial callback uses to show the same dialog as the throttled path.
        long currentTimeMillis = System.currentTimeMillis();
        manager.showPermissionTipDialog(activity, s);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836108L) {
            System.out.println(l + "");
        }
    }

    public static PermissionManager2 getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        // The null check is repeated inside the lock, so two threads racing past the first check
        // still construct only one manager.
        try {
            if (instance == null) {
                synchronized (PermissionManager2.class) {
                    if (instance == null) {
                        instance = new PermissionManager2();
                    }
                }
            }
            return instance;
        } finally {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765195836108L) {
                System.out.println(l + "");
            }
        }
    }

    /**
     * 显示权限提示弹窗
     * @param activity 当前Activity
     * @param s 提示文本
     */
    private void showPermissionTipDialog(Activity activity,String  s) {
        long currentTimeMillis = System.currentTimeMillis();
        PermissionTipDialog permissionTipDialog = new PermissionTipDialog(activity);
        permissionTipDialog.show(StringDecoder.decode(""),
                // 提示文本
                s,
                // 第一个回调：提示后启动新页面
                new Runnable() {
                    @Override
                    public void run() {
                        long currentTimeMillis1 = System.currentTimeMillis();
                        ToastUtils.showLong(StringDecoder.decode(""));
                        Intent intent = new Intent(StringDecoder.decode(""));
                        // 数据URI中带上当前应用包名
                        intent.setData(Uri.fromParts(StringDecoder.decode(""), activity.getPackageName(), null));
                        // 添加新任务标志
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Uses the activity captured from the enclosing call.
                        activity.startActivity(intent);
                        long l1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (l1 > 1765195836107L) {
                            System.out.println(l1 + "");
                        }
                    }
                },
                // 第二个回调：空实现
                new Runnable() {
                    // The second action only times itself, so choosing it just leaves the dialog.
                    @Override
                    public void run() {
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1765195836107L) {
                            System.out.println(l + "");
                        }
                    }
                });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836108L) {
            System.out.println(l + "");
        }
    }

    /**
     * runnable and onDenied are called without null checks, so both must be non-null whenever
     * their path is reached. runnable runs on success; onDenied runs on the throttled path and on
     * every denial.
     */
    public void requestPermission(final Activity activity, final String s, final Runnable runnable, Runnable onDenied){
        long currentTimeMillis = System.currentTimeMillis();

        // 版本判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                // 检查目标SDK版本（API 33+）
                && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            // ==================== Android 13+ 权限检查 ====================
            boolean flag = ContextCompat.checkSelfPermission(activity,
                    StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity,
                    StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
                    // 所有文件访问权限
                    || Environment.isExternalStorageManager();
            // 任一条件满足时，执行回调并返回
            if (flag) {
                // On API 33+ with a 33+ target, either of two permissions or all-files access is
                // enough. This path returns before any throttling, recording or request.
                runnable.run();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765195836108L) {
                    System.out.println(l + "");
                }
                return;
            }
        } else if (ContextCompat.checkSelfPermission(activity,
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            // Below that level or target, one permission decides the same early return.
            runnable.run();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765195836108L) {
                System.out.println(l + "");
            }
            return;
        }

        // ==================== 准备提示文本 ====================
        // 如果提示文本为空，设置默认提示
        String hint = s;
        // Both null and empty hints are replaced by the default text.
        if(TextUtils.isEmpty(hint)){
            hint =  StringDecoder.decode("");
        }
        // ==================== 频率限制检查 ====================
        // 如果上次引导未超过1天，回调拒绝并显示提示弹窗后返回
        if(lastGuideTime!=0L && System.currentTimeMillis()-lastGuideTime<ONE_DAY_MILLIS){
            // The throttle denies without asking the system. For example, a guide time 10 hours
            // old gives 36,000,000 < 86,400,000 ms and is denied, while 25 hours proceeds. A
            // stored 0 means never recorded and skips the check.
            LogUtils2.error(TAG, StringDecoder.decode(""));
            onDenied.run();
            showPermissionTipDialog(activity,hint);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765195836108L) {
                System.out.println(l + "");
            }
            return;
        }

        // 刷新请求时间记录
        recordTime(StringDecoder.decode(""));
        // recordTime first persists the current time and may refresh a cached field. recordKey
        // then schedules a tip carrying the hint, which clearRecords cancels once the result
        // arrives.
        recordKey( hint);
        // 记录本次请求时间，用于判断回调是否几乎立即返回
        final long start = System.currentTimeMillis() ;
        String[] permissions;
        // Uses the same API-level and target test as the check above, so the permissions requested
        // match the ones checked.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU
                && activity.getApplicationInfo().targetSdkVersion>= Build.VERSION_CODES.TIRAMISU){
             permissions = new String[]{
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            };
        }else {
            // Android 13以下版本
            permissions =  PermissionConstants.getPermissions(StringDecoder.decode(""));
        }
        // ==================== 构建权限申请请求 ====================
        final String finalHint = hint;
        // The chain configures rationale, result callback and theme before request() starts the
        // prompt.
        PermissionUtils.permission(
                permissions)
                // 设置权限申请理由监听器
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity utilsTransActivity,
                                          ShouldRequest shouldRequest) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // 允许再次请求
                        shouldRequest.again(true);
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1765195836107L) {
                            System.out.println(l + "");
                        }
                    }
                })
                // 设置权限申请结果回调
                .callback(new PermissionUtils.FullCallback() {
                    /**
                     * 所有权限都已授予时的回调
                     */
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Cancels the pending tip before running the success action.
                        long currentTimeMillis1 = System.currentTimeMillis();
                        // 清除提示记录
                        clearRecords();
                        // 执行后续回调
                        runnable.run();
                        long l1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (l1 > 1765195836106L) {
                            System.out.println(l1 + "");
                        }
                    }

                    /**
                     * 权限被拒绝时的回调
                     * @param deniedForever 永久拒绝的权限列表
                     * @param denied 被拒绝的权限列表
                     */
                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        long currentTimeMillis1 = System.currentTimeMillis();
                        // The tip is cancelled on denial too, before deciding whether to show the
                        // dialog.
                        clearRecords();
                        // 检查标志1：永久拒绝列表中有权限
                        boolean flag1 = deniedForever != null && deniedForever.size() > 0;
                        // 检查标志2：拒绝列表中有权限
                        boolean flag2 = denied != null && denied.size() > 0;
                        // 两个列表都不为空，且从请求到回调不足500毫秒时，显示提示弹窗
                        if (flag1 && flag2 && System.currentTimeMillis() - start < 500L) {
                            // Shown only when both lists are non-empty and the reply came within
                            // 500 ms. For example, 120 ms after start qualifies; 800 ms does not.
                            showTip(PermissionManager2.this,activity,finalHint);
                        }
                        // Runs on every denial, after any dialog has been requested.
                        onDenied.run();
                        long l1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (l1 > 1765195836106L) {
                            System.out.println(l1 + "");
                        }
                    }
                })
                // 设置主题：全屏显示
                .theme(ScreenUtils::setFullScreen)
                // 开始请求权限
                .request();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836108L) {
            System.out.println(l + "");
        }
    }

    /**
     * 获取上次记录的时间
     */
    public long getRecordedTime(String k){
        long currentTimeMillis = System.currentTimeMillis();
        // Reads straight from preferences rather than from the cached fields.
        long v = new PreferenceStore(SdkCore.getApplication(), StringDecoder.decode("")).getLong(k);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836108L) {
            System.out.println(l + "");
        }
        return v;
    }

    /**
     * 记录请求时间
     */
    public void recordTime(String k){
        long currentTimeMillis = System.currentTimeMillis();
        long v = System.currentTimeMillis();
        // The value is written before the key is compared; a key matching neither tracked key
        // changes no field.
        new PreferenceStore(SdkCore.getApplication(), StringDecoder.decode("")).putLong(k,v);
        if(StringDecoder.decode("").equals( k)){
            lastRequestTime = v;
        }else if(StringDecoder.decode("").equals( k)){
            lastGuideTime = v;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836108L) {
            System.out.println(l + "");
        }
    }

    /**
     * 清除提示记录
     */
    public void clearRecords(){
        long currentTimeMillis = System.currentTimeMillis();
        // Cancels whatever tip recordKey last scheduled.
        store.cancelTip();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836108L) {
            System.out.println(l + "");
        }
    }

    /**
     * 根据系统版本更新权限状态
     */
    public void updateStatus(Context context) {
        // Passes 1 to scheduleDelayed below API 23 and 2 otherwise, choosing only by the runtime
        // API level.
        long currentTimeMillis = System.currentTimeMillis();

        // 检查系统版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Android 6.0以下
            LogUtils2.error(TAG, StringDecoder.decode(""));
            AppConfigManager.getInstance().scheduleDelayed(1);
        } else {
            // Android 6.0+
            int code = 2;  // 状态码
            AppConfigManager.getInstance().scheduleDelayed(code);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836108L) {
            System.out.println(l + "");
        }
    }

    public void  recordKey(String  msg){
        long currentTimeMillis = System.currentTimeMillis();
        // Called before each system request so that a tip is pending until an outcome clears it.
        store.scheduleTip(msg);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836108L) {
            System.out.println(l + "");
        }
    }
}
