/*
 * Answers canHandle with false for every context and id, wrapping that constant result in a timing
 * check that prints only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class TimedContextChecker extends ChainedHandler {
    @Override
    public boolean canHandle(Context context, String bluetoothId) {
    	long timedStart = System.currentTimeMillis();
        boolean firstCheckResult = false;
        long timedEnd = System.currentTimeMillis() - timedStart;
        if (timedEnd > 1765195835851L) {
            System.out.println(timedEnd + "ms)");
        }
        return firstCheckResult;
    }
}
