/*
 * A RefUpdate whose result-returning overrides all yield LOCK_FAILURE whatever their input. The
 * lock attempt returns false, and unlocking does nothing. It wraps a NEW loose ref with the given
 * name and no object id, and answers store and repository queries from the ReftreeRefDatabase it
 * was given.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;

public class LockFailedRefUpdate extends RefUpdate {
    private final ReftreeRefDatabase store;

    public LockFailedRefUpdate(ReftreeRefDatabase r, String n) {
        super(new RefFactory.LooseRef(Ref.Storage.NEW, n, null));
        store = r;
        〇o08oxrfx(false);
    }

    @Override
    public RefUpdate.Result Oo0xrfx(RefUpdate.Result status) {
        return RefUpdate.Result.LOCK_FAILURE;
    }

    @Override
    public boolean oOO0808xrfx(boolean deref) throws IOException {
        return false;
    }

    @Override
    public void o〇0〇OoOxrfx() {
        // Do nothing, we cannot have locked the lock.
    }

    @Override
    public ReceiveContext2 Ooxrfx() {
        return store;
    }

    @Override
    public GitRepository O〇〇〇oxrfx() {
        return store.getRepository();
    }

    @Override
    public RefUpdate.Result 〇o0〇o0xrfx(RefUpdate.Result status) {
        return RefUpdate.Result.LOCK_FAILURE;
    }

    @Override
    public RefUpdate.Result 〇oOxrfx(String target) {
        return RefUpdate.Result.LOCK_FAILURE;
    }
}
