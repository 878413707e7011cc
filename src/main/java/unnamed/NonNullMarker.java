package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/**
 * Empty marker interface annotated with {@link NonNullApi}.
 */
@NonNullApi
public interface NonNullMarker {}
