package unnamed;

import android.content.Context;

/** Start-up hooks of the Application, implemented by {@link AppBootstrap}: attach first, then attachBaseContext. */
public interface ApplicationHooks extends ContextProvider {
    void attachBaseContext(Context base);

    void onFlagChanged(Callback3<Boolean> updatable);
}
