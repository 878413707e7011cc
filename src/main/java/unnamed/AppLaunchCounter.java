package unnamed;

import android.content.Context;

import org.greenrobot.eventbus.Subscribe;

/**
 * Counts the app's launches (process starts) and sessions (the app coming to the foreground, as
 * {@link ActivityLifecycleTracker} announces it), kept on the device; the ad reports carry both.
 */
public class AppLaunchCounter implements DeviceInfoProvider {
    private static final String STORE = "app_launch_counter";
    private static final String KEY_LAUNCHES = "launches";
    private static final String KEY_SESSIONS = "sessions";

    private final PreferenceStore store;

    public AppLaunchCounter(Context context) {
        store = new PreferenceStore(context.getApplicationContext(), STORE);
        store.putInt(KEY_LAUNCHES, store.getInt(KEY_LAUNCHES, 0) + 1);
        EventBusManager.getInstance().register(this);
    }

    @Subscribe
    public void onAppStep(IntOption option) {
        if (option.code == IntOption.FIRST) {
            store.putInt(KEY_SESSIONS, store.getInt(KEY_SESSIONS, 0) + 1);
        }
    }

    @Override
    public int getSessionCount(Context context) {
        return store.getInt(KEY_SESSIONS, 0);
    }

    @Override
    public int getLaunchCount(Context context) {
        return store.getInt(KEY_LAUNCHES, 0);
    }
}
