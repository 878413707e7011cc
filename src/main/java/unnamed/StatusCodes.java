/*
 * Fixed integer codes with instance accessors. Since getTwo returns 2, isActive returns false,
 * because it accepts only CODE_ZERO or CODE_ONE.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectId;

public class StatusCodes {
    public static final int MAX_CODE = Integer.MAX_VALUE;
    public static final int CODE_ONE = 1;
    public static final int CODE_ZERO = 0;
    public static final int CODE_TWO = 2;

    public boolean isActive() {
        int code = getTwo();
        return code == CODE_ZERO || code == CODE_ONE;
    }
    public ObjectId getObjectId() {
        return null;
    }
    public int getMaxValue() {
        return MAX_CODE;
    }
    public int getTwo() {
        return 2;
    }
}
