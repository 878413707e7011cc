/*
 * Wraps another Writer and adds helpers that turn primitives, objects and printf-style formats
 * into text with String.valueOf or String.format before writing it there. close, flush and the
 * character-array write pass straight through to the wrapped Writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.security.AccessController;
import java.security.PrivilegedAction;
import org.eclipse.jgit.util.SystemReader;

public class LineWriter extends Writer {
    private final Writer out;
    private final String lineSeparator;

    public LineWriter(Writer out) {
        this.out = out;
        // The separator is read once here through JGit's SystemReader, so a reader installed for
        // tests can replace the platform value.
        this.lineSeparator = AccessController.doPrivileged((PrivilegedAction<String>) () -> {
            return SystemReader.getInstance().getProperty("line.separator");
        });
    }

    public void writeFormatted(String format, Object... args) throws IOException {
        this.writeValue(String.format(format, args));
    }

    public void writeShort(short value) throws IOException {
        this.writeValue(String.valueOf(value));
    }

    public void writeLine(String value) throws IOException {
        // Appends the separator captured in the constructor rather than a fixed newline; a null
        // value is written as the text null.
        this.writeValue(new StringBuilder(String.valueOf(value)).append(this.lineSeparator).toString());
    }

    @Override
    public void close() throws IOException {
        this.out.close();
    }

    @Override
    public void flush() throws IOException {
        this.out.flush();
    }

    public void newLine() throws IOException {
        this.writeValue(this.lineSeparator);
    }

    @Override
    public void write(char[] cbuf, int off, int len) throws IOException {
        this.out.write(cbuf, off, len);
    }

    public void writeLong(long value) throws IOException {
        this.writeValue(String.valueOf(value));
    }

    public void writeChar(char value) throws IOException {
        this.writeValue(String.valueOf(value));
    }

    public void writeInt(int value) throws IOException {
        this.writeValue(String.valueOf(value));
    }

    /**
     * String.valueOf turns a null argument into the text null instead of throwing.
     */
    public void writeValue(Object obj) throws IOException {
        this.out.write(String.valueOf(obj));
    }
}
