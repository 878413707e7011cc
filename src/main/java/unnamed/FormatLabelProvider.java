package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Provides human readable labels for formats.
 *
 */
public interface FormatLabelProvider {
    String getLabel(Format format);

}
