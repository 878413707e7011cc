package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
          @NonNull Resource<Z> toTranscode, @NonNull DecodeOptions DecodeOptions) {
    // Returns the same object, with no copy.
    return toTranscode;
  }
}
