/*
 * Callback contract that receives a Throwable and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ThrowableHandler {
    void handle(Throwable t) throws IOException;
}
