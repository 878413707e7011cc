/*
 * Demultiplexes a packet-framed stream: readNextBand reads each packet's length and band byte,
 * sends band 2 text to processData, stops at band 1 so the read methods can return its payload,
 * and throws on band 3 or any other band. processData splits text into lines at CR or LF, and
 * processLine turns progress lines into ProgressMonitor calls and sends other lines to
 * messageWriter and copyOut. rawIn and packetLineIn share one stream, so each header must be
 * consumed before its payload.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.PacketLineIn;

/**
 * Decodes and handles the "side band" features supported by Git.
 */
public class SideBandInputStream extends InputStream {
	/**
	 * Band whose payload is decoded as UTF-8 and parsed for progress and message lines.
	 */
	public static final int BAND_DATA = 2;

	public static final int BAND_ERROR = 3;

	/**
	 * Band whose payload the read methods pass to the caller.
	 */
	public static final int BAND_END = 1;

	/** Pattern to extract text out of the magic progress messages. */
	private static Pattern PROGRESS_PATTERN = Pattern.compile("^([\\w ]+): +(\\d+)(?:, done\\.)? *[\r\n]$");

	/** Pattern to extract text out of the magic progress messages. */
	private static Pattern PERCENT_PROGRESS_PATTERN = Pattern
			.compile("^([\\w ]+): +\\d+% +\\( *(\\d+)/ *(\\d+)\\)(?:, done\\.)? *[\r\n]$");

	private boolean finished;

	private int bytesRemaining;

	private int lastProgress;

	private int currentBand;

	/**
	 * Text after the last CR or LF of earlier band-2 packets, joined to the next packet so a line
	 * split across packets is matched whole.
	 */
	private String pending = "";

	private final InputStream rawIn;

	private final PacketLineIn packetLineIn;

	private final ProgressMonitor progressMonitor;

	private final Writer messageWriter;

	private String currentTask;

	private final OutputStream copyOut;

	/**
	 * Create new side-band filter input stream which demultiplexes multiple
	 * types of streams ("bands") from a single underlying wire.
	 *
	 * @param input
	 *                            the input stream which side band messages should be
	 *                            extracted from.
	 * @param progressMonitor
	 *                            progress monitor for progress feedback that is
	 *                            encapsulated in the incoming stream.
	 * @param messageWriter
	 *                            a Writer for messages that are encapsulated in the
	 *                            incoming stream.
	 * @param output
	 *                            OutputStream for copying the messages. May be null.
	 */
	public SideBandInputStream(InputStream input, ProgressMonitor progressMonitor, Writer messageWriter,
			OutputStream output) {
		this.rawIn = input;
		this.packetLineIn = new PacketLineIn(input);
		this.progressMonitor = progressMonitor;
		this.messageWriter = messageWriter;
		this.currentTask = "";
		this.copyOut = output;
	}

	private void beginTask(int totalWork) {
		progressMonitor.beginTask(wrapWithPrefix(currentTask), totalWork);
	}

	/**
	 * Example: a first "Receiving objects: 50% (5/10)\r" differs from task "", so beginTask gets
	 * 10 and update gets 5; a later "Receiving objects: 100% (10/10)\r" gets update(5).
	 */
	private void processLine(String data) throws IOException {
		Matcher progressMatcher = PERCENT_PROGRESS_PATTERN.matcher(data);
		if (progressMatcher.matches()) {
			String currentTask = progressMatcher.group(1);
			boolean beginTask = !this.currentTask.equals(currentTask);
			this.currentTask = currentTask;
			if (beginTask) {
				this.lastProgress = 0;
				beginTask(Integer.parseInt(progressMatcher.group(3)));
			}
			int nowProgress = Integer.parseInt(progressMatcher.group(2));
			progressMonitor.update(nowProgress - lastProgress);
			this.lastProgress = nowProgress;
		} else {
			progressMatcher = PROGRESS_PATTERN.matcher(data);
			if (progressMatcher.matches()) {
				String currentTask = progressMatcher.group(1);
				boolean beginTask = !this.currentTask.equals(currentTask);
				this.currentTask = currentTask;
				if (beginTask) {
					this.lastProgress = 0;
					beginTask(0);
				}
				int nowProgress = Integer.parseInt(progressMatcher.group(2));
				progressMonitor.update(nowProgress - lastProgress);
				this.lastProgress = nowProgress;
			} else {
				// Lines matching neither pattern, such as a lone LF, go out as text; copyOut gets
				// the same text as UTF-8 bytes when it is not null.
				messageWriter.write(data);
				if (this.copyOut != null) {
					this.copyOut.write(data.getBytes(StandardCharsets.UTF_8));
				}
			}
		}
	}

	private String readText(int size) throws IOException {
		byte[] buf = new byte[size];
		IoUtils.readStreamFully(rawIn, buf, 0, size);
		return ByteDecoder.decode(StandardCharsets.UTF_8, buf, 0, size);
	}

	private void readNextBand() throws IOException {
		// Inside a band-1 packet with bytes left, the caller is still reading payload, so no new
		// header may be read.
		if (finished || (currentBand == BAND_END && bytesRemaining > 0)) {
			return;
		}
		while ((bytesRemaining = packetLineIn.readLength()) != 0) {
			// At end of stream read() gives -1, and -1 & 0xff is 255, which is not a known band.
			currentBand = rawIn.read() & 0xff;
			// the packet length includes the header
			bytesRemaining -= 5;
			// Example: length 9 leaves 4 payload bytes; length 5 leaves none and the packet is
			// skipped.
			if (bytesRemaining == 0) {
				continue;
			}

			switch (currentBand) {
				case BAND_END :
					return;
				case BAND_DATA :
					processData(readText(bytesRemaining));
					break;
				case BAND_ERROR :
					// Set before throwing so later reads return -1.
					this.finished = true;
					throw new TransportException(wrapWithPrefix(readText(bytesRemaining)));
				default :
					throw new PackProtocolException(MessageFormat
							.format(TextSettings.getInstance().unknownBandMessage,
									Integer.valueOf(currentBand)));
			} // End switch
		}

		finished = true;
	}

	private void processData(String data) throws IOException {
		// Example: pending "Rec" plus "eiving: 3\r\nab" yields the lines "Receiving: 3\r" and
		// "\n", leaving "ab" in pending.
		String buffer = pending + data;
		for (;;) {
			int lf = buffer.indexOf('\n');
			int cr = buffer.indexOf('\r');
			int n = 0;
			if (lf >= 0 && cr >= 0) {
				n = Math.min(lf, cr);
			} else if (lf >= 0) {
				n = lf;
			} else if (cr >= 0) {
				n = cr;
			} else {
				pending = buffer;
				break;
			}
			String line = buffer.substring(0, n + 1);
			processLine(line);
			buffer = buffer.substring(n + 1);
		}
	}

	private static String wrapWithPrefix(String msg) {
		String out = TextSettings.getInstance().messagePrefix;
		StringBuilder b = new StringBuilder(out.length() + msg.length() + 1);
		b.append(out);
		if (0 < out.length() && out.charAt(out.length() - 1) != ' ') {
			b.append(' ');
		}
		b.append(msg);
		return b.toString();
	}

	@Override
	public int read() throws IOException {
		readNextBand();
		if (finished) {
			return -1;
		}
		--bytesRemaining;
		return rawIn.read();
	}

	@Override
	public int read(byte[] b, int offset, int cnt) throws IOException {
		int totalBytesRead = 0;
		while (cnt > 0) {
			readNextBand();
			if (finished) {
				break;
			}
			// Capping at bytesRemaining keeps this read inside the current packet, leaving the
			// next header for readNextBand.
			int bytesRead = rawIn.read(b, offset, Math.min(cnt, bytesRemaining));
			if (bytesRead < 0) {
				break;
			}
			totalBytesRead += bytesRead;
			offset += bytesRead;
			cnt -= bytesRead;
			bytesRemaining -= bytesRead;
		}
		// Returns -1 only when finished with nothing read; a cnt of 0 returns 0 without reading.
		return finished && totalBytesRead == 0 ? -1 : totalBytesRead;
	}
}
