/*
 * Listener with a success path and a failure path, each taking an argument that may be null.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

public interface ResultListener4 {
    void onSuccess(@Nullable OnItemSwipeListener data);

    void onFailure(@Nullable OnItemDragListener ex);
}
