/*
 * Decides which anti-addiction controller runs and whether play is limited. init picks one
 * controller from the real-name, login and mode state, destroying any previous one, and pause and
 * resume forward to it. Both are no-ops before init. The single instance is created lazily on the
 * first getInstance call.
 */
package unnamed;

import java.util.Calendar;

public class AntiAddictionManager {
    public static boolean isDebugMode = false;
    private static AntiAddictionManager instance;

    private AntiDialogHost callback;
    private AdLifecycleListener controller;

    private AntiAddictionManager() {
    }

    public static AntiAddictionManager getInstance() {
        if (instance == null) {
            instance = new AntiAddictionManager();
        }
        return instance;
    }

    public static void setDebugMode(boolean isDebug) {
        isDebugMode = isDebug;
    }

    public void pause() {
        if (controller != null) {
            controller.onPause();
        }
    }

    public AntiDialogHost getCallback() {
        return callback;
    }

    public void resume() {
        if (controller != null) {
            controller.onResume();
        }
    }

    /**
     * Limited only when real-name verification is required, the mode is 2 and the verification
     * check fails.
     */
    private boolean shouldLimit() {
        return AppManager.getInstance().isRealNameRequired()
                && AppManager.getInstance().getMode() == 2
                && isNotVerified();
    }

    private boolean isNotVerified() {
        boolean isPass = StatsManager.getInstance().isAvailable();
        TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + isPass);
        return !isPass;
    }

    public boolean isLimited() { //判定是否进入限制
        // Even when shouldLimit holds, the user is exempt when isEveningHour accepts the current
        // hour of day, 0 to 23.
        return shouldLimit() && !CountdownDialogController.isEveningHour(
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
    }

    public void init(AntiDialogHost callback) {
        this.callback = callback;
        // The old controller is destroyed before a new one replaces it, so repeated init calls do
        // not leave two running.
        if (controller != null) controller.onDestroy();
        TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + AppManager.getInstance().isRealNameRequired());// 判断是否需要实名认证
        TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + AppManager.getInstance().isLoggedIn());  //判断是否登录
        int mode = AppManager.getInstance().getMode();   //获取模式
        if (shouldLimit()) {
            controller = new CountdownDialogController();
            TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (AppManager.getInstance().isLoggedIn() && mode == 1) {
            controller = new CacheCleanTask();
            TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            controller = new LifecycleTask();
            TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // onAdClicked is called on whichever controller was chosen.
        controller.onAdClicked();
    }
}
