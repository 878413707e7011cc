/*
 * Checks that NopLoggerFactory returns the shared NOPLogger.NOP_LOGGER instance for any logger
 * name.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.slf4j.helpers.NOPLogger;

public class LibSlf4jTest {
    @Test
    public void factoryHandsOutTheNopLogger() {
        assertSame(NOPLogger.NOP_LOGGER, new NopLoggerFactory().getLogger("any"));
    }
}
