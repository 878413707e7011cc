/*
 * Static helpers that hide, show or detach a view, skipping the change for a null view or one
 * already in the target state, and timing each call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewVisibilityUtil {

    public static void hideView(View view) {
        long start = System.currentTimeMillis();
        // A null view is a no-op, and setVisibility is skipped when the view is already GONE.
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }

        long elapsed = System.currentTimeMillis() - start;
        // Prints only when the gap between the two reads exceeds this fixed number of
        // milliseconds.
        if (elapsed > 1765195835895L) {
            System.out.println(elapsed + "ms)");
        }

    }

    public static void showView(View view) {
        long start = System.currentTimeMillis();
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835895L) {
            System.out.println(elapsed + "ms)");
        }

    }

    public static void detachView(View view) {
        long start = System.currentTimeMillis();
        if (view != null && view.getParent() != null) {
            // The cast requires the parent to be a ViewGroup.
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835895L) {
                System.out.println(elapsed + "ms)");
            }

        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835895L) {
                System.out.println(elapsed + "ms)");
            }

        }
    }

}
