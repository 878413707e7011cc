/*
 * Declares releasing an object and cancelling it, optionally interrupting running work.
 */
package unnamed;

public interface Releasable {

    void release();

    boolean cancel(boolean mayInterruptIfRunning);
}
