/*
 * Callback that receives one result, a TimedHolder2 that may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResultCallback6 {
    void onResult(@Nullable TimedHolder2 ex);
}
