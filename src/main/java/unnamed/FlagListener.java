/*
 * Single-method callback that a caller invokes with a boolean state value.
 */
package unnamed;

public interface FlagListener {
    void onToggle(boolean currentState);
}
