package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/** Whether the app is in the foreground (1: an activity of it is started) or in the background (0). */
public final class AppState {
    public static final int BACKGROUND = 0;
    public static final int FOREGROUND = 1;

    private AppState() {
    }

    public static int getState() {
        boolean started = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        return started ? FOREGROUND : BACKGROUND;
    }
}
