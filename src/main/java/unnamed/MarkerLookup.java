/*
 * Interface that returns SLF4J markers by tag or by owner and reports whether a tag is enabled or
 * active.
 */
package unnamed;

import org.slf4j.Marker;

public interface MarkerLookup {
    Marker getMarker(String tag);

    Marker getMarkerFor(String owner);

    boolean isEnabled(String tag);

    boolean isActive(String tag);
}
