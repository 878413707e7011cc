/*
 * Runs the anti-addiction login flow: it owns a set of dialogs, handles their callbacks, calls the
 * account and report requests, and reports outcomes to one AdRequest listener held in a field. The
 * constructor picks the main dialog once from AppManager's initialized state, and most cancel,
 * close and back paths return to it through showMainDialog. A successful login goes through
 * applyLoginResponse, which resets and stores session data in StatsManager and may register this
 * controller with AntiAddictionManager. Stored credentials can be replayed later through
 * queryStatus or cancelLogin. Listener calls are null-checked, so outcomes are dropped until
 * startLogin, queryStatus or a non-null argument to loginWithAccount sets the listener.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.bean.GameAccountLoginResponse;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.text.ParseException;

/**
 * One instance is the listener for the login, tourist-mode, register and tourist dialogs, so all
 * of their events come back to the overrides below.
 */
public class AntiAddictionLoginController implements AntiAddictionLoginDialog.LoginDialogListener,
        TouristModeDialog.TouristModeListener, RegisterDialog.RegisterListener,
        TouristDialog.ActionListener, AntiDialogHost, AuthFlow {

    /**
     * Holds either the AntiDialog also kept in countdownTimer or an AntiAddictionLoginDialog; it
     * is assigned only in the constructor.
     */
    private BaseAntiDialog mainDialog;
    /**
     * The reminder, warning and hint dialogs are built eagerly in the constructor and are reused
     * for the controller's lifetime.
     */
    private BaseAntiDialog reminderDialog;
    private BaseAntiDialog warningDialog;
    private BaseAntiDialog hintDialog;
    /**
     * The progress, loading, limit and tertiary dialogs are created on first use and then reused;
     * until then they are null, which isRunning treats as not showing.
     */
    private BaseAntiDialog progressDialog;
    private BaseAntiDialog loadingDialog;
    private BaseAntiDialog limitDialog;
    private BaseAntiDialog tertiaryDialog;
    /**
     * Used for loginByAccount when stored credentials are replayed and for loginByPhone in the
     * interactive login path.
     */
    private AccountLoginRequest accountApi;
    /**
     * Sends identity data through postReport in requestAccountLogin.
     */
    private AdReportRequest loginApi;
    /**
     * Set only when AppManager was initialized at construction; it is then the same object as
     * mainDialog and is also passed as the login callback in handleLoginResult.
     */
    private AntiDialog countdownTimer;
    /**
     * startLogin and queryStatus replace this listener unconditionally, while loginWithAccount
     * replaces it only with a non-null argument.
     */
    private AdRequest listener;

    public AntiAddictionLoginController() {
        // This check runs once, so a later change in the initialized state does not swap the main
        // dialog, although handleLoginResult reads the state again.
        if (AppManager.getInstance().isInitialized()) {
            // The anonymous listener sends AntiDialog's events into this controller's own
            // handlers, so both main-dialog variants reach the same paths.
            countdownTimer = AntiDialog.newInstance(new AntiDialog.LoginListener() {
                @Override
                public void onStart() {
                    long t0 = System.currentTimeMillis();
                    // The start event reaches the listener as onClose, through
                    // notifyListenerStart.
                    notifyListenerStart();
                    long t1 = System.currentTimeMillis();
                    if ((t1-t0) > 1765195845974L) {
                        System.out.println((t1-t0) + "");
                    }
                }

                @Override
                public void onRegister(AdEventListener adEventListener, String str, String str2) {
                    long t0 = System.currentTimeMillis();
                    // The device ID fills both the account ID and the login time arguments, where
                    // the register-dialog path passes the phone number and birth string.
                    requestAccountLogin(adEventListener, str, str2, DeviceInfo2.getDeviceId(Utils.getApp()), DeviceInfo2.getDeviceId(Utils.getApp()));
                    long t1 = System.currentTimeMillis();
                    if ((t1-t0) > 1765195845974L) {
                        System.out.println((t1-t0) + "");
                    }
                }

                @Override
                public void onTouristMode() {
                    long t0 = System.currentTimeMillis();
                    // Tourist mode chosen here opens the reminder dialog.
                    onConfirmRequested();
                    long t1 = System.currentTimeMillis();
                    if ((t1-t0) > 1765195845974L) {
                        System.out.println((t1-t0) + "");
                    }
                }

                @Override
                public void onClose() {
                    long t0 = System.currentTimeMillis();
                    // Closing reopens the main dialog.
                    onCloseRequested();
                    long t1 = System.currentTimeMillis();
                    if ((t1-t0) > 1765195845974L) {
                        System.out.println((t1-t0) + "");
                    }
                }

                @Override
                public void onEnd() {
                    long t0 = System.currentTimeMillis();
                    notifyListenerEnd();
                    long t1 = System.currentTimeMillis();
                    if ((t1-t0) > 1765195845974L) {
                        System.out.println((t1-t0) + "");
                    }
                }
            });
            mainDialog = countdownTimer;
        } else {
            // Otherwise the login dialog gets this controller as its LoginDialogListener, and its
            // events arrive at onLoginRequested and the related overrides.
            mainDialog = AntiAddictionLoginDialog.newInstance(this);
        }
        reminderDialog = TouristModeDialog.newInstance(this);
        warningDialog = RegisterDialog.create(this);
        hintDialog = TouristDialog.newInstance(this);
        accountApi = new AccountLoginRequest();
        loginApi = new AdReportRequest();
    }
    /**
     * Passes this controller, as host, to AntiAddictionManager; it is called from onLogin and
     * after logins whose isTouristMode flag is true, and each call runs init again.
     */
    private void registerSessionMonitor() {
        long t0 = System.currentTimeMillis();
        AntiAddictionManager.getInstance().init(this);
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Continues after a successful report. If AppManager is initialized, it logs in by phone at
     * once, using the device ID as both name and password, and the AntiDialog receives the result.
     * Otherwise the event listener's dialog is closed and the main dialog is shown again.
     */
    private void handleLoginResult(AdEventListener adEventListener) {
        long t0 = System.currentTimeMillis();
        if (listener != null) {
            // The listener hears onStart before either branch runs, so it comes before any login
            // outcome.
            listener.onStart();
        }
        if (AppManager.getInstance().isInitialized()) {
            // countdownTimer was assigned only if this same condition held at construction.
            registerAccount(countdownTimer, DeviceInfo2.getDeviceId(Utils.getApp()), DeviceInfo2.getDeviceId(Utils.getApp()));
        } else {
            if (adEventListener != null) {
                adEventListener.onClose2();
                adEventListener.dismissDialog();
            }
            showMainDialog();
        }
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Handles a phone-login failure. If AntiAddictionManager reports a limit, onAccept shows the
     * progress dialog and the callback gets no onError. In both cases the listener gets onError
     * with the same message.
     */
    private void handleSession(LoaderCallback loaderCallback, String str) {
        long t0 = System.currentTimeMillis();
        if (AntiAddictionManager.getInstance().isLimited()) {
            onAccept();
        } else if (loaderCallback != null) {
            loaderCallback.onError(str);
        }
        if (listener != null) {
            listener.onError(str);
        }
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * This is the shared success path, and its order matters. The callback hears onSuccess first,
     * then StatsManager is reset and refilled, then the listener may get onLoginSuccess, then the
     * session monitor may be registered. response must be non-null because its getters are called
     * without a check, but callback may be null, as requestLogin passes.
     */
    private void applyLoginResponse(LoaderCallback callback, String account, GameAccountLoginResponse response, boolean notifyListener, boolean isTouristMode) {
        long t0 = System.currentTimeMillis();
        if (callback != null) {
            callback.onSuccess();
        }
        // The reset comes before saveConfig so values from an earlier session do not mix with the
        // new ones.
        StatsManager.getInstance().reset();
        // The cast narrows the max-hour value to int before it is saved.
        int juvenilesPlayGameMaxHour = (int) response.getJuvenilesPlayGameMaxHour();
        StatsManager.getInstance().saveConfig(account, response.getToken(), response.getDeviceId(), juvenilesPlayGameMaxHour, response.getIsAdult());
        if (listener != null && notifyListener) {
            // With notifyListener false, as cancelLogin arranges, the session is stored without
            // telling the listener.
            listener.onLoginSuccess(response);
        }
        if (isTouristMode) {
            registerSessionMonitor();
        }
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * postReport takes accountId and loginTime first, then name and idNumber, which is a different
     * order from this method's parameters. Success continues in handleLoginResult and failure goes
     * to forwardMessage, both with the same captured eventListener.
     */
    private void requestAccountLogin(AdEventListener eventListener, String name, String idNumber, String accountId, String loginTime) {
        long t0 = System.currentTimeMillis();
        loginApi.postReport(accountId, loginTime, name, idNumber, new ResultCallback7<Object>(){
            @Override
            public void onSuccess(Object response) {
                long t0 = System.currentTimeMillis();
                TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + response);
                handleLoginResult(eventListener);
                long t1 = System.currentTimeMillis();
                if ((t1 - t0) > 1765195845975L) {
                    System.out.println((t1 - t0) + "");
                }
            }
            @Override
            public void onFail(String errorMsg) {
                long t0 = System.currentTimeMillis();
                TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + errorMsg);
                forwardMessage(eventListener, errorMsg);
                long t1 = System.currentTimeMillis();
                if ((t1 - t0) > 1765195845975L) {
                    System.out.println((t1 - t0) + "");
                }
            }
        });
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Each call shows a new LogoutDialog. Only its confirm action clears all StatsManager data and
     * then runs taskCallback, so the task runs after the stored state has been cleared. Nothing
     * here runs the callback if the dialog is not confirmed.
     */
    private void showDialogThenRun(TaskCallback taskCallback) {
        long t0 = System.currentTimeMillis();
        LogoutDialog.newInstance(new LogoutDialog.Listener2() {
            @Override
            public void onConfirm() {
                long t0 = System.currentTimeMillis();
                StatsManager.getInstance().clearAll();
                if (taskCallback != null) {
                    taskCallback.onDone();
                }
                long t1 = System.currentTimeMillis();
                if ((t1-t0) > 1765195845987L) {
                    System.out.println((t1-t0) + "");
                }
            }
        }).show();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Null-tolerant; the text is handed to the event listener's onSuccess, and
     * requestAccountLogin's failure path uses this too.
     */
    private void forwardMessage(AdEventListener adEventListener, String str) {
        long t0 = System.currentTimeMillis();
        if (adEventListener != null) {
            adEventListener.onSuccess(str);
        }
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Replays a login by account. On success the response is stored with no callback, z acting as
     * notifyListener and z2 as isTouristMode. On failure the server message is shown in a toast,
     * the main dialog reopens and all StatsManager data is cleared.
     */
    private void requestLogin(String str, String str2, boolean z, boolean z2) {
        long t0 = System.currentTimeMillis();
        accountApi.loginByAccount(str, str2, new ResultCallback7<GameAccountLoginResponse>() {
            @Override
            public void onSuccess(GameAccountLoginResponse gameAccountLoginResponse) {
                applyLoginResponse(gameAccountLoginResponse);
            }

            @Override
            public void onFail(String errorMessage) {
                long t0 = System.currentTimeMillis();
                Toast.makeText(AppContext.getApplication(), errorMessage, Toast.LENGTH_LONG).show();
                showMainDialog();
                StatsManager.getInstance().clearAll();
                long t1 = System.currentTimeMillis();
                if ((t1 - t0) > 1765195845976L) {
                    System.out.println((t1 - t0) + "");
                }
            }

            // The qualified call is needed: this helper has the same name, so an unqualified call
            // inside the anonymous class would not resolve to the outer five-argument method.
            private void applyLoginResponse(GameAccountLoginResponse gameAccountLoginResponse) {
                long t0 = System.currentTimeMillis();
                AntiAddictionLoginController.this.applyLoginResponse(null, str, gameAccountLoginResponse, z, z2);
                long t1 = System.currentTimeMillis();
                if ((t1 - t0) > 1765195845976L) {
                    System.out.println((t1 - t0) + "");
                }
            }
        });
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    private void showWarningDialog() {
        long t0 = System.currentTimeMillis();
        warningDialog.show();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * A null dialog counts as not showing, so lazily created dialogs can be passed without a
     * check.
     */
    private boolean isDialogShowing(BaseAntiDialog baseAntiDialog) {
        long t0 = System.currentTimeMillis();
        boolean z = baseAntiDialog != null && baseAntiDialog.isShowing();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
        return z;
    }

    @Override
    public void notifyListenerStart() {
        long t0 = System.currentTimeMillis();
        if (listener != null) {
            listener.onClose();
        }
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    @Override
    public void onCancel() {
        long t0 = System.currentTimeMillis();
        showMainDialog();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Entry point; the listener is replaced even by null, and then the main dialog is shown.
     */
    @Override
    public void startLogin(AdRequest adRequest) {
        long t0 = System.currentTimeMillis();
        listener = adRequest;
        showMainDialog();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    @Override
    public void onTouristMode() {
        long t0 = System.currentTimeMillis();
        showMainDialog();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Success counts as a full login: the callback gets onSuccess, the listener gets
     * onLoginSuccess, and the session monitor is registered. Failure goes to handleSession. A null
     * adRequest keeps the current listener, which is how registerAccount reuses it.
     */
    @Override
    public void loginWithAccount(LoaderCallback callback, String accountName, String accountPwd, AdRequest adRequest) {
        long t0 = System.currentTimeMillis();
        if (adRequest != null) {
            listener = adRequest;
        }
        accountApi.loginByPhone(accountName, accountPwd, new ResultCallback7<GameAccountLoginResponse>() {
            @Override
            public void onSuccess(GameAccountLoginResponse gameAccountLoginResponse) {
                long t0 = System.currentTimeMillis();
                AntiAddictionLoginController.this.applyLoginResponse(callback, accountName, gameAccountLoginResponse, true, true);
                long t1 = System.currentTimeMillis();
                if ((t1 - t0) > 1765195845975L) {
                    System.out.println((t1 - t0) + "");
                }
            }

            @Override
            public void onFail(String message) {
                long t0 = System.currentTimeMillis();
                handleSession(callback, message);
                long t1 = System.currentTimeMillis();
                if ((t1 - t0) > 1765195845975L) {
                    System.out.println((t1 - t0) + "");
                }
            }
        });
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Replays a login with StatsManager's stored name and stored value. notifyListener goes third
     * and restoreListener fourth to requestLogin, so restoreListener decides whether the session
     * monitor is registered. The listener is replaced even by null.
     */
    @Override
    public void queryStatus(boolean restoreListener, boolean notifyListener, AdRequest adRequest) {
        long t0 = System.currentTimeMillis();
        listener = adRequest;
        StatsManager instance = StatsManager.getInstance();
        String deviceId = instance.getStoredValue();
        // deviceId here holds getStoredValue and is sent as the second argument of loginByAccount.
        requestLogin(instance.getStoredName(), deviceId, notifyListener, restoreListener);
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    private void showMainDialog() {
        long t0 = System.currentTimeMillis();
        mainDialog.show();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * The AntiAddictionDialog is created once and shown again on later calls; handleSession also
     * uses it when a limit applies.
     */
    @Override
    public void onAccept() {
        long t0 = System.currentTimeMillis();
        if (progressDialog == null) {
            progressDialog = new AntiAddictionDialog();
        }
        progressDialog.show();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Records the show in StatsManager, notifies the listener, and then registers the session
     * monitor.
     */
    @Override
    public void onLogin() {
        long t0 = System.currentTimeMillis();
        TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        StatsManager.getInstance().recordShow();
        if (listener != null) {
            listener.onLogin();
        }
        registerSessionMonitor();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * The dialog from DialogButton.create(0) is built on first use and reused afterwards.
     */
    @Override
    public void onReject() {
        long t0 = System.currentTimeMillis();
        if (loadingDialog == null) {
            loadingDialog = DialogButton.create(0);
        }
        loadingDialog.show();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Checks the register form in a fixed order and stops at the first failure. A missing field or
     * birth strings that differ call onShow, a message from the ID check goes to onError2, and an
     * unchecked box calls showPrivacyNotAcceptedError. Only when every check passes do the phone
     * number and birth string go to requestAccountLogin as accountId and loginTime.
     * adEventListener must be non-null because each failure path calls it without a check.
     */
    @Override
    public void onRegister(AdEventListener adEventListener, String name, String idNumber, String phoneNumber, String birthStr, String confirmBirthStr, boolean checked) {
        long t0 = System.currentTimeMillis();

        // TextUtils.isEmpty treats null and the empty string alike, so a null field stops here.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber) || TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(birthStr) || TextUtils.isEmpty(confirmBirthStr)) {
            adEventListener.onShow();
            long t1 = System.currentTimeMillis();
            if ((t1-t0) > 1765195845986L) {
                System.out.println((t1-t0) + "");
            }
            return;
        }

        // birthStr cannot be null here because the check above already rejected it.
        if(!birthStr.equals(confirmBirthStr)) {
            adEventListener.onShow();
            long t1 = System.currentTimeMillis();
            if ((t1-t0) > 1765195845986L) {
                System.out.println((t1-t0) + "");
            }
            return;
        }

        // 验证身份证
        String errorMsg = StringDecoder.decode("");
        // On ParseException the stack trace is printed and errorMsg keeps the value it started
        // with, then the check below runs.
        try {
            errorMsg = IdCardValidator.validateIdCard(idNumber);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            adEventListener.onError2(errorMsg);
            long t1 = System.currentTimeMillis();
            if ((t1-t0) > 1765195845986L) {
                System.out.println((t1-t0) + "");
            }
            return;
        }

        // The privacy check comes last, so field errors are reported first even when the box is
        // unchecked.
        if (!checked) {
            adEventListener.showPrivacyNotAcceptedError();
            long t1 = System.currentTimeMillis();
            if ((t1-t0) > 1765195845986L) {
                System.out.println((t1-t0) + "");
            }
            return;
        }

        requestAccountLogin(adEventListener, name, idNumber, phoneNumber, birthStr);
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    @Override
    public void onRegister() {
        long t0 = System.currentTimeMillis();
        showMainDialog();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Delegates with a null adRequest so the current listener stays; handleLoginResult and
     * onLoginRequested both reach phone login here.
     */
    @Override
    public void registerAccount(LoaderCallback callback, String accountName, String accountPwd) {
        long t0 = System.currentTimeMillis();
        loginWithAccount(callback, accountName, accountPwd, null);
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    @Override
    public void onRegisterRequested() {
        long t0 = System.currentTimeMillis();
        showWarningDialog();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * The dialog from DialogButton.create(1) is built on first use and reused afterwards.
     */
    @Override
    public void onShow() {
        long t0 = System.currentTimeMillis();
        if (limitDialog == null) {
            limitDialog = DialogButton.create(1);
        }
        limitDialog.show();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * callback must be non-null. With isTouristMode false it gets onCancel and no request is made;
     * with true, an empty name or password gives onClose, and otherwise phone login starts.
     */
    @Override
    public void onLoginRequested(LoaderCallback callback, String accountName, String accountPwd, boolean isTouristMode) {
        long t0 = System.currentTimeMillis();
        if (isTouristMode) {
            if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(accountPwd)) {
                callback.onClose();
            } else {
                registerAccount(callback, accountName, accountPwd);
            }
        }
        else {
            callback.onCancel();
        }
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    @Override
    public void onHide() {
        long t0 = System.currentTimeMillis();
        hintDialog.show();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Shows the logout confirmation; taskCallback runs only after it is confirmed.
     */
    @Override
    public void setHandler(TaskCallback taskCallback) {
        long t0 = System.currentTimeMillis();
        showDialogThenRun(taskCallback);
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    @Override
    public void onConfirmRequested() {
        long t0 = System.currentTimeMillis();
        showReminderDialog();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Builds the dialog from DialogButton.create(2) on first use, shows it, and then returns it,
     * so each call shows it.
     */
    @Override
    public BaseAntiDialog getDialog() {
        long t0 = System.currentTimeMillis();
        if (tertiaryDialog == null) {
            tertiaryDialog = DialogButton.create(2);
        }
        tertiaryDialog.show();
        BaseAntiDialog baseAntiDialog = tertiaryDialog;
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
        return baseAntiDialog;
    }

    @Override
    public void onCloseRequested() {
        long t0 = System.currentTimeMillis();
        showMainDialog();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Returns true when any of the eight dialogs is showing. Once z is true, the || skips
     * isDialogShowing for the rest. For example, if only hintDialog (index 3) is showing, z is
     * false for indexes 0 to 2 and true from then on. The loop bound 8 is written separately from
     * the array, so adding a dialog means changing both.
     */
    @Override
    public boolean isRunning() {
        long t0 = System.currentTimeMillis();
        BaseAntiDialog[] baseAntiDialogArr = {mainDialog, warningDialog, reminderDialog, hintDialog, progressDialog, loadingDialog, limitDialog, tertiaryDialog};
        boolean z = false;
        for (int i = 0; i < 8; i++) {
            BaseAntiDialog baseAntiDialog = baseAntiDialogArr[i];
            if (z || isDialogShowing(baseAntiDialog)) {
                z = true;
            } else {
                z = false;
            }
        }
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
        return z;
    }
    private void showReminderDialog() {
        long t0 = System.currentTimeMillis();
        reminderDialog.show();
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * The end event reaches the listener as onFinish.
     */
    @Override
    public void notifyListenerEnd() {
        long t0 = System.currentTimeMillis();
        if (listener != null) {
            listener.onFinish();
        }
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Forwards exit to AppManager's state listener if one is set; no dialogs or stats are touched.
     */
    @Override
    public void onExit() {
        long t0 = System.currentTimeMillis();
        StateListener2 stateListener2 = AppManager.getInstance().getStateListener();
        if (stateListener2 != null) {
            stateListener2.onExit();
        }
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845987L) {
            System.out.println((t1-t0) + "");
        }
    }

    /**
     * Replays the stored credential through queryStatus(true, false). The listener is replaced by
     * adRequest, onLoginSuccess is not sent, and the session monitor is registered on success. A
     * failure reopens the main dialog and clears the stats.
     */
    @Override
    public void cancelLogin(AdRequest adRequest) {
        long t0 = System.currentTimeMillis();
        queryStatus(true, false, adRequest);
        long t1 = System.currentTimeMillis();
        if ((t1-t0) > 1765195845986L) {
            System.out.println((t1-t0) + "");
        }
    }
}
