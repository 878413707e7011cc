/*
 * Adds to EventSink2 a single accessor that returns an AdListener4.
 */
package unnamed;

public interface ProviderHolder2 extends EventSink2 {
    AdListener4 getDelegate();
}
