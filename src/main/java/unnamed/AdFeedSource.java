/*
 * Supplies a primary and a fallback ad, either read possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface AdFeedSource {
    ConfigParser getPrimaryAd() throws IOException;
    ConfigParser getFallbackAd() throws IOException;
}
