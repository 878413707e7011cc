package unnamed;

import android.content.Context;

import androidx.annotation.RequiresApi;

/** Whether the device runs in a plain user environment: neither USB debugging nor developer options on. */
@RequiresApi(28)
public class EnvironmentChecker {

    public static boolean isSafe(Context context) {
        return !DeviceInfo2.isAdbEnabled(context) && !DeviceInfo2.isDevelopmentEnabled(context);
    }
}
