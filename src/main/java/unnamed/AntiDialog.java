/*
 * A dialog that collects a name and an ID card number for anti-addiction registration and reports
 * the user's choice to a LoginListener. newInstance stores the listener, and initDialog wires up
 * the tourist, register and close buttons. Each click handler calls back to the listener when one
 * is set, then records the click with SensorsDataAutoTrackHelper. On register the dialog passes
 * itself to listener.onRegister, so the listener can later call onSuccess, onError and the other
 * callbacks here to show a message or dismiss the dialog. User-facing messages are shown as toasts
 * through the ToastHelper2 singleton.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

import java.text.ParseException;

/**
 * 设置防沉迷认证信息，如：姓名、身份证号
 */
public class AntiDialog extends BaseAntiDialog implements AdEventListener, LoaderCallback {

    /**
     * May be null. The click handlers check it before use, but initDialog passes it to the
     * checkbox as it is.
     */
    private LoginListener listener;

    /**
     * 创建弹窗
     *
     * @param listener 防沉迷事件监听器
     */
    public static AntiDialog newInstance(LoginListener listener) {
        AntiDialog dialog = new AntiDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_login_by_type_2;
    }

    @Override
    public void initDialog(View dialogView) {
        // The tourist button is shown and clickable only when the AppManager singleton reports
        // isBlocked(); otherwise it is removed from layout with GONE.
        AppManager tictok = (AppManager) AppManager.getInstance();

        TextView tourist = dialogView.findViewById(R.id.btn_tourist_mode);
        if (tictok.isBlocked()) {
            tourist.setText(StringDecoder.decode(""));
            tourist.setVisibility(View.VISIBLE);
            tourist.setOnClickListener(this::onTouristClick);
        } else {
            tourist.setVisibility(View.GONE);
        }

        EditText account = dialogView.findViewById(R.id.edt_account);
        EditText phone = dialogView.findViewById(R.id.edt_card);
        PrivacyCheckBox checkbox = dialogView.findViewById(R.id.checkbox);

        // The lambdas capture these views, so the handler reads the field text and checkbox state
        // at click time, not at setup.
        dialogView.findViewById(R.id.btn_register).setOnClickListener(v -> onRegisterClick(account, phone, checkbox, v));
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> this.onCloseClick(v));

        TextView title = dialogView.findViewById(R.id.tv_title);
        title.setText(StringDecoder.decode(""));
        TextView titleDesc = dialogView.findViewById(R.id.tv_title_desc);
        titleDesc.setText(StringDecoder.decode(""));
        // The same listener also serves as the privacy checkbox's item click listener, which its
        // BaseMinWidthDialog.Listener supertype makes possible.
        checkbox.setItemClickListener(listener);
    }

    @SensorsDataInstrumented
    private void onTouristClick(View v) {
        // The dialog is dismissed before the listener is told to enter tourist mode.
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRegisterClick(EditText account, EditText phone, PrivacyCheckBox checkbox, View v) {
        if (listener != null) {
            // The account field gives the name, and the edt_card field gives the number that is
            // checked as an ID card below.
            String nick = readText(account);
            String mobile = readText(phone);

            // If the privacy box is unchecked, only the privacy toast is shown and the input is
            // not validated.
            if (!checkbox.isChecked()) {
                showPrivacyError();
            } else {
                String error = StringDecoder.decode("");
                // Any non-empty string returned here becomes the error shown below. A
                // ParseException is printed and leaves error at its initial value.
                try {
                    error = IdCardValidator.validateIdCard(mobile);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Emptiness is checked before the validation result, so a blank field always gives
                // the register-error toast, even when validation also failed.
                if (TextUtils.isEmpty(nick) || TextUtils.isEmpty(mobile)) {
                    onShow();
                } else if (!TextUtils.isEmpty(error)) {
                    onError2(error);
                } else {
                    // The dialog passes itself as the callback, so the listener's result comes
                    // back through onSuccess, onError and related methods here.
                    listener.onRegister(this, nick, mobile);
                }
            }
        }
        // The click is recorded in every case, including when there is no listener or the input is
        // rejected.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismissDialog();
        if (listener != null) {
            listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns "" instead of null for missing or empty text, so callers only need
     * TextUtils.isEmpty.
     */
    private String readText(EditText editText) {
        Editable editable = editText.getText();
        if (editable != null && editable.length() > 0) {
            return editable.toString();
        }
        return "";
    }

    @Override
    public void onError2(String message) {
        ToastHelper2.getInstance().showMessage(message);
    }

    @Override
    public void onError(String message) {
        ToastHelper2.getInstance().showMessage(message);
    }

    public interface LoginListener extends BaseMinWidthDialog.Listener {

        /** The dialog's flow starts. */
        void onStart();

        /** The dialog's flow ends. */
        void onEnd();

        /**
         * 点击注册按钮
         */
        void onRegister(AdEventListener loaderCallback, String nick, String mobile);

        /**
         * 游客模式
         */
        void onTouristMode();

        /**
         * 关闭界面
         */
        void onClose();
    }

    @Override
    public void onClose2() {

    }

    /**
     * A success without a message closes the dialog. The variant that takes a message only shows a
     * toast and leaves the dialog open.
     */
    @Override
    public void onSuccess() {
        dismissDialog();
    }

    @Override
    public void onClose() {
        ToastHelper2.getInstance().showMessage(StringDecoder.decode(""));
    }

    @Override
    public void onSuccess(String message) {
        ToastHelper2.getInstance().showMessage(message);
    }

    @Override
    public void showPrivacyError() {
        String message = SdkCore.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        ToastHelper2.getInstance().showMessage(message);
    }

    @Override
    public void onShow() {
        String message = SdkCore.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_register_error_info);
        ToastHelper2.getInstance().showMessage(message);
    }

    @Override
    public void dismissDialog() {
        // dialog is inherited from BaseAntiDialog. The check skips dismissal when it has not been
        // set.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
