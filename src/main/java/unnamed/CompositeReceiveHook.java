/*
 * Merges several ReceiveHook2 instances into one that runs each in list order on the same context
 * and command collection; compose drops NULL entries and returns no wrapper when zero or one hook
 * remains.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.eclipse.jgit.transport.ReceiveCommand;

/**
 *组合一系列ReceiveHook的钩子对象
 *
 */
public class CompositeReceiveHook implements ReceiveHook2 {
    /**
     * Sized to the whole input list, so only slots 0 to count-1 are filled and any later slots
     * stay null.
     */
    private final ReceiveHook2[] hooks;

    private final int count;

    private CompositeReceiveHook(final ReceiveHook2[] h, final int cnt) {
        hooks = h;
        count = cnt;
    }

    /**
     * 将一系列hooks 组合成一个。
     *
     * @param l
     *            要结合的列表。NULL 钩子会被跳过。
     * @return 这些钩子的组合：没有其他钩子时返回 NULL 钩子，只有一个时返回该钩子本身，
     *             否则返回一个新的组合钩子实例。
     */
    public static ReceiveHook2 compose(final List<? extends ReceiveHook2> l) {
        final ReceiveHook2[] r = new ReceiveHook2[l.size()];
        int cnt = 0;
        for (ReceiveHook2 h : l) {
            // Skips only the NULL instance itself, compared by reference, so other hooks that do
            // nothing are kept.
            if (h != ReceiveHook2.NULL)
                r[cnt++] = h;
        }

        if (cnt == 0)
            return ReceiveHook2.NULL;
        if (cnt == 1)
            return r[0];
        return new CompositeReceiveHook(r, cnt);
    }

    @Override
    public void process(ReceiveContext g,
                        Collection<ReceiveCommand> commands) {
        for (int i = 0; i < count; i++)
            hooks[i].process(g,commands);
    }
}
