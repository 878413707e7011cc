package unnamed;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * The one-button notices of the anti-addiction flow: 0 the day's play time is used up, 1 the tourist's time is
 * used up, 2 the play time notice shown while the countdown runs. The first two end the game on their button.
 */
public class DialogButton extends BaseContentDialog {

    private final int type;

    private DialogButton(int type) {
        this.type = type;
        if (type != 2) {
            setButtonClickListener(v -> {
                StateListener2 stateListener = AppManager.getInstance().getStateListener();
                if (stateListener != null) {
                    stateListener.onExit();
                }
            });
        }
    }

    public static BaseAntiDialog create(int type) {
        return new DialogButton(type);
    }

    @Override
    public String getContentText() {
        int text = type == 0 ? R.string.module_anti_addiction_dialog_time_up
                : type == 1 ? R.string.module_anti_addiction_dialog_tourist_limit
                : R.string.module_anti_addiction_dialog_play_time;
        return Utils.getApp().getString(text);
    }

    @Override
    public String getButtonText() {
        return Utils.getApp().getString(R.string.module_anti_addiction_common_btn_confirm);
    }
}
