package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.diff.Edit;
import org.eclipse.jgit.diff.EditList;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.patch.FileHeader;

/**
 * Hunk header describing the layout of a single block of lines.
 * 
 * @see FileHeader
 */
public class HunkHeader {
	/** The file this hunk applies to. */
	public final FileHeader header;

	/**
	 * Offset within {@link #getBuffer()} where this hunk starts.
	 */
	public final int startOffset;

	private final HunkStats counts;

	private EditList edits;

	public int endOffset;

	public int contextLines;

	public int newStart;

	public int newCount;

	/**
	 * Construct a hunk header whose old image id is taken from the file header.
	 * 
	 * @param fh
	 *            header of the file containing this hunk
	 * @param offset
	 *            position in the buffer
	 */
	public HunkHeader(FileHeader fh, int offset) {
		this(fh, offset, new HunkStats() {
			@Override
			public AbbreviatedObjectId getOldId() {
				return fh.getOldId();
			}
		});
	}

	/**
	 * Create a hunk using pre-parsed HunkStats object
	 */
	public HunkHeader(FileHeader fh, int offset, HunkStats hs) {
		header = fh;
		startOffset = offset;
		this.counts = hs;
	}

	/**
	 * Construct a hunk header from an already known edit list.
	 */
	public HunkHeader(FileHeader h, EditList editList) {
		this(h, h.buf.length);
		this.edits = editList;
		// 需要构建endOffset； 及newStart newCount
		endOffset = startOffset;
		contextLines = 0;
		if (editList.isEmpty()) {
			newStart = 0;
			newCount = 0;
		} else {
			Edit firstEdit = editList.get(0);
			newStart = firstEdit.getBeginB();
			Edit lastEdit = editList.get(editList.size() - 1);
			newCount = lastEdit.getEndB() - newStart;
		}
	}

	public int getStartOffset() {
		return startOffset;
	}

	/** @return header for the file this hunk applies to */
	public FileHeader getFileHeader() {
		return header;
	}

	public abstract static class HunkStats {
		public abstract AbbreviatedObjectId getOldId();

		public int oldStart;
		/** Number of lines the old image contributes to this hunk */
		public int oldCount;

		public int adds;

		public int deletes;

		public int getAddCount() {
			return adds;
		}

		public int getDeleteCount() {
			return deletes;
		}

		/** @return number of lines in the old image of this hunk */
		public int getOldCount() {
			return oldCount;
		}

		/**
		 * @return 1-based line number of this hunk's first line in the old
		 *         image
		 */
		public int getOldStart() {
			return oldStart;
		}
	}

	public HunkStats getCounts() {
		return counts;
	}

	/** @return 1-based line number of this hunk's first line in the new image. */
	public int getNewStart() {
		return newStart;
	}

	/** @return number of lines in the new image of this hunk */
	public int getNewCount() {
		return newCount;
	}

	/**
	 * @return last position (offset + 1) in {@link #getBuffer()} which holds
	 *         this hunk's content.
	 */
	public int getEndOffset() {
		return endOffset;
	}

	/** @return the raw buffer this hunk header was parsed from */
	public byte[] getBuffer() {
		return header.buf;
	}

	/** @return number of context lines in this hunk */
	public int getContextLines() {
		return contextLines;
	}

	/**
	 * @return simple edit list representing the changes of this hunk.
	 */
	public EditList getEditList() {
		if (edits == null) {
			edits = new EditList();
			final byte[] buf = header.buf;
			int c = ByteScanner.nextLine(buf, startOffset);
			int oLine = counts.oldStart, nLine = newStart;
			Edit edit = null;

			SCAN: for (; c < endOffset; c = ByteScanner.nextLine(buf, c)) {
				switch (buf[c]) {
				case '-':
					if (edit == null) {
						edit = new Edit(oLine - 1, nLine - 1);
						edits.add(edit);
					}
					oLine++;
					edit.extendA();
					break;

				case '+':
					if (edit == null) {
						edit = new Edit(oLine - 1, nLine - 1);
						edits.add(edit);
					}
					nLine++;
					edit.extendB();
					break;

				case ' ':
				case '\n':
					oLine++;
					nLine++;
					edit = null;
					break;

				case '\\':
					// Ignore the whole line.
					break;

				default:
					// Not a hunk line, stop now.
					break SCAN;
				}
			}
		}
		return edits;
	}

	/**
	 * Verifies the line counts of this hunk.
	 *
	 * @param reporter
	 *            where to log errors.
	 * @param end
	 *            ending position in buf.
	 * @return offset to continue parsing at
	 */
	public int validateHunk(ErrorReporter reporter, int end) {
		byte[] buf = header.buf;
		int c = ByteScanner.nextLine(buf, startOffset), last = c;

		counts.adds = 0;
		counts.deletes = 0;
		SCAN: for (; c < end; last = c, c = ByteScanner.nextLine(buf, c))
			switch (buf[c]) {
			case ' ':
			case '\n':
				contextLines++;
				break;

			case '-':
				counts.deletes++;
				break;

			case '+':
				counts.adds++;
				break;

			case '\\':
				break;

			default:
				break SCAN;
			}

		if (last < end) {
			// The last line may be a marker line that was counted as a deletion.
			//
			int nOldcnt = contextLines + counts.deletes - 1;
			int nNewCnt = contextLines + counts.adds;
			if (nOldcnt == counts.oldCount && nNewCnt == newCount
					&& ByteScanner.findPattern(buf, last,
							ErrorReporter.MARKER) >= 0) {
				counts.deletes--;
				return last;
			}
		}

		if (contextLines + counts.deletes < counts.oldCount)
			reporter.report(
					buf,
					startOffset,
					MessageFormat.format(
							ErrorMessages.getInstance().oldCountMismatch,
							counts.oldCount - contextLines - counts.deletes));
		else if (contextLines + counts.adds < newCount)
			reporter.report(
					buf,
					startOffset,
					MessageFormat.format(
							ErrorMessages.getInstance().newCountMismatch,
							newCount - contextLines - counts.adds));
		else if (contextLines + counts.deletes > counts.oldCount
				|| contextLines + counts.adds > newCount)
			reporter.reportLines(
					buf,
					startOffset,
					MessageFormat.format(
							ErrorMessages.getInstance().lineCountMismatch, ""
									+ counts.oldCount + ":" + newCount, ""
									+ (contextLines + counts.deletes) + ":"
									+ (contextLines + counts.adds)));

		return c;
	}

	@Override
	public String toString() {
		final HunkStats s = getCounts();
		final StringBuilder r = new StringBuilder();
		r.append("HunkHeader[");
		r.append(s.getOldStart());
		r.append(',');
		r.append(s.getOldCount());
		r.append("->");
		r.append(getNewStart());
		r.append(',');
		r.append(getNewCount());
		r.append(']');
		return r.toString();
	}

	/** Writes the old image lines to out[0] and the new image lines to out[1]. */
	public void writeHunk(OutputStream[] out) throws IOException {
		final byte[] buf = header.buf;
		int c = ByteScanner.nextLine(buf, startOffset);
		if (endOffset <= c)
			return;

		out[0].write(buf, startOffset, c - startOffset);

		while (c < endOffset) {
			final int n = ByteScanner.nextLine(buf, c);
			switch (buf[c]) {
			case ' ':
			case '\n':
			case '\\':
				out[0].write(buf, c, n - c);
				out[1].write(buf, c, n - c);
				break;

			case '+':
				out[1].write(buf, c, n - c);
				break;

			case '-':
				out[0].write(buf, c, n - c);
				break;

			default:
				return;
			}
			c = n;
		}
	}

	/** Appends the lines of the given file texts that this hunk covers. */
	public void appendHunk(StringBuilder sb, String[] files, int[] lines) {
		final byte[] buf = header.buf;
		int c = ByteScanner.nextLine(buf, startOffset);
		if (endOffset <= c)
			return;

		appendLine(sb, files, lines, 0);
		while (c < endOffset) {
			final int n = ByteScanner.nextLine(buf, c);
			switch (buf[c]) {
			case ' ':
			case '\n':
			case '\\':
				appendLine(sb, files, lines, 0);
				skipLine(files, lines, 1);
				break;

			case '+':
				appendLine(sb, files, lines, 1);
				break;

			case '-':
				appendLine(sb, files, lines, 0);
				break;

			default:
				return;
			}
			c = n;
		}
	}

	public void appendLine(final StringBuilder sb, final String[] files,
			final int[] lines, final int fileIdx) {
		final String file = files[fileIdx];
		final int off = lines[fileIdx];
		final int end = file.indexOf('\n', off);
		final int next = end < 0 ? file.length() : end + 1;
		sb.append(file, off, next);
		lines[fileIdx] = next;
	}

	public void skipLine(final String[] files, final int[] lines, final int fileIdx) {
		final String file = files[fileIdx];
		final int off = lines[fileIdx];
		final int end = file.indexOf('\n', off);
		final int next = end < 0 ? file.length() : end + 1;
		lines[fileIdx] = next;
	}

	public void parseHeader() {
		final byte[] buf = header.buf;

		final ParseCursor r = new ParseCursor();

		int ptr = r.count = ByteScanner.indexOf(buf, startOffset, ' ');
		counts.oldStart = -ByteScanner.parseInt(buf, ptr, r);
		if (buf[r.count] == ',')
			counts.oldCount = ByteScanner.parseInt(buf, r.count + 1, r);
		else
			counts.oldCount = 1;

		newStart = ByteScanner.parseInt(buf, r.count + 1, r);
		if (buf[r.count] == ',')
			newCount = ByteScanner.parseInt(buf, r.count + 1, r);
		else
			newCount = 1;
	}
}
