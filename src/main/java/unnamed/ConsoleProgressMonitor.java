/*
 * Writes progress lines to a writer, by default standard error encoded as UTF-8. Each update
 * builds a line starting with a carriage return, so on a terminal it overwrites the previous one.
 * Ending a task appends a newline so the final line stays visible. The first IOException from the
 * writer turns output off for good, and every later update is dropped silently.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.eclipse.jgit.lib.BatchingProgressMonitor;

/** A simple progress reporter printing on the terminal. */
public class ConsoleProgressMonitor extends BatchingProgressMonitor {
	private boolean enabled;

	private final Writer writer;

	public ConsoleProgressMonitor() {
		this(new PrintWriter(new OutputStreamWriter(System.err, StandardCharsets.UTF_8)));
	}

	public ConsoleProgressMonitor(Writer writerIn) {
		writer = writerIn;
		enabled = true;
	}

	private void write(StringBuilder sb) {
		if (!enabled) {
			return;
		}
		try {
			writer.write(sb.toString());
			// Flushing on each write makes the line appear at once rather than when a buffer
			// fills.
			writer.flush();
		} catch (IOException e) {
			enabled = false;
		}
	}

	private void appendPercent(StringBuilder sb, String taskName,
			int sz,
			int work, int pcnt) {
		sb.append("\r"); //$NON-NLS-1$
		sb.append(taskName);
		sb.append(": "); //$NON-NLS-1$
		// Pads to column 25, counting the leading carriage return; "\rCounting: " is 11 characters
		// and gets 14 spaces. Longer task names are not cut.
		while (sb.length() < 25) {
			sb.append(' ');
		}
		String endStr = String.valueOf(sz);
		String workStr = String.valueOf(work);
		// Left-pads work to the width of the total, so 7 of 120 prints as "  7/120".
		while (workStr.length() < endStr.length()) {
			workStr = " " + workStr; //$NON-NLS-1$
		}
		// Right-aligns the percentage in three columns: 5 becomes "  5" and 42 becomes " 42".
		if (pcnt < 100) {
			sb.append(' ');
		}
		if (pcnt < 10) {
			sb.append(' ');
		}
		sb.append(pcnt);
		sb.append("% ("); //$NON-NLS-1$
		sb.append(workStr);
		sb.append("/"); //$NON-NLS-1$
		sb.append(endStr);
		sb.append(")"); //$NON-NLS-1$
	}

	private void appendCount(StringBuilder sb, String taskName,
			int cnt) {
		sb.append("\r"); //$NON-NLS-1$
		sb.append(taskName);
		sb.append(": "); //$NON-NLS-1$
		while (sb.length() < 25) {
			sb.append(' ');
		}
		sb.append(cnt);
	}

	@Override
	public void onUpdate(String taskName, int sz) {
		StringBuilder sb = new StringBuilder();
		appendCount(sb, taskName, sz);
		write(sb);
	}

	@Override
	public void onUpdate(String taskName, int work, int sz, int pcnt) {
		StringBuilder sb = new StringBuilder();
		appendPercent(sb, taskName, sz, work, pcnt);
		write(sb);
	}

	@Override
	public void onEndTask(String taskName, int sz) {
		StringBuilder sb = new StringBuilder();
		appendCount(sb, taskName, sz);
		write(sb.append("\n")); //$NON-NLS-1$
	}

	@Override
	public void onEndTask(String taskName, int work, int sz, int pcnt) {
		StringBuilder sb = new StringBuilder();
		appendPercent(sb, taskName, sz, work, pcnt);
		write(sb.append("\n")); //$NON-NLS-1$
	}
}
