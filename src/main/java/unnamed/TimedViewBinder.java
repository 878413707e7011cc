/*
 * Abstract NativeAdData subclass that passes ads and an optional callback to its parent. Its
 * bindView only times an empty span and prints it above a fixed threshold, leaving root and
 * handler unused.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TimedViewBinder<T> extends NativeAdData<T> {

    public TimedViewBinder(T ads, @Nullable AdListener4 callback) {
        super(ads, callback);
    }

    @Override
    public void bindView(@NonNull ViewGroup root, @NonNull View handler) {
        long st = System.currentTimeMillis();
        long et = System.currentTimeMillis();
        long diff = et - st;
        if (diff > 1765195835561L) System.out.println(diff + "ms)");
    }
}
