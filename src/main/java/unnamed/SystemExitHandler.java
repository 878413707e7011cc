/*
 * JUnitSystem that writes to the real standard output and ends the JVM with the given status on
 * exit.
 */
package unnamed;

import java.io.PrintStream;

import org.junit.internal.JUnitSystem;

public class SystemExitHandler implements JUnitSystem {
    @Override
    public PrintStream out() {
        return System.out;
    }

    @Override
    @Deprecated
    public void exit(int status) {
        System.exit(status);
    }
}
