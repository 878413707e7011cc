// Stand-in for the TPush (Tencent push) SDK. There is no push server here: register answers at once
// with responseCode 0 and a registration id made on this device (kept for the process).
package unnamed;

import android.content.Context;

import java.util.UUID;

public class TPush {
    private static String channel;
    private static String registerId;

    public static void init(Context context, String appChannel) {
        channel = appChannel;
    }

    public static boolean isSupportPush(Context context) {
        return channel != null;
    }

    public static synchronized void register(Context context, String brand, String manufacturer, PushCallback callback) {
        if (registerId == null) {
            registerId = UUID.randomUUID().toString();
        }
        callback.onRegister(0, registerId);
    }
}
