/*
 * Callback that receives a CleanupEvent through onResult.
 */
package unnamed;

public interface ResultListener extends BaseListener {

    void onResult(CleanupEvent result);
}
