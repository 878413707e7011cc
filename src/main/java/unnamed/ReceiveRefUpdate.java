/*
 * Carries out one JGit RefUpdate against a ReftreeRefDatabase by turning it into a one-command
 * RefTreePushHandler transaction. tryLock must run first: it creates the RevWalker and the
 * transaction, reads the ref tree, and records the current ref and old id that applyRefUpdate and
 * createRef depend on. doUpdate, doDelete and doLink each build the new Ref (null for a delete)
 * and send it through applyRefUpdate, and mapResult turns the command's result back into a
 * RefUpdate.Result. unlock drops the transaction and closes the walker.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.transport.ReceiveCommand;

public class ReceiveRefUpdate extends RefUpdate {
    private final ReftreeRefDatabase repository;
    private Ref currentRef;
    private RevWalker revWalk;
    private RefTreePushHandler transaction;

    public ReceiveRefUpdate(ReftreeRefDatabase source, Ref reference) {
        super(reference);
        this.repository = source;
        setCheckConflicting(false);
    }

    /**
     * The command compares against currentRef from tryLock. The ref-log identity and message are
     * set on the transaction before execute so the single command is logged with them.
     */
    private Result applyRefUpdate(@Nullable Ref ref, Result defaultResult)
            throws IOException {
        RefUpdateCommand cmd =
                new RefUpdateCommand(currentRef, ref);
        transaction.setRefLogIdent(getRefLogIdent());
        transaction.setRefLogMessage(getRefLogMessage(), isRefLogIncludingResult());
        transaction.execute(revWalk, Collections.singletonList(cmd));
        return mapResult(cmd.getResult(), defaultResult);
    }

    /**
     * OK yields the caller's expected result, so OK with NEW gives NEW. A missing object becomes
     * IO_FAILURE, and any status without its own case, such as a non-fast-forward rejection,
     * becomes REJECTED.
     */
    public static Result mapResult(ReceiveCommand.Result result, Result newObj) {
        switch (result) {
            case NOT_ATTEMPTED:
                return Result.NOT_ATTEMPTED;
            case REJECTED_CURRENT_BRANCH:
                return Result.REJECTED_CURRENT_BRANCH;
            case REJECTED_MISSING_OBJECT:
                return Result.IO_FAILURE;
            case LOCK_FAILURE:
                return Result.LOCK_FAILURE;
            case OK:
                return newObj;
            default:
                return Result.REJECTED;
        }
    }

    /**
     * A tag is peeled, so the ref carries both the tag id and the object the tag points to. Any
     * other object type gives a non-tag ref, and both kinds are stored as LOOSE.
     */
    private Ref createRef(String name, ObjectId id)
            throws MissingObjectException, IOException {
        RevObject obj = revWalk.parseAny(id);
        if (obj instanceof RevTag) {
            ObjectRef peeledObj = revWalk.peel(obj);
            return new IdRef.PeeledRef(Ref.Storage.LOOSE, name, id, peeledObj.copy());
        }
        return new IdRef.NonTagRef(Ref.Storage.LOOSE, name, id);
    }

    @Override
    public Result doUpdate(Result desiredResult) throws IOException {
        Ref newRef = createRef(getName(), getNewObjectId());
        return applyRefUpdate(newRef, desiredResult);
    }

    @Override
    public ReceiveContext2 getRefDatabase() {
        return repository;
    }


    @Override
    public GitRepository getRepository() {
        return repository.getRepository();
    }

    @Override
    public boolean tryLock(boolean deref) throws IOException {
        // A new walker and transaction are built on every call, so later commands compare against
        // the state read here.
        revWalk = new RevWalker(getRepository());
        transaction = new RefTreePushHandler(repository);
        transaction.readRefTree(revWalk);
        currentRef = transaction.findRef(revWalk.getObjectReader(), getName());
        if (currentRef != null && currentRef.getObjectId() != null) {
            setOldObjectId(currentRef.getObjectId());
        } else if (currentRef == null && getExpectedOldObjectId() != null) {
            setOldObjectId(ObjectId.zeroId());
        }
        // Returns true whenever reading the ref tree succeeds; an IOException from that read
        // propagates instead.
        return true;
    }

    @Override
    public void unlock() {
        transaction = null;
        if (revWalk != null) {
            revWalk.close();
            revWalk = null;
        }
    }

    @Override
    public Result doDelete(Result desiredResult) throws IOException {
        return applyRefUpdate(null, desiredResult);
    }

    @Override
    public Result doLink(String name) throws IOException {
        // NEW when the ref being linked did not exist yet, otherwise FORCED; this value becomes
        // the result when the command reports OK.
        Result defaultResult = (getRef().getStorage() == Ref.Storage.NEW) ? Result.
                NEW
                : Result.FORCED;
        IdRef.LooseRef target = new IdRef.LooseRef(Ref.Storage.NEW, name, null);
        Ref newRef = new SymbolicLinkRef(getName(), target);
        return applyRefUpdate(newRef, defaultResult);
    }
}
