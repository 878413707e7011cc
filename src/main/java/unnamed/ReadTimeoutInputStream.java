package unnamed;

import org.eclipse.jgit.internal.JGitText;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.text.MessageFormat;

/**
 * This class wraps an input stream in a stream that breaks out of the read if
 * the timeout is reached.
 *
 * The underlying input stream must throw an {@link InterruptedIOException} for
 * this stream to work; in order to interrupt the main read a
 * {@link ReadInterruptTimer} is used to schedule an interrupt.
 *
 */
public class ReadTimeoutInputStream extends FilterInputStream {

    /**
     * The timeout starts at 0 until setTimeoutSeconds is called. Every read arms the timer with
     * whatever value is current at that moment.
     */
    private int timeoutSeconds;

    private final InterruptTimer listener;

    /**
     * Construct a new {@link ReadTimeoutInputStream}.
     *
     * @param in
     *            underlying input stream
     * @param scheduler
     *            timer armed around each read
     */
    public ReadTimeoutInputStream(InputStream in, InterruptTimer scheduler) {
        super(in);
        listener = scheduler;
    }

    private void reportProgress() {
        // The timer is armed before the underlying call so that a blocked read can be interrupted.
        listener.setTimeout(timeoutSeconds);
    }

    private void finishRead() {
        listener.resetTimeout();
    }

    private InterruptedIOException wrapTimeout(InterruptedIOException e) {
        final InterruptedIOException wrapped = new InterruptedIOException(
                MessageFormat.format(
                        JGitText.get().readTimedOut,
                        Integer.valueOf(timeoutSeconds)));
        // The original interruption is kept as the cause, and the message carries the configured
        // seconds.
        wrapped.initCause(e);
        return wrapped;
    }

    @Override
    public int read() throws IOException {
        try {
            reportProgress();
            return super.read();
        } catch (InterruptedIOException e) {
            throw wrapTimeout(e);
        } finally {
            // This runs on success, on timeout and on any other exception, so the timer never
            // stays armed after a call returns.
            finishRead();
        }
    }

    @Override
    public long skip(long len) throws IOException {
        try {
            reportProgress();
            return super.skip(len);
        } catch (InterruptedIOException e) {
            throw wrapTimeout(e);
        } finally {
            finishRead();
        }
    }

    /**
     * Set the timeout for reads.
     *
     * @param timeoutSeconds
     *            number of seconds before timeout
     */
    public void setTimeoutSeconds(int timeoutSeconds) {
        // Zero is accepted; only negative values are rejected.
        if (timeoutSeconds < 0) {
            throw new IllegalArgumentException(
                    MessageFormat.format(
                            JGitText.get().invalidTimeout,
                            Integer.valueOf(timeoutSeconds)));
        }
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * @return current timeout for reads
     */
    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    @Override
    public int read(byte[] b) throws IOException {
        // This routes through the three-argument read, so the timer is armed once per call. A null
        // array throws before the timer is armed.
        return this.read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            reportProgress();
            return super.read(b, off, len);
        } catch (InterruptedIOException e) {
            throw wrapTimeout(e);
        } finally {
            finishRead();
        }
    }

}
