package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * A simple {@link ResourceTranscoder} that simply returns the data-{@link Resource} passed in.
 *
 * @param <Z> The type of data that the {@link Resource}'s wrap.
 */
public class IdentityTransformation<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * One shared instance serves every type.
   */
  private static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> get() {
    // The unchecked cast holds because transcode only returns its argument.
    return (ResourceTranscoder<Z, Z>) INSTANCE;
  }

  @Nullable
  @Override
  public Resource<Z> transcode(
          @NonNull Resource<Z> toTranscode, @NonNull Options Options) {
    // Returns the same object, with no copy.
    return toTranscode;
  }
}
