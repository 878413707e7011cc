/*
 * Glide resource that holds a byte array and returns it unchanged. It reports the array length as
 * its size, and recycle does nothing, so the array stays usable afterwards.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Resource} wrapping byte arrays.
 */
public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] data;

    public ByteArrayResource(byte[] data) {
        // Rejecting null here is what lets get and getSize skip null checks.
        this.data = Preconditions.checkNotNull(data);
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
