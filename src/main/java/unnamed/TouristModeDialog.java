/*
 * A dialog that offers a choice between tourist mode and logging in. Each button dismisses the
 * dialog, notifies the listener passed to newInstance, and then reports the click to Sensors Data
 * tracking. getLayoutId supplies the layout, and initDialog wires both buttons and fills in the
 * title and body text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class TouristModeDialog extends BaseAntiDialog {
    /**
     * The listener is assigned after construction instead of through a constructor argument; it
     * may be null, and the click handlers check for that.
     */
    public static TouristModeDialog newInstance(TouristModeListener listener) {
        TouristModeDialog touristModeDialog = new TouristModeDialog();
        touristModeDialog.listener = listener;
        return touristModeDialog;
    }

    private TouristModeListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_tourist_mode;
    }

    @Override
    public void initDialog(View rootView) {
        // Method references route each button to its own handler, and both handlers follow the
        // same dismiss, notify, track order.
        rootView.findViewById(R.id.btn_tourist_mode).setOnClickListener(this::onTouristModeClick);
        rootView.findViewById(R.id.btn_tourist_go_login).setOnClickListener(this::onLoginClick);
        TextView tvContent = rootView.findViewById(R.id.tv_content);
        // The title and body text are set here at runtime, replacing whatever the layout defines.
        tvContent.setText(ULogPrintUtil.decode(""));
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText(ULogPrintUtil.decode(""));
    }

    @SensorsDataInstrumented
    private void onTouristModeClick(View v) {
        // Dismisses through the inherited dialog field before the callback, so the listener runs
        // after the dialog has been asked to close.
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode();
        }
        // Tracking runs last and happens even when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLoginClick(View v) {
        // Mirrors the tourist-mode handler but calls onLogin instead.
        dialog.dismiss();
        if (listener != null) {
            listener.onLogin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface TouristModeListener {

        void onTouristMode();

        void onLogin();
    }
}
