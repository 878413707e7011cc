package unnamed;

import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A {@link Key} implementation that provides no additional information to uniquely
 * identify a piece of data.
 */
public final class EmptySignature implements Key {
    private static final EmptySignature INSTANCE = new EmptySignature();

    // Only accessible via getInstance.
    private EmptySignature() {
    }

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
