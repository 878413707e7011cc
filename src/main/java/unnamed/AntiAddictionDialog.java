/*
 * Dialog whose content text is a decoded format string filled with the year, month and day from
 * getResetDate, and whose button label comes from string resources. Pressing the button calls
 * onExit on the app's state listener, when one is set, and then records the click for analytics.
 */
package unnamed;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.talratra.guang.antiaddictionsdk.R;

import java.util.Calendar;

public class AntiAddictionDialog extends BaseContentDialog {
    public AntiAddictionDialog() {
        // The state listener may be unset, so onExit is called only when AppManager returns one;
        // the click is tracked afterwards either way.
        setButtonClickListener(v -> {
            long _ct = System.currentTimeMillis();
            StateListener2 stateListener = AppManager.getInstance().getStateListener();
            if (stateListener != null) {
                StateListener2 proceedCallback = stateListener;
                proceedCallback.onExit();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            long _te = System.currentTimeMillis() - _ct;
            if (_te > 1765195846005L) {
                System.out.println(_te + "ms)");
            }
        });
    }

    /**
     * Returns {year, month 1 to 12, day}; Calendar.MONTH is zero-based, hence the +1. At 22:00 or
     * later one day is added, and Calendar carries it into the next month or year, so at 23:00 on
     * a month's last day the result is the first of the next month.
     */
    private int[] getResetDate() {
        long _ct = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // From 22:00 on, the following day is used
        calendar.add(Calendar.DAY_OF_YEAR, hour >= 22 ? 1 : 0);
        int[] date = new int[]{
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
        };
        long _te = System.currentTimeMillis() - _ct;
        if (_te > 1765195846005L) {
            System.out.println(_te + "ms)");
        }
        return date;
    }

    @Override
    public String getContentText() {
        long _ct = System.currentTimeMillis();
        int[] date = getResetDate();
        String encodedText = "oc7ep/zcmfPyj8KM19Tl0NHejtbKl/3Jn+PR1o/ItrP0it3PmOrIldXIv62YnNumotfTpcvInMHxguaG1cfC0fzygfnJlPL8n/Dd2LLgtKnijefKns72leTAv7min+qCo9TdpO3anNz3jM6UAEi1ofGG4PKX3tuV789h16XMtaHniNTUluvBlsX/v4mKnNu5pO7lp/PansvzjPWQ1/X80d7VgvzklO3Fkf3t1YrAdgdjCoL4xVdIVxyMxbkXSXdSofnCeZflzEKd4t/ejva7mfCL98mW4vyW1uO/v6CcxICu+dOi8fA=";
        // The template must take three integer arguments in the order year, month, day.
        String formattedStr = String.format(StringDecoder.decodeAll(encodedText), date[0], date[1], date[2]);
        long _te = System.currentTimeMillis() - _ct;
        if (_te > 1765195846005L) {
            System.out.println(_te + "ms)");
        }
        return formattedStr;
    }

    @Override
    public String getButtonText() {
        long _ct = System.currentTimeMillis();
        String res = SdkCore.getApplication().getString(R.string.module_anti_addiction_common_btn_confirm);
        long _te = System.currentTimeMillis() - _ct;
        if (_te > 1765195846005L) {
            System.out.println(_te + "ms)");
        }
        return res;
    }
}
