/*
 * Draws a one-line text spinner on an output stream, redrawing the same line by starting each
 * write with a carriage return. A caller must run start first, then call tick repeatedly, then
 * finish; tick redraws only once the scheduled render time has passed, and finish prints the
 * closing line only if a frame was drawn. One failed write turns all further output off.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public class ConsoleSpinner {
	private static final long RENDER_INTERVAL_MS = 500L;
	private static final char[] FRAMES = {
			'-', '\\', '|', '/'
	};
	private boolean rendered;
	private String message;
	private int frameIndex;
	private long nextRenderTime;
	private final OutputStream stream;
	private boolean enabled;

	public ConsoleSpinner(final OutputStream stream) {
		this.stream = stream;
		this.enabled = true;
	}

	private void render(final long now) {
		final StringBuilder line = new StringBuilder(this.message.length() + 16);
		line.append('\r')
				.append(this.message)
				.append("... ")
				.append('(')
				.append(FRAMES[this.frameIndex])
				.append(')')
				.append("  ");
		this.rendered = true;
		write(line.toString());
		// Schedules the next frame 500 ms ahead, so tick calls in between do nothing; a render at
		// time 1000 means tick draws again at 1500 or later.
		this.nextRenderTime = now + RENDER_INTERVAL_MS;
	}

	private void write(final String text) {
		if (this.enabled) {
			try {
				this.stream.write(text.getBytes(StandardCharsets.UTF_8));
				this.stream.flush();
			} catch (IOException e) {
				// Nothing sets enabled back to true, so after one IOException the spinner stays
				// silent for good.
				this.enabled = false;
			}
		}
	}

	public void start(final String message, final long delay, final TimeUnit delayUnit) {
		this.message = message;
		this.frameIndex = 0;
		this.rendered = false;
		final long now = System.currentTimeMillis();
		// With a positive delay nothing is drawn yet; 2 SECONDS puts the first render 2000 ms
		// ahead, and if finish comes before that it prints nothing.
		if (delay > 0L) {
			this.nextRenderTime = now + delayUnit.toMillis(delay);
		} else {
			render(now);
		}
	}

	public void finish(final String message) {
		if (this.rendered) {
			write("\r" + this.message + "... " + message + "\n");
		}
	}

	public void tick() {
		final long now = System.currentTimeMillis();
		if (now >= this.nextRenderTime) {
			render(now);
			// Advances after drawing and wraps 3 back to 0, so the first frame shown after start
			// is the dash.
			this.frameIndex = (this.frameIndex + 1) % FRAMES.length;
		}
	}

}
