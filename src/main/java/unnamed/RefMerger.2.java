/*
 * A shared stateless instance casts both arguments to Ref, passes them to UploadPack.〇o〇xrfx, then
 * returns the second; non-Ref arguments throw ClassCastException.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

public final class RefMerger implements BinaryOperator {
    public static final RefMerger INSTANCE = new RefMerger();

    @Override
    public final Object apply(Object obj, Object obj2) {
        Ref ref = (Ref) obj;
        Ref ref1 = (Ref) obj2;
        UploadPack.〇o〇xrfx(ref, ref1);
        return ref1;
    }
}
