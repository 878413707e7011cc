/*
 * Declares an abstract closable cursor over entries: advance moves it forward, getCurrentEntry may
 * return null, and close declares no checked exception.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.annotations.Nullable;

public abstract class EntryStream implements AutoCloseable {
    @Override
    public abstract void close();

    @Nullable
    public abstract RefUpdateResult getCurrentEntry();

    public abstract long getSize();

    public abstract boolean advance() throws IOException;

    public abstract String getName3();
}
