/*
 * Callback receiving a millisecond value; it may abort with WriteAbortedException.
 */
package unnamed;

import org.eclipse.jgit.transport.WriteAbortedException;

public interface TickListener {
    void onTick(long millis) throws WriteAbortedException;
}
