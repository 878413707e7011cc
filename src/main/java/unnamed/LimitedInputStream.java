/*
 * Wraps a stream and counts down a byte budget, set once from limit, as bytes are read or skipped.
 * Reads, skip and available are all capped by or subtract from the remaining count. When the count
 * hits zero, reads return end of stream if the wrapped stream reports nothing available, and
 * otherwise call the subclass hook onLimitReached. Mark saves the count next to the wrapped
 * stream's mark so reset can restore both.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class LimitedInputStream extends FilterInputStream {
	/**
	 * A value of -1 means no mark has been set, and reset refuses to run in that state.
	 */
	private long markedRemaining = -1;
	private long remaining;
	public final long limit;
    
    @Override // Overrides FilterInputStream
    public int available() throws IOException {
        return (int) Math.min(this.in.available(), this.remaining);
    }
    
    public LimitedInputStream(InputStream in, long limit) {
    	super(in);
		this.remaining = limit;
		this.limit = limit;
	}
    
    public abstract void onLimitReached() throws IOException;
    
    @Override // Overrides FilterInputStream
    public synchronized void mark(int readlimit) {
    	this.in.mark(readlimit);
    	this.markedRemaining = remaining;
    }
    
    @Override // Overrides FilterInputStream
    public int read() throws IOException {
    	if (remaining == 0) {
    		if (this.in.available() == 0)
    			return -1;
    		else
    			onLimitReached();
    	}
    	final int read = this.in.read();
    	if (read != -1)
    		remaining -= 1;
    	return read;
    }
    
    @Override // Overrides FilterInputStream
    public synchronized void reset() throws IOException {
    	if (!this.in.markSupported()) {
			throw new IOException(JGitText.get().unsupportedMark);
		}
    	if (markedRemaining == -1) {
			throw new IOException(JGitText.get().unsetMark);
		}
    	
    	this.in.reset();
    	this.remaining = markedRemaining;
    }
    
    @Override // Overrides FilterInputStream
    public long skip(long n) throws IOException {
		n = Math.min(n, remaining);
		long toSkip = this.in.skip(n);
		remaining -= toSkip;
    	return toSkip;
    }
    
    @Override // Overrides FilterInputStream
    public int read(byte[] b, int off, int len) throws IOException {
    	if (remaining == 0) {
    		if (this.in.available() == 0)
    			return -1;
    		else
    			onLimitReached();
    	}
    	// Caps the request at the remaining count, e.g. len 100 with 30 left asks the wrapped
    	// stream for 30.
    	len = (int) Math.min(len, remaining);
    	int read = this.in.read(b, off, len);
    	if (read != -1)
    		remaining -= read;
    	return read;
    }

}
