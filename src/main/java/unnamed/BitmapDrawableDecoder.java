/*
 * Wraps a decoder that turns DataType into a Bitmap resource so that callers get a BitmapDrawable
 * resource instead. handles defers entirely to the wrapped decoder. decode runs the wrapped
 * decoder and passes its Bitmap resource, together with the stored Resources, to
 * LazyBitmapDrawableResource.obtain. The Resources and the wrapped decoder are fixed at
 * construction and shared by both calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * A {@link ResourceDecoder} that decodes (using an internal
 * {@link ResourceDecoder DecoderType}) and then
 * converts the resource to a {@link BitmapDrawable} backed
 * resource.
 *
 * @param <DataType> The type of data that the underlying decoder decodes to
 *                   a {@link Bitmap}.
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    /**
     * Handed to LazyBitmapDrawableResource.obtain along with each decoded bitmap.
     */
    private final Resources resources;
    private final ResourceDecoder<DataType, Bitmap> bitmapDecoder;

    public BitmapDrawableDecoder(Context context, ResourceDecoder<DataType, Bitmap> decoder) {
        this(context.getResources(), decoder);
    }

    /**
     * Kept for older callers; the BitmapPool argument is dropped and construction proceeds exactly
     * as in the two-argument form.
     */
    @Deprecated
    public BitmapDrawableDecoder(Resources resources, BitmapPool bitmapPool,
                                 ResourceDecoder<DataType, Bitmap> decoder) {
        this(resources, decoder);
    }

    public BitmapDrawableDecoder(@NonNull Resources resources,
                                 @NonNull ResourceDecoder<DataType, Bitmap> decoder) {
        // Null checks here fail at construction rather than later, during a decode.
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapDecoder = Preconditions.checkNotNull(decoder);
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options options) throws IOException {
        return bitmapDecoder.handles(source, options);
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height,
                                           @NonNull Options options) throws IOException {
        Resource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
        // Wrapping happens after decoding, so the wrapped decoder's width, height and options
        // alone decide the bitmap; this method adds only the drawable layer.
        return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }
}
