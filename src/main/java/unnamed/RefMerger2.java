/*
 * A merge function for Refs that ignores the first argument and returns the second, so the later
 * entry wins.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;

/**
 * 引用合并函数，保留后一个引用。
 */
public final class RefMerger2 implements BinaryOperator<Ref> {
    public static final RefMerger2 INSTANCE = new RefMerger2();

    @Override
    public final Ref apply(Ref u, Ref v) {
        return v;
    }
}
