package unnamed;

import androidx.annotation.Nullable;

public interface ResultListener4 {
    void onSuccess(@Nullable OnItemSwipeListener data);

    void onFailure(@Nullable OnItemDragListener ex);
}
