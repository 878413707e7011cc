/*
 * Maps a type string to a CacheStrategy and to that type's priority.
 */
package unnamed;

public interface StrategyFactory {
    CacheStrategy createSource(String type);

    int getPriority(String type);
}
