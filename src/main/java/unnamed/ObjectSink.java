/*
 * Listener type that receives arbitrary objects through accept, in addition to the AdListener4
 * callbacks.
 */
package unnamed;

public interface ObjectSink extends AdListener4 {
    void accept(Object obj);
}
