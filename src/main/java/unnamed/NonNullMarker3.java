/*
 * Empty marker interface carrying ExoPlayer's NonNullApi default non-null annotation.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NonNullMarker3 {}
