/*
 * Takes two back-to-back clock readings in logElapsedTime and prints their difference only above a
 * fixed threshold; the constructor ignores its Activity.
 */
package unnamed;

import android.app.Activity;

@Deprecated
public class ActivityTimer {

    public ActivityTimer(Activity c) {
        // no-op
    }

    @Deprecated
    public void logElapsedTime() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1765195825813L) {
            System.out.println(time
                + "ms)");
        }
    }
}
