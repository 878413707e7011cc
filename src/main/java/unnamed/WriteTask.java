/*
 * Wraps one write of length bytes from data, starting at offset, in a Callable whose call passes
 * them to the target's callWrite and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WriteTask implements Callable {

    public final TimedStreamWrapper target;
    public final byte[] data;
    public final int offset;
    public final int length;

    public WriteTask(TimedStreamWrapper target, byte[] data, int offset, int length) {
        this.target = target;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object call() {
        target.callWrite(this.data, this.offset, this.length);
        return null;
    }
}
