/*
 * Declares access to a MarkerLookup config and a string key.
 */
package unnamed;

public interface ConfigProvider {
    MarkerLookup getConfig();
    String getKey();
}
