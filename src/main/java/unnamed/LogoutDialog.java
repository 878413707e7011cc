/*
 * Logout confirmation dialog. newInstance stores the listener and initDialog wires the two
 * buttons. Both buttons dismiss the dialog and then report the click to Sensors analytics, and
 * only confirm notifies the listener.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class LogoutDialog extends BaseAntiDialog {

    private Listener2 listener;

    public static BaseAntiDialog newInstance(Listener2 listener) {
        LogoutDialog dialog = new LogoutDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_logout;
    }

    @Override
    public void initDialog(View dialogView) {
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClick);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        dialog.dismiss();
        // A null listener is tolerated; confirm then only dismisses the dialog.
        if (listener != null) {
            listener.onConfirm();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Implemented by the caller to act on a confirmed logout.
     */
    public interface Listener2 {
        void onConfirm();
    }

}
