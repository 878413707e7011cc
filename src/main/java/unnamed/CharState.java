/*
 * Holds a flag and a char value that defaults to 1 and is kept within 1..65535.
 */
package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public class CharState {
    public boolean flag;
    public char value;

    public CharState() {
        reset();
    }

    private void reset() {
        this.value = 1;
        this.flag = false;
    }

    public void setFlag(boolean flag2) {
        this.flag = flag2;
    }

    /**
     * A null source resets both fields to their defaults instead of failing.
     */
    public void copyFrom(@Nullable CharState src) {
        if (src == null) {
            reset();
            return;
        }
        this.flag = src.flag;
        this.value = src.value;
    }

    public void setValue(@IntRange(from = 1, to = 65535) int value2) {
        // Out-of-range input falls back to 1 rather than being clamped, so both 0 and 70000 store
        // 1.
        if (value2 < 1 || value2 > 65535) {
            this.value = 1;
        } else {
            this.value = (char) value2;
        }
    }
}
