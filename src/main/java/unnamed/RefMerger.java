/*
 * Merge function for JGit refs that returns its second argument and ignores the first; one shared
 * INSTANCE is created when the class loads.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;

public final class RefMerger implements BinaryOperator
{
    public static final RefMerger INSTANCE;
    
    // Keeps the later of two refs
    @Override
    public final Object apply(final Object o, final Object o2) {
        final Ref ref = (Ref) o;
        final Ref ref2 = (Ref) o2;
        return ref2;
    }
    
    static {
        INSTANCE = new RefMerger();
    }
}
