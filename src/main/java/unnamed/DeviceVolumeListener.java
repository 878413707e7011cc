package unnamed;

import com.google.android.exoplayer2.device.DeviceInfo;

/**
 * A listener for changes to device information and device volume.
 */
@Deprecated
public interface DeviceVolumeListener {

    /**
     * Called when device information changes.
     *
     * @param deviceInfo The new {@link DeviceInfo}.
     */
    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

    /**
     * Called when device volume changes.
     *
     * @param volume The device's new volume.
     * @param muted Whether the device is now muted.
     */
    default void onVolumeChanged(int volume, boolean muted) {}
}
