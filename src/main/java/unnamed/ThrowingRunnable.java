/*
 * Zero-argument action whose run may throw any Throwable, checked ones included.
 */
package unnamed;

public interface ThrowingRunnable {

    void run() throws Throwable;
}
