// Stand-in for the TPush (Tencent push) SDK callback, used by unnamed/PushInitializer2.kt.
package unnamed;

public interface PushCallback {
    void onRegister(int responseCode, String registerID);

    void onUnbind(int responseCode, int status);

    void onStatusChanged(int responseCode, int status);

    void onTimeReceived(int responseCode, String pushTime);

    void onSuccess(int responseCode);

    void onError(int code, String msg);
}
