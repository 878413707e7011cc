/*
 * Declares a single no-argument callback that runs an action and returns nothing.
 */
package unnamed;

public interface AdCallback {
    void execute();
}
