package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device information of {@link DeviceInfo2}, under the name part of the code uses. */
public class DeviceInfoHelper extends DeviceInfo2 {

    /** Whether a server answer can come: the device has a connected network. */
    public static boolean isEligible(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
