package unnamed;

import android.content.Context;

/**
 * One link of a chain of handlers: checkPermission answers whether this link or one after it handled the
 * payload; ChainedHandler implements it.
 */
public interface PermissionChain {
    boolean checkPermission(Context context, String permission);

    PermissionChain getNext();

    void setNext(PermissionChain nextHandler);
}
