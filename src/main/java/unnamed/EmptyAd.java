/*
 * An entry stream with no entries: advance returns false at once, the current entry and name are
 * null, and the size is zero.
 */
package unnamed;

import java.io.IOException;

public class EmptyAd extends EntryStream {

    @Override
    public RefUpdateResult getCurrentEntry() {

        return null;

    }

    @Override
    public long getSize() {

        return 0;

    }

    @Override
    public boolean advance() throws IOException {

        return false;

    }

    @Override
    public void close() {
    }

    @Override
    public String getName3() {
        return null;
    }
}
