package unnamed;

import java.util.Map;

/**
 * Implemented by objects that can append a textual form of themselves to a buffer.
 */
@Deprecated
public interface TextPrinter {

    /**
     * Appends a textual form of this object to the given buffer.
     *
     * @param buffer The buffer to append more characters to.
     * @param labels The names to use for labels.
     */
    void print(StringBuffer buffer, String text, Map<Label2,String> labels);
}
