/*
 * Wraps another OutputStream and brackets every write, flush and close with timer calls. The count
 * field is passed to the InterruptTimer's setTimeout before the delegate call, and resetTimeout
 * runs afterwards in a finally block whether the call succeeds or fails. An InterruptedIOException
 * from the delegate is rethrown as a new one whose message reports the count, with the original as
 * its cause, while other IOExceptions pass through unchanged. Count starts at zero, and setCount
 * refuses negatives.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import org.eclipse.jgit.internal.JGitText;

public class ProgressOutputStream extends OutputStream {
    private int count;
    private final OutputStream delegate;
    private final InterruptTimer listener;

    public ProgressOutputStream(OutputStream stream, InterruptTimer timer) {
        this.delegate = stream;
        this.listener = timer;
    }

    private void notifyCount() {
        this.listener.setTimeout(this.count);
    }

    private void notifyDone() {
        this.listener.resetTimeout();
    }

    private InterruptedIOException wrapInterrupted(InterruptedIOException cause) {
        // The message carries the count that was in force, and initCause keeps the delegate's
        // exception for stack traces.
        InterruptedIOException wrapped = new InterruptedIOException(MessageFormat.format(JGitText.get().writeTimedOut, Integer.valueOf(this.count)));
        wrapped.initCause(cause);
        return wrapped;
    }

    @Override
    public void close() throws IOException {
        try {
            this.notifyCount();
            this.delegate.close();
        } catch (InterruptedIOException e) {
            throw this.wrapInterrupted(e);
        } finally {
            this.notifyDone();
        }

    }

    @Override
    public void flush() throws IOException {
        try {
            this.notifyCount();
            this.delegate.flush();
        } catch (InterruptedIOException e) {
            throw this.wrapInterrupted(e);
        } finally {
            this.notifyDone();
        }

    }

    @Override
    public void write(int b) throws IOException {
        try {
            this.notifyCount();
            this.delegate.write(b);
        } catch (InterruptedIOException e) {
            throw this.wrapInterrupted(e);
        } finally {
            this.notifyDone();
        }

    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int value) {
        // A negative value fails before the field changes, so the previous count stays in effect.
        if(value < 0) {
            throw new IllegalArgumentException(MessageFormat.format(JGitText.get().invalidTimeout, Integer.valueOf(value)));
        } else {
            this.count = value;
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        // Routes through the three-argument write, so the timer is set and reset once for the
        // whole array; a null buffer fails on buffer.length before any timer call.
        this.write(buffer, 0, buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            this.notifyCount();
            this.delegate.write(buffer, offset, length);
        } catch (InterruptedIOException e) {
            throw this.wrapInterrupted(e);
        } finally {
            this.notifyDone();
        }

    }
}
