/*
 * Collects description text into an Appendable, a new StringBuilder by default, and returns it
 * from toString. The static helpers make a fresh instance for each call, run addTag on the matcher
 * and return the text.
 */
package unnamed;

import java.io.IOException;

public class StringDescription extends DescriptionBuilder {
    private final Appendable buffer;

    public StringDescription() {
        this(new StringBuilder());
    }

    public static String describeOf(Attribute2 matcher) {
        return toDescription(matcher);
    }

    public static String toDescription(Attribute2 matcher) {
        return new StringDescription().addTag(matcher).toString();
    }

    public StringDescription(Appendable out) {
        this.buffer = out;
    }

    @Override
    public String toString() {
        return this.buffer.toString();
    }

    @Override
    public void appendChar(char c) {
        // Appendable.append declares IOException, which these overrides cannot throw, so it is
        // wrapped in an unchecked exception.
        try {
            this.buffer.append(c);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    public void appendRaw(String str) {
        try {
            this.buffer.append(str);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }
}
