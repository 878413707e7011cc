/*
 * Callback interface whose one method, onClose, takes nothing and returns nothing.
 */
package unnamed;

public interface CloseListener {
    void onClose();
}
