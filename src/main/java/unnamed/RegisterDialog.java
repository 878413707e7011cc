/*
 * Shows a registration dialog that collects real name, ID number, account, password, password
 * confirmation and privacy consent, and hands them unvalidated to a RegisterListener. The listener
 * is attached only through the static create method. It receives this dialog as an
 * AdEventListener, so it can report results back through callbacks that show toasts for success,
 * errors, missing consent and a register error, or dismiss the dialog. The back key and the close
 * button both dismiss the dialog and report cancellation to the listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

/**
 * 注册弹框
 */
public class RegisterDialog extends BaseAntiDialog implements AdEventListener, DialogInterface.OnDismissListener {

    /**
     * These view fields stay null until initDialog fills them, so onSubmitClick relies on
     * initDialog having run first.
     */
    private EditText realNameEdit;
    private EditText idEdit;
    private EditText accountEdit;
    private EditText passwordEdit;
    private EditText confirmPasswordEdit;
    private PrivacyCheckBox privacyCheckBox;
    /**
     * Set only in create and may be null; every callback checks it except setItemClickListener,
     * which receives it as is.
     */
    private RegisterListener listener;

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int rid = R.layout.antiaddiction_dialog_register;
        long time10 = System.currentTimeMillis() - startTime;
        // Every method here measures its own run time and prints it only when it exceeds this
        // constant.
        if (time10 > 1765195845994L) {
            System.out.println(time10 + "");
        }
        return rid;
    }

    @Override
    public void initDialog(View root) {

        long startTime = System.currentTimeMillis();
        realNameEdit = root.findViewById(R.id.edt_real_name);
        idEdit = root.findViewById(R.id.edt_ID);
        accountEdit = root.findViewById(R.id.edt_account);
        passwordEdit = root.findViewById(R.id.edt_password);
        confirmPasswordEdit = root.findViewById(R.id.edt_password_confirm);
        privacyCheckBox = root.findViewById(R.id.checkbox);
        root.findViewById(R.id.btn_register).setOnClickListener(this::onSubmitClick);
        // The inherited dialog field must already exist when initDialog runs, because the key
        // listener is set on it here.
        dialog.setOnKeyListener(this::onDialogKey);
        root.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        TextView accountTv = root.findViewById(R.id.tv_account);
        String accountText = StringDecoder.decode("");
        String tip = accountText;
        accountTv.setText(tip);

        // RegisterListener extends OnItemClickListener, so the same listener also handles clicks
        // on the privacy checkbox's items.
        privacyCheckBox.setItemClickListener(listener);
        long time9 = System.currentTimeMillis() - startTime;
        if (time9 > 1765195845994L) {
            System.out.println(time9 + "");
        }
    }

    private boolean onDialogKey(DialogInterface d, int key, KeyEvent event) {
        long startTime = System.currentTimeMillis();
        // The back key is handled only when a listener exists. The key listener is cleared before
        // dismissing because KEYCODE_BACK arrives for both the down and the up action, and
        // onCancel would otherwise be called twice.
        if (key == KeyEvent.KEYCODE_BACK && listener != null) {
            dialog.setOnKeyListener(null);
            dialog.dismiss();
            listener.onCancel();
        }

        long time7 = System.currentTimeMillis() - startTime;
        if (time7 > 1765195845994L) {
            System.out.println(time7 + "");
        }
        // Returning false leaves the key event unconsumed, so default handling can still run.
        return false;
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        long startTime = System.currentTimeMillis();
        // Without a listener nothing is read, but the click is still tracked below.
        if (listener != null) {
            String realName = readText(realNameEdit);
            String id = readText(idEdit);
            String account = readText(accountEdit);
            String password = readText(passwordEdit);
            String confirmPassword = readText(confirmPasswordEdit);
            // The consent state is passed on rather than checked here; the listener decides and
            // can call showPrivacyNotAcceptedError back.
            boolean privacyOk = privacyCheckBox.isChecked();
            // Passing this lets the listener answer through onSuccess, onError2, onClose2, onShow
            // or dismissDialog.
            listener.onRegister(this, realName, id, account, password, confirmPassword, privacyOk);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        long time8 = System.currentTimeMillis() - startTime;
        if (time8 > 1765195845994L) {
            System.out.println(time8 + "");
        }
    }

    // Returns the field's text, or an empty string when nothing was entered
    private String readText(EditText editText) {
        // A null Editable is treated like empty text, so callers never receive null.
        long startTime = System.currentTimeMillis();
        Editable text = editText.getText();
        if (text != null && text.length() > 0) {
            String value = text.toString();
            long time6 = System.currentTimeMillis() - startTime;
            if (time6 > 1765195845994L) {
                System.out.println(time6 + "");
            }
            return value;
        }
        long time6 = System.currentTimeMillis() - startTime;
        if (time6 > 1765195845994L) {
            System.out.println(time6 + "");
        }
        return "";
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        long startTime = System.currentTimeMillis();
        // Unlike the back key, the close button dismisses the dialog even when no listener is set.
        dialog.dismiss();
        if (listener != null) {
            listener.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long time5 = System.currentTimeMillis() - startTime;
        if (time5 > 1765195845994L) {
            System.out.println(time5 + "");
        }
    }

    @Override
    public void onSuccess(String message) {
        long startTime = System.currentTimeMillis();
        ToastHelper2.getInstance().showMessage(message);
        long time3 = System.currentTimeMillis() - startTime;
        if (time3 > 1765195845994L) {
            System.out.println(time3 + "");
        }
    }

    @Override
    public void onClose2() {
        long startTime = System.currentTimeMillis();
        // Shows a fixed success string from resources, using the application context rather than
        // the dialog's own.
        Toast.makeText(SdkCore.getApplication(), R.string.module_anti_addiction_dialog_register_success, Toast.LENGTH_SHORT).show();

        long time3 = System.currentTimeMillis() - startTime;
        if (time3 > 1765195845994L) {
            System.out.println(time3 + "");
        }
    }

    @Override
    public void onError2(String message) {
        long startTime = System.currentTimeMillis();
        ToastHelper2.getInstance().showMessage(message);
        long time3 = System.currentTimeMillis() - startTime;
        if (time3 > 1765195845994L) {
            System.out.println(time3 + "");
        }
    }

    @Override
    public void showPrivacyNotAcceptedError() {
        long startTime = System.currentTimeMillis();
        // Reuses the login dialog's not-accepted-privacy string for this message.
        String tip = SdkCore.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        ToastHelper2.getInstance().showMessage(tip);
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1765195845994L) {
            System.out.println(time2 + "");
        }
    }

    @Override
    public void dismissDialog() {
        long startTime = System.currentTimeMillis();
        // Guarded because the inherited dialog may not have been created yet.
        if (dialog != null) {
            dialog.dismiss();
        }
        long time3 = System.currentTimeMillis() - startTime;
        if (time3 > 1765195845994L) {
            System.out.println(time3 + "");
        }
    }

    /**
     * The only place the listener is attached; callers receive the dialog as its base type.
     */
    public static BaseAntiDialog create(RegisterListener listener) {
        long startTime = System.currentTimeMillis();
        RegisterDialog dialog = new RegisterDialog();
        dialog.listener = listener;
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1765195845994L) {
            System.out.println(time2 + "");
        }
        return dialog;
    }

    public interface RegisterListener extends BaseMinWidthDialog.OnItemClickListener {

        /**
         * The first argument is the dialog itself, through which the implementation reports the
         * outcome.
         */
        void onRegister(AdEventListener loading, String realName,
                        String idCardNo, String account,
                        String password, String confirmPassword,
                        boolean agreePrivacy);

        /**
         * Called from both the back key and the close button, each time after the dialog has been
         * dismissed.
         */
        void onCancel();
    }

    @Override
    public void onShow() {
        long startTime = System.currentTimeMillis();
        // Shows the fixed register-error string as a toast; nothing about the dialog's visibility
        // changes.
        String error = SdkCore.getApplication().getString(R.string.module_anti_addiction_dialog_register_error_info);
        ToastHelper2.getInstance().showMessage(error);
        long time2 = System.currentTimeMillis() - startTime;
        if (time2 > 1765195845994L) {
            System.out.println(time2 + "");
        }
    }
}
