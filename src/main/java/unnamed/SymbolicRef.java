/*
 * Represents a reference that points at another Ref instead of an object. The object id, peeled id
 * and peeled state are all read from the leaf, which is found by following targets until a Ref is
 * not symbolic. Storage is always reported as LOOSE, and isSymbolic always returns true. The
 * update index is optional: the two-argument constructor stores -1 to mark it absent.
 */
package unnamed;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public class SymbolicRef implements Ref {
    private final String name;

    private final Ref target;

    /**
     * Holds -1 when no index was given, and getUpdateIndex then throws
     * UnsupportedOperationException instead of returning it.
     */
    private final long updateIndex;

    public SymbolicRef(@NonNull String refName,
            @NonNull Ref refTarget) {
        name = refName;
        target = refTarget;
        updateIndex = -1;
    }

    public SymbolicRef(@NonNull String refName,
            @NonNull Ref refTarget, long index) {
        name = refName;
        target = refTarget;
        updateIndex = index;
    }

    @Override
    @NonNull
    public Storage getStorage() {
        return Storage.LOOSE;
    }

    @Override
    @Nullable
    public ObjectId getObjectId() {
        return getLeaf().getObjectId();
    }

    @Override
    @Nullable
    public ObjectId getPeeledObjectId() {
        return getLeaf().getPeeledObjectId();
    }

    @Override
    public boolean isSymbolic() {
        return true;
    }

    @Override
    public long getUpdateIndex() {
        if (updateIndex == -1) {
            throw new UnsupportedOperationException();
        }
        return updateIndex;
    }

    @Override
    @NonNull
    public Ref getLeaf() {
        // Starts from the direct target, so the result is never this ref. For a chain A -> B -> C
        // where C is not symbolic, it returns C.
        Ref reference = getTarget();
        while (reference.isSymbolic())
            reference = reference.getTarget();
        return reference;
    }

    @Override
    public boolean isPeeled() {
        return getLeaf().isPeeled();
    }

    @Override
    @NonNull
    public String getName() {
        return name;
    }

    @Override
    @NonNull
    public Ref getTarget() {
        return target;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(SymbolicRef.class.getSimpleName()).append('[');
        // Lists every symbolic name starting with this one, then the leaf's name and id, as in
        // SymbolicRef[A -> B=id(-1)]. The number in parentheses is always this ref's updateIndex,
        // not the leaf's.
        Ref next = this;
        while (next.isSymbolic()) {
            builder.append(next.getName()).append(" -> ");
            next = next.getTarget();
        }
        builder.append(next.getName()).append('=')
                .append(ObjectId.toString(next.getObjectId())).append("(")
                .append(updateIndex).append(")");
        builder.append(']');
        return builder.toString();
    }
}
