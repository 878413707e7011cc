/*
 * Declares a single cancel operation for implementers; marked deprecated.
 */
package unnamed;

@Deprecated
public interface Cancelable {
    void cancel();
}
