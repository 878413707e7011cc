/*
 * Wraps a BitmapDrawable as a Glide resource whose bitmap is tied to a BitmapPool: the reported
 * size is the bitmap's byte size, initialize prepares the bitmap for drawing, and recycle hands
 * the bitmap back to the pool for reuse.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * A resource wrapping an {@link BitmapDrawable}.
 */
public class BitmapDrawableResource extends DrawableResource<BitmapDrawable>
    implements Initializable {
  private final BitmapPool bitmapPool;

  public BitmapDrawableResource(BitmapDrawable drawable, BitmapPool bitmapPool) {
    super(drawable);
    this.bitmapPool = bitmapPool;
  }

  @NonNull
  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @Override
  public int getSize() {
    return com.bumptech.glide.util.Util.getBitmapByteSize(drawable.getBitmap());
  }

  @Override
  public void initialize() {
    drawable.getBitmap().prepareToDraw();
  }

  @Override
  public void recycle() {
    // After this the bitmap belongs to the pool, so the drawable must no longer be drawn.
    bitmapPool.put(drawable.getBitmap());
  }
}
