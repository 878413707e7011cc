/*
 * Supplies one fixed SeekableChannel, set at construction, passing it through
 * ObjectChecks.checkNotNull on every get.
 */
package unnamed;

import java.io.IOException;

public final class ConstantSupplier implements ChannelSource.ValueSupplier {
    public final SeekableChannel value;

    public ConstantSupplier(SeekableChannel value) {
        this.value = value;
    }

    @Override
    public final SeekableChannel get() throws IOException {
        SeekableChannel v = value;
        ObjectChecks.checkNotNull(v);
        return v;
    }
}
