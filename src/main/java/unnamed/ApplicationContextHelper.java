/*
 * Returns the given context, replaced by its application context only on API levels 21 and 22.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class ApplicationContextHelper {

    public static Context getSafeContext(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 21 && sdkInt <= 22) {
            context = context.getApplicationContext();
        }
        return context;
    }
}
