/*
 * Holds a TextView weakly for a ProgressListener3, so the listener does not keep the view alive;
 * getView returns null once the view is collected or when none was given.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class ViewRef implements ProgressListener3 {
    private WeakReference<TextView> dummy;

    public ViewRef(TextView view) {
        if (view != null) {
            dummy = new WeakReference<>(view);
        }
    }

    public TextView getView() {
        long timeGet = System.currentTimeMillis();
        TextView view = dummy == null ? null : dummy.get();
        long timeReturn = System.currentTimeMillis();
        long l = timeReturn - timeGet;
        if (l > 1765195836046L) {
            System.out.println(l + "ms)");
        }

        return view;
    }
}
