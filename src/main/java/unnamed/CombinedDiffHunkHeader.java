/*
 * Parses, checks and splits one hunk of a combined diff, in which each body line carries one
 * leading column per parent ('-', '+' or ' ') before its text. The constructor builds one Section
 * per parent of the PackIndex it is given. parseHeader fills each Section's old start and count,
 * and the shared new start and count, from the header line. validateHunk then counts body lines
 * per parent against those numbers, while writeHunk and appendHunk route each body line to the
 * parent sources and the new side. All of them walk the same byte buffer from startOffset and stop
 * at the first line that is too short or has an unexpected column marker.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.lib.AbbreviatedObjectId;

public class CombinedDiffHunkHeader extends HunkHeader {

	/**
	 * One entry per parent, in the same order as the PackIndex's abbreviated ids; its length sets
	 * how many marker columns each body line must have.
	 */
	private Section[] sections;

	public CombinedDiffHunkHeader(final PackIndex range, final int start) {
		super(range, start, null);
		sections = new Section[range.getPackCount()];
		int i = 0;
		while (true) {
			final Section[] sections = this.sections;
			if (i >= sections.length) {
				return;
			}
			// The loop counter is copied into a final local because the anonymous Section needs a
			// fixed value; each Section then reports the abbreviated id of its own parent.
			final int index = i;
			final Section section = new Section((Section)null) {
				@Override
				public AbbreviatedObjectId getOldId() {
					return range.getAbbreviatedId(index);
				}
			};
			sections[i] = section;
			i++;
		}
	}

	@Override
	public void parseHeader() {
		final byte[] buf = this.header.buffer;
		final ProbeFlag ptr = new ProbeFlag();
		// The cursor starts at the first space after startOffset, so parsing begins with the first
		// parent's range; parseNumber moves ptr.count past each number it reads.
		ptr.count = ByteDecoder.indexOf(buf, this.startOffset, ' ');
		for (final Section section : this.sections) {
			section.oldStart = -ByteDecoder.parseNumber(buf, ptr.count, ptr);
			// 44 is ','. A range written without a count, such as "-12", means one line, so
			// oldCount falls back to 1.
			if (buf[ptr.count] == 44) {
				section.oldCount = ByteDecoder.parseNumber(buf, ptr.count + 1, ptr);
			}
			else {
				section.oldCount = 1;
			}
		}
		// After the last parent's range the cursor sits on the separating space, so +1 skips it to
		// read the new-side start, with the same default count of 1.
		this.newStart = ByteDecoder.parseNumber(buf, ptr.count + 1, ptr);
		if (buf[ptr.count] == 44) {
			this.newCount = ByteDecoder.parseNumber(buf, ptr.count + 1, ptr);
		}
		else {
			this.newCount = 1;
		}
	}

	@Override
	public PackIndex getFileHeader() {
		return (PackIndex) super.getFileHeader();
	}

	public HunkStats getSection(final int nth) {
		return this.sections[nth];
	}

	@Override
	public int validateHunk(final ErrorReporter reporter, final int end) {
		final byte[] buf = this.header.buffer;
		// Skips the header line. The counters are reset first so that validating again does not
		// add to earlier totals.
		int ptr = ByteDecoder.lineEnd(buf, this.startOffset);
		for (final Section section : this.sections) {
			section.deletes = 0;
			section.adds = 0;
			section.contextLines = 0;
		}
		this.contextLines = 0;
		int adds = 0;
	Eol:
		while (ptr < end) {
			final int eol = ByteDecoder.lineEnd(buf, ptr);
			// A body line needs one marker per parent plus at least one more byte; anything
			// shorter ends the hunk.
			if (eol - ptr < this.sections.length + 1) {
				break Eol;
			}
			switch (buf[ptr]) {
				case 43:
				case 32:
				case 45: {
					// ctx counts the parents that show the line as context, and the hunk-wide
					// contextLines grows only when all of them do. With two parents, " -foo" adds
					// one context line to parent 1 and one delete to parent 2, but no common
					// context.
					int ctx = 0;
					for (int nth = 0; nth < this.sections.length; ++nth) {
						switch (buf[ptr + nth]) {
							case 45: {
								++this.sections[nth].deletes;
								continue;
							}
							case 43: {
								++this.sections[nth].adds;
								// adds grows once per '+' column, not once per line, so a line
								// added against two parents counts twice toward the new side.
								++adds;
								continue;
							}
							case 32: {
								++ctx;
								++this.sections[nth].contextLines;
								continue;
							}
							default: {
								break Eol;
							}
						}
					}
					if (ctx == this.sections.length) {
						++this.contextLines;
					}
					ptr = eol;
					continue;
				}
				default: {
					break Eol;
				}
			}
		}
		for (int i = 0; i < this.sections.length; ++i) {
			final Section section2 = this.sections[i];
			final int len = section2.contextLines + section2.deletes;
			// Context plus deletes must cover oldCount for each parent. The report gives the
			// shortfall and the 1-based parent number: oldCount 5 with 3 context lines and 1
			// delete reports 1 missing for parent i+1.
			if (len < section2.oldCount) {
				reporter.report(buf, this.startOffset, MessageFormat.format(TextSettings.getInstance().oldLinesMissingMessage, Integer.valueOf(section2.oldCount - len), Integer.valueOf(i + 1)));
			}
		}
		if (this.contextLines + adds < this.newCount) {
			reporter.report(buf, this.startOffset, MessageFormat.format(TextSettings.getInstance().newLinesMissingMessage, Integer.valueOf(this.newCount - (this.contextLines + adds))));
		}
		// Returns the offset of the first line that was not accepted, which marks where this hunk
		// ended.
		return ptr;
	}

	@Override
	public HunkStats getCounts() {
		// The first parent's counts stand in for the whole hunk.
		return this.getSection(0);
	}

	/**
	 * sources holds one stream per parent, followed by the new-side stream at index
	 * sections.length; a hunk with only its header line writes nothing.
	 */
	@Override
	public void writeHunk(final OutputStream[] sources) throws IOException {
		final byte[] buf = this.header.buffer;
		int ptr = this.startOffset;
		int eol = ByteDecoder.lineEnd(buf, ptr);
		if (this.endOffset <= eol) {
			return;
		}
		// Only the first parent's stream receives the header line.
		sources[0].write(buf, ptr, eol - ptr);
		ptr = eol;
	Eol:
		while (ptr < this.endOffset) {
			eol = ByteDecoder.lineEnd(buf, ptr);
			final int cnt = eol - ptr;
			if (cnt < this.sections.length + 1) {
				break Eol;
			}
			switch (buf[ptr]) {
				case 43:
				case 32:
				case 45: {
					int deleted = 0;
					for (int i = 0; i < this.sections.length; ++i) {
						switch (buf[ptr + i]) {
							case 45: {
								++deleted;
								// Each line is written whole, marker columns included, to every
								// parent whose column is '-' or ' '.
								sources[i].write(buf, ptr, cnt);
								continue;
							}
							case 43: {
								continue;
							}
							case 32: {
								sources[i].write(buf, ptr, cnt);
								continue;
							}
							default: {
								break Eol;
							}
						}
					}
					// A line goes to the new side unless every parent marks it deleted. For
					// example, "-+foo" is written to parent 1 and to the new side.
					if (deleted < this.sections.length) {
						sources[this.sections.length].write(buf, ptr, cnt);
					}
					ptr = eol;
					continue;
				}
				default: {
					break Eol;
				}
			}
		}
	}

	/**
	 * Appends each line to sb once: the header through index 0, then each body line from the first
	 * parent whose column is '-' or ' '. Later parents with the same line go through skipLine
	 * instead of being appended again.
	 */
	@Override
	public void appendHunk(final StringBuilder sb, final String[] sources, final int[] numlines) {
		final byte[] buf = this.header.buffer;
		int ptr = ByteDecoder.lineEnd(buf, this.startOffset);
		if (this.endOffset <= ptr) {
			return;
		}
		this.appendLine(sb, sources, numlines, 0);
	Eol:
		while (ptr < this.endOffset) {
			final int eol = ByteDecoder.lineEnd(buf, ptr);
			if (eol - ptr < this.sections.length + 1) {
				break Eol;
			}
			switch (buf[ptr]) {
				case 43:
				case 32:
				case 45: {
					boolean copied = false;
					for (int i = 0; i < this.sections.length; ++i) {
						switch (buf[ptr + i]) {
							case 45: {
								if (copied) {
									this.skipLine(sources, numlines, i);
									continue;
								}
								this.appendLine(sb, sources, numlines, i);
								copied = true;
								continue;
							}
							case 43: {
								continue;
							}
							case 32: {
								if (copied) {
									this.skipLine(sources, numlines, i);
									continue;
								}
								this.appendLine(sb, sources, numlines, i);
								copied = true;
								continue;
							}
							default: {
								break Eol;
							}
						}
					}
					// A line that no parent has, meaning all its columns are '+', is taken from
					// the new-side source at index sections.length.
					if (!copied) {
						this.appendLine(sb, sources, numlines, this.sections.length);
					}
					ptr = eol;
					continue;
				}
				default: {
					break Eol;
				}
			}
		}
	}

	/**
	 * Per-parent counts: the HunkStats fields plus this parent's own context-line tally, which
	 * validateHunk fills in.
	 */
	public abstract static class Section extends HunkStats {
		public int contextLines;

		private Section() {
		}

		/**
		 * Chains to the private constructor; the outer constructor calls it with a null Section
		 * while defining an anonymous subclass.
		 */
		public Section(final Section marker) {
			this();
		}
	}
}
