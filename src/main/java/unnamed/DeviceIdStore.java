/*
 * Returns a device id from PrivacyManager, falling back to a copy kept in the "npth"
 * SharedPreferences, and lets callers store that copy.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.plugin.s_2;

public final class DeviceIdStore {
    private SharedPreferences preferences;
    public DeviceIdStore(Context context) {
        preferences = s_2.s(context, "npth", 0);
    }

    public String getDeviceId() {
        String id = PrivacyManager.getInstance().getDeviceId();
        // Both empty and "0" count as missing; with nothing stored the fallback is also "0".
        if (TextUtils.isEmpty(id) || ("0".equals(id))) {
            id = preferences.getString("device_id", "0");
        }
        return id;
    }

    public void setDeviceId(String id) {
        preferences.edit().putString("device_id", id).apply();
    }
}
