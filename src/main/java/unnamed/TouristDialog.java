/*
 * Shows a dialog from a fixed layout with a title, a content text and exit and register buttons.
 * The content text depends on whether the device is in landscape. Either button dismisses the
 * dialog, tells the listener given to newInstance and then reports the click to Sensors Data
 * tracking. A null listener is allowed: the dialog still closes and the click is still tracked.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class TouristDialog extends BaseAntiDialog {

    private ActionListener listener;

    /**
     * The listener is set only here, so instances built another way have a null listener.
     */
    public static TouristDialog newInstance(ActionListener listener) {
        TouristDialog dialog = new TouristDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_tourist_timeout_mode;
    }

    @Override
    public void initDialog(View view) {
        view.findViewById(R.id.btn_tourist_exit).setOnClickListener(v -> onExitClick(v));
        view.findViewById(R.id.btn_tourist_go_register).setOnClickListener(v -> onRegisterClick(v));
        // Orientation is read once, when the view is set up, and picks one of two content texts.
        boolean landscape = view.getResources().getConfiguration()
                .orientation == Configuration.ORIENTATION_LANDSCAPE;
        ((TextView) view.findViewById(R.id.tv_content)).setText(landscape ?
                StringDecoder.decode("") : StringDecoder.decode(""));
        ((TextView) view.findViewById(R.id.btn_tourist_exit)).setText(StringDecoder.decode(""));
        ((TextView) view.findViewById(R.id.tv_title)).setText(StringDecoder.decode(""));

    }


    @SensorsDataInstrumented
    private void onExitClick(View view) {
        // The dialog closes before the listener runs, so the listener can open another screen
        // without this dialog still on top.
        dialog.dismiss();
        if (listener != null) {
            listener.onExit();
        }
        // Tracking runs after the listener, so the click is recorded even when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onRegister();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface ActionListener {
        void onExit();

        void onRegister();
    }

}
