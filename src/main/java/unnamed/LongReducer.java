/*
 * Shared stateless operator for reducing Long values: each pair goes to
 * ServiceLocator.instance.accumulate, and the second value is returned.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class LongReducer implements BinaryOperator {
    public static final LongReducer INSTANCE = new LongReducer();

    @Override
    public final Object apply(Object first, Object second) {
        Long left = (Long) first;
        Long right = (Long) second;
        ServiceLocator.instance.accumulate(left, right);
        return right;
    }
}
