/*
 * Glide transcoder that turns a decoded Bitmap into encoded bytes held in memory. transcode
 * compresses the bitmap into a byte stream using a fixed format and quality, recycles the input
 * resource, and wraps the bytes in a ByteArrayResource. The no-argument constructor uses JPEG at
 * quality 100.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s to byte arrays using
 * {@link Bitmap#compress(Bitmap.CompressFormat, int, java.io.OutputStream)}.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat compressFormat;
    private final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode,
    @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        // The boolean result of compress is ignored, so a failed encode yields whatever bytes were
        // written, possibly none.
        bitmap.compress(compressFormat, quality, os);

        // The input is recycled only after compress has finished reading the bitmap, because the
        // returned result holds a separate byte copy.
        toTranscode.recycle();

        return new ByteArrayResource(os.toByteArray());
    }
}
