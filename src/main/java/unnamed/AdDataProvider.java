/*
 * Declares the source that supplies an AdData object to its callers.
 */
package unnamed;

public interface AdDataProvider {
    AdData getAdData();
}
