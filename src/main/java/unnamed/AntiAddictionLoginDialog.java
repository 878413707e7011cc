/*
 * Shows the sign-in dialog of the anti-addiction flow from a fixed layout and sends each button to
 * the LoginDialogListener given to newInstance. Sign-in needs the privacy checkbox ticked. The
 * dialog then passes itself as the LoaderCallback, so the outcome comes back through onSuccess,
 * onError or onClose. The AppManager blocked flag both shows the tourist button and is sent as the
 * tourist-mode argument.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;

/**
 * Account sign-in of the anti-addiction flow: account and password, register, play as a tourist, close.
 */
public class AntiAddictionLoginDialog extends BaseAntiDialog implements LoaderCallback {

    /**
     * Only newInstance sets this. Every click handler, initDialog and onSuccess use it without a
     * null check, so dialogs must be created through newInstance.
     */
    private LoginDialogListener listener;

    public static AntiAddictionLoginDialog newInstance(LoginDialogListener listener) {
        AntiAddictionLoginDialog dialog = new AntiAddictionLoginDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_login_by_type_1;
    }

    @Override
    public void initDialog(View dialogView) {
        EditText account = dialogView.findViewById(R.id.edt_account);
        EditText password = dialogView.findViewById(R.id.edt_password);
        PrivacyCheckBox checkbox = dialogView.findViewById(R.id.checkbox);
        // Confirm does not close the dialog. It stays open until a LoaderCallback result arrives,
        // so an onError toast leaves the user free to retry.
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (!checkbox.isChecked()) {
                showPrivacyNotAcceptedError();
            } else {
                // The blocked flag is read again on every click, so it can differ from the value
                // that set the tourist button's visibility in initDialog.
                listener.onLoginRequested(this, readText(account), readText(password),
                        ((AppManager) AppManager.getInstance()).isBlocked());
            }
        });
        // Register, tourist and close all dismiss first and then notify the listener. None of them
        // calls notifyListenerEnd.
        dialogView.findViewById(R.id.btn_register).setOnClickListener(v -> {
            dismissDialog();
            listener.onRegisterRequested();
        });
        View tourist = dialogView.findViewById(R.id.btn_tourist_mode);
        // Visibility is decided once, when the dialog is built. If the flag changes while the
        // dialog is open, the button is not shown or hidden to match.
        tourist.setVisibility(((AppManager) AppManager.getInstance()).isBlocked() ? View.VISIBLE : View.GONE);
        tourist.setOnClickListener(v -> {
            dismissDialog();
            listener.onConfirmRequested();
        });
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismissDialog();
            listener.onCloseRequested();
        });
        // Runs after every handler is wired. Its counterpart notifyListenerEnd is reached only
        // from onSuccess.
        listener.notifyListenerStart();
    }

    /**
     * Returns an empty string when the field has no text, so the listener never receives null
     * credentials.
     */
    private String readText(EditText editText) {
        Editable editable = editText.getText();
        return editable == null ? "" : editable.toString();
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void showPrivacyNotAcceptedError() {
        ToastHelper2.getInstance().showMessage(
                Utils.getApp().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error));
    }

    @Override
    public void onError(String message) {
        ToastHelper2.getInstance().showMessage(message);
    }

    /** Signed in: the dialog closes and the flow goes on. */
    @Override
    public void onSuccess() {
        dismiss();
        listener.notifyListenerEnd();
    }

    /**
     * Closes the dialog without calling onCloseRequested, unlike the close icon.
     */
    @Override
    public void onClose() {
        dismiss();
    }

    /** What the sign-in dialog asks of the anti-addiction flow. */
    public interface LoginDialogListener {
        void notifyListenerStart();

        void notifyListenerEnd();

        void onRegisterRequested();

        /** @param isTouristMode whether tourists may play (then the account is registered on the spot) */
        void onLoginRequested(LoaderCallback callback, String accountName, String accountPwd, boolean isTouristMode);

        void onConfirmRequested();

        void onCloseRequested();
    }
}
