/*
 * Merges UploadPackListener hooks: combine skips EMPTY, returns EMPTY or the sole hook when zero
 * or one remain, and otherwise builds a composite that forwards each callback to every hook in
 * list order.
 */
package unnamed;

import java.util.List;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

public class CompositeUploadHook implements UploadPackListener {
    private final UploadPackListener[] hooks;

    /**
     * Number of filled slots; the array matches the list size, so trailing slots stay null once
     * EMPTY entries are skipped.
     */
    private final int count;

    private CompositeUploadHook(UploadPackListener[] hooks, int cnt) {
        this.hooks = hooks;
        count = cnt;
    }

    public static UploadPackListener combine(List<? extends UploadPackListener> list) {
        final UploadPackListener[] subList = new UploadPackListener[list.size()];
        int cnt = 0;
        for (final UploadPackListener h : list) {
            // Identity check against EMPTY; for example [EMPTY, a, b] fills [a, b, null] with cnt
            // 2.
            if (h != UploadPackListener.EMPTY) {
                subList[cnt++] = h;
            }
        }

        switch (cnt) {
            case 0:
                return UploadPackListener.EMPTY;
            case 1:
                return subList[0];
            default:
                return new CompositeUploadHook(subList, cnt);
        }
    }

    @Override
    public void onUploadPack(UploadPack up) throws ServiceMayNotContinueException {
        // An exception from one hook ends the loop, so later hooks are not called for this event.
        for (int i = 0; i < count; i++) {
            hooks[i].onUploadPack(up);
        }
    }

    @Override
    public void onNegotiate(ReceiveContext receiveContext) throws ServiceMayNotContinueException {
        for (int i = 0; i < count; i++) {
            hooks[i].onNegotiate(receiveContext);
        }
    }
}
