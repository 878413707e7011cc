package unnamed;

import android.content.Context;

/** Usage counts of the app that ad reports carry: sessions and app launches. */
public interface DeviceInfoProvider {
    int getSessionCount(Context context);

    int getLaunchCount(Context context);
}
