/*
 * Ties a callback's presence in ObserverRegistry to the lifecycle: it is added on onStart and
 * removed on onStop.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class RegistrationObserver implements LifecycleObserver2 {
    private final Context appContext;
    public final LifecycleObserver2.Callback callback;

    public RegistrationObserver(@NonNull Context context, @NonNull LifecycleObserver2.Callback callback) {
        // Keeps the application context rather than the passed one, so the passed context itself
        // is not retained.
        this.appContext = context.getApplicationContext();
        this.callback = callback;
    }

    private void unregister() {
        ObserverRegistry.getInstance(this.appContext).remove(this.callback);
    }

    private void register() {
        ObserverRegistry.getInstance(this.appContext).add(this.callback);
    }

    @Override
    public void onStart() {
        register();
    }

    @Override
    public void onStop() {
        unregister();
    }

    /**
     * Does nothing; registration is undone only by onStop.
     */
    @Override
    public void onDestroy() {
    }
}
