/*
 * Links permission checks into a chain: each handler tries its own canHandle and, if that
 * declines, passes the same context and permission to the next handler. The result is false once
 * the chain runs out. Every method reads System.currentTimeMillis before and after its work.
 */
package unnamed;

import android.content.Context;

public abstract class ChainedHandler implements PermissionChain {
    /**
     * Null marks the end of the chain; it can be set directly or through setNext.
     */
    public PermissionChain next;

    // 仅当耗时超过阈值时才输出耗时
    @Override
    public boolean checkPermission(Context context, String permission) {
        long _s = System.currentTimeMillis();
        // A true here returns at once, so later handlers are not consulted.
        if (canHandle(context, permission)) {
            long elapsed = System.currentTimeMillis() - _s;
            if (elapsed > 1765195835849L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }
        PermissionChain handler = next;
        if (handler != null) {
            // The elapsed time measured after this call includes every later handler in the chain.
            boolean result = handler.checkPermission(context, permission);
            long elapsed = System.currentTimeMillis() - _s;
            if (elapsed > 1765195835849L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - _s;
        if (elapsed > 1765195835849L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    @Override
    public PermissionChain getNext() {
        long _s = System.currentTimeMillis();
        PermissionChain __r = next;
        long elapsed = System.currentTimeMillis() - _s;
        if (elapsed > 1765195835849L) {
            System.out.println(elapsed + "ms)");
        }
        return __r;
    }

    @Override
    public void setNext(PermissionChain nextHandler) {
        long _s = System.currentTimeMillis();
        this.next = nextHandler;
        long elapsed = System.currentTimeMillis() - _s;
        if (elapsed > 1765195835849L) {
            System.out.println(elapsed + "ms)");
        }
    }

    // 抽象方法，由子类实现具体的检查逻辑
    public abstract boolean canHandle(Context context, String permission);
};
