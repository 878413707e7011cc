/*
 * Shows the ad SDK's open-or-install app dialog and reports both the dialog that appeared and the
 * button the user pressed. showDialog stores the SDK's return code in the static dialogResult, and
 * the click listener reads it later. A result of 1 makes the chosen action INSTALL and any other
 * value makes it OPEN; the action is set on the callback and a statistics event is sent. Because
 * dialogResult is shared, a second showDialog call overwrites the value that a pending click from
 * an earlier dialog will read.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优量汇对话框判断类
 *
 */

public class GdtAppDialogHelper {

    /**
     * Holds -100 until a dialog is shown; -100 is also the index sent with the event reported when
     * the dialog is shown.
     */
    private static int dialogResult = -100;

    public static void showDialog(AppDialogCallback callback) {
        dialogResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int index) {
                // Button index 1 maps to the first action and every other index maps to the
                // second.
                if (index == 1) {
                    handleFirstChoice(callback);
                } else {
                    handleSecondChoice(callback);
                }
            }
        });
        // Result 0 sets NO_APP as the second action and reports action type 0. Results 1 and 2
        // only report their type, and any other result reports nothing.
        switch (dialogResult) {
            case 0:
                callback.setSecondAction(GdtApkType.Type.NO_APP);
                reportEvent(0, -100);
                break;
            case 1:
                reportEvent(1, -100);
                break;
            case 2:
                reportEvent(2, -100);
                break;
        }
    }

    public static void handleFirstChoice(AppDialogCallback callback) {
        reportFirstChoice(callback);
    }


    private static void reportFirstChoice(AppDialogCallback callback) {
        if (dialogResult == 1) {// dialogResult == 1 为INSTALL；dialogResult == 2 为OPEN
            callback.setFirstAction(GdtApkType.Type.INSTALL);
            // Index 0 in the event marks the first button; reportSecondChoice sends 1 for the
            // second.
            reportEvent(1, 0);
        } else {
            callback.setFirstAction(GdtApkType.Type.OPEN);
            reportEvent(2, 0);
        }
    }

    public static void handleSecondChoice(AppDialogCallback callback) {
        reportSecondChoice(callback);
    }

    /**
     * 行为类型 notOpenOrInstall=0;
     * install=1;
     * open=2;
     *
     * @param actionType
     */

    private static void reportEvent(int actionType, int index) {
            try {
                // The event carries the action type and the button index: 0, 1, or -100 when the
                // dialog was shown. A JSONException is printed and the event is dropped.
                JSONObject eventObj = new JSONObject();
                eventObj.put(StringDecoder.decode(""), actionType);
                eventObj.put(StringDecoder.decode(""), index);
                StatisticsReporter.getInstance(SdkCore.getApplication()).sendEvent(StringDecoder.decode(""), eventObj);
            } catch (JSONException jse) {
                jse.printStackTrace();
            }
    }

    private static void reportSecondChoice(AppDialogCallback callback) {
        if (dialogResult == 1) {// dialogResult == 1 为INSTALL；dialogResult == 2 为OPEN
            callback.setSecondAction(GdtApkType.Type.INSTALL);
            reportEvent(1, 1);
        } else {
            callback.setSecondAction(GdtApkType.Type.OPEN);
            reportEvent(2, 1);
        }
    }
}
