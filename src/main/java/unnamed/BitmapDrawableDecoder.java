package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A {@link ResourceDecoder2} that decodes (using an internal
 * {@link ResourceDecoder2 DecoderType}) and then
 * converts the resource to a {@link BitmapDrawable} backed
 * resource.
 *
 * @param <DataType> The type of data that the underlying decoder decodes to
 *                   a {@link Bitmap}.
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder2<DataType, BitmapDrawable> {
    private final Resources resources;
    private final ResourceDecoder2<DataType, Bitmap> bitmapDecoder;

    public BitmapDrawableDecoder(Context context, ResourceDecoder2<DataType, Bitmap> decoder) {
        this(context.getResources(), decoder);
    }

    @Deprecated
    public BitmapDrawableDecoder(Resources resources, BitmapPool bitmapPool,
                                 ResourceDecoder2<DataType, Bitmap> decoder) {
        this(resources, decoder);
    }

    public BitmapDrawableDecoder(@NonNull Resources resources,
                                 @NonNull ResourceDecoder2<DataType, Bitmap> decoder) {
        this.resources = BuilderAdapter.adapt(resources);
        this.bitmapDecoder = BuilderAdapter.adapt(decoder);
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull DecodeOptions options) throws IOException {
        return bitmapDecoder.handles(source, options);
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height,
                                           @NonNull DecodeOptions options) throws IOException {
        Resource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
        return DrawableResourceFactory.toDrawableResource(resources, bitmapResource);
    }
}
