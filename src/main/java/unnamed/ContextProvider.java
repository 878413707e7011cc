package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/** A service that is attached to the {@link Application} before use (see {@link ApplicationAwareBase}). */
public interface ContextProvider {
    void attach(Application application);

    Context getContext();

    Application getApplication();

    static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
