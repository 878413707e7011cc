/*
 * Updates a single ref through a RefStore, using a LockFile on that ref's file. tryLock must run
 * first: it creates the lock and records the ref's current object id. doUpdate, doLink and
 * doDelete then rely on that lock and on the detaching flag it set. doUpdate and doLink also write
 * an optional reflog entry and store the new ref only while the lock is still held. unlock
 * releases it.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;

public class LockingRefUpdate extends RefUpdate {
    /**
     * Filled on first use; the volatile field lets other threads see the finished table. Two
     * threads racing here just build identical tables.
     */
    private static volatile int[] resultCodesCache;
    private final RefStore store;
    private LockFile lock;
    /**
     * Set from the deref argument in tryLock and passed on to store.log by doUpdate.
     */
    private boolean detaching;

    public LockingRefUpdate(RefStore store, Ref ref) {
        super(ref);
        this.store = store;
    }

    /**
     * Turns a result into a reflog suffix via the code table, e.g. NEW maps to 4 and gives
     * "created". Every other result, including unmapped ones left at 0, gives null, and then no
     * suffix is added.
     */
    private String describeResult(Result result) {
        switch (getResultCodes()[result.ordinal()]){
            case 4: return "created";
            case 5: return "forced-update";
            case 6: return "fast-forward";
            default: return null;
        }
    }

    // Lazily built lookup from result ordinal to a fixed code
    public static int[] getResultCodes() {
        // Read the volatile field once so the null check and the return see the same array.
        int[] codes = resultCodesCache;
        if (codes != null ) {
            return codes;
        }
        // Slots that are never assigned keep 0, which falls to the default branch in
        // describeResult.
        codes = new int[Result.values().length];
        // Each assignment is guarded separately, so a Result constant missing at run time leaves
        // only its own slot at 0 instead of aborting the whole table.
        try {
            codes[Result.FAST_FORWARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            codes[Result.FORCED.ordinal()] = 5;
        } catch (NoSuchFieldError e2) {
        }
        try {
            codes[Result.IO_FAILURE.ordinal()] = 9;
        } catch (NoSuchFieldError e3) {
        }
        try {
            codes[Result.LOCK_FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e4) {
        }
        try {
            codes[Result.NEW.ordinal()] = 4;
        } catch (NoSuchFieldError e5) {
        }
        try {
            codes[Result.NOT_ATTEMPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            codes[Result.NO_CHANGE.ordinal()] = 3;
        } catch (NoSuchFieldError e6) {
        }
        try {
            codes[Result.REJECTED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            codes[Result.REJECTED_CURRENT_BRANCH.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            codes[Result.REJECTED_MISSING_OBJECT.ordinal()] = 11;
        } catch (NoSuchFieldError e9) {
        }
        try {
            codes[Result.REJECTED_OTHER_REASON.ordinal()] = 12;
        } catch (NoSuchFieldError e10) {
        }
        try {
            codes[Result.RENAMED.ordinal()] = 10;
        } catch (NoSuchFieldError e11) {
        }
        resultCodesCache = codes;
        return codes;
    }

    @Override
    public Result doUpdate(Result status) throws IOException {
        boolean locked;
        // The repository's reflog settings supply the identity that the lock records.
        ReflogSettings reflog = store.getRepository().getConfig().get(ReflogSettings.KEY);
        lock.setIdent(reflog.getIdent());
        lock.setNeedStatInfo(true);
        lock.setRefName(getNewObjectId());
        String text = getRefLogMessage();
        // A null message means no reflog entry at all; an empty one is still logged.
        if (text != null) {
            if (isRefLogIncludingResult()) {
                String mode = describeResult(status);
                if (mode != null) {
                    // E.g. text "commit" with status NEW becomes "commit: created"; with empty
                    // text the entry is just "created".
                    if (text.length() > 0) {
                        text = new StringBuilder(text).append(": ").append(mode).toString();
                    } else {
                        text = mode;
                    }
                }
            }
            store.log(isForceRefLog(), this, text, detaching);
        }
        // The lock is checked after logging. If it is no longer held, nothing is stored and
        // LOCK_FAILURE replaces the incoming status.
        locked = lock.isLocked();
        if(locked){
            store.storeRef(this, lock.getNewRef());
        } else {
            return Result.LOCK_FAILURE;
        }
        return status;
    }

    @Override
    public Repository getRepository() {
        return store.getRepository();
    }

    @Override
    public boolean tryLock(boolean deref) throws IOException {
        this.detaching = deref;
        Ref dst = getRef();
        if (deref) {
            // With deref, the lock targets the final ref at the end of a symbolic chain instead of
            // the symbolic ref itself.
            dst = dst.getLeaf();
        }
        String name = dst.getName();
        lock = new LockFile(store.getFile(name));
        if (lock.lock()) {
            // Re-read the ref once locked so the old id reflects what is stored now. A ref that
            // does not exist yet gives a null old id.
            dst = store.exactRef(name);
            setOldObjectId(dst != null ? dst.getObjectId() : null);
            return true;
        }
        return false;
    }

    @Override
    public void unlock() {
        // Safe to call repeatedly; clearing the field makes later calls no-ops.
        if (lock != null) {
            lock.unlock();
            lock = null;
        }
    }

    @Override
    public RefStore getRefDatabase() {
        return store;
    }

    @Override
    public Result doDelete(Result desiredResult) throws IOException {
        // A ref with NEW storage has nothing stored yet, so there is nothing to delete. The
        // desired result is returned either way.
        if (getRef().getStorage() != Ref.Storage.NEW) {
            store.delete(this);
        }
        return desiredResult;
    }

    @Override
    public Result doLink(String target) throws IOException {
        ReflogSettings reflog = store.getRepository().getConfig().get(ReflogSettings.KEY);
        lock.setIdent(reflog.getIdent());
        lock.setNeedStatInfo(true);
        // A symbolic ref is stored as the text "ref: " plus the target name and a newline.
        lock.write(DigestFactory.toBytes("ref: " + target + "\n"));
        String message = getRefLogMessage();
        if (message != null) {
            // Symbolic links are always logged with detaching set to false.
            store.log(isForceRefLog(), this, message, false);
        }
        if (!lock.isLocked()) {
            return Result.LOCK_FAILURE;
        }
        store.storeSymbolic(this, lock.getNewRef(), target);
        // NEW when the ref did not exist before, otherwise FORCED.
        return getRef().getStorage() == Ref.Storage.NEW ? Result.NEW : Result.FORCED;
    }
}
