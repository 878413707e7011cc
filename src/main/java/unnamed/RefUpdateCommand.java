package unnamed;

import java.io.IOException;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.transport.ReceiveCommand;

/**
 * Update of a single reference, either standalone or backed by a
 * {@link ReceiveCommand} that then receives the result.
 */
public class RefUpdateCommand {
    /**
     * Rejects every command that was not attempted yet. The first one gets
     * {@code why} as message, the following ones the default abort message.
     *
     * @param commands commands to reject.
     * @param why      message for the first rejected command; the default abort
     *                 message is used if null or empty.
     */
    public static void abort(Iterable<RefUpdateCommand> commands, @Nullable String why) {
        if (why == null || why.isEmpty()) {
            why = MessageBundle.get().abortedMessage;
        }
        for (RefUpdateCommand c : commands) {
            if (c.getResult() == ReceiveCommand.Result.NOT_ATTEMPTED) {
                c.setResult(ReceiveCommand.Result.REJECTED_OTHER_REASON, why);
                why = MessageBundle.get().abortedMessage;
            }
        }
    }

    /**
     * Encode a Ref's name as its own ObjectId.
     *
     * @param name name of the reference.
     * @return the id computed for object type 3 over the encoded name.
     */
    public static ObjectId refNameToId(String name) {
        return new InserterContext.ObjectInserterBuffer().computeId(
                3, DigestFactory.encode(name));
    }

    /**
     * Converts an object id, or a symbolic target, into a Ref of the given name.
     *
     * @param walk      walker used to look up the object.
     * @param id        the object id.
     * @param target    the target name if the ref is symbolic, else null.
     * @param name      name of the ref.
     * @param nonExist  if true, a missing object is rethrown instead of giving
     *                  an unresolved ref.
     * @return the Ref, or null for the zero id.
     * @throws MissingObjectException the object is missing and {@code nonExist} is true.
     * @throws IOException            the object cannot be accessed.
     */
    public static Ref loadRef(RevWalker walk, ObjectId id,
                              @Nullable String target, String name, boolean nonExist)
            throws MissingObjectException, IOException {
        if (target != null) {
            Ref leaf = new RefFactory.LooseRef(Ref.Storage.NETWORK, target, id);
            return new ky0(name, leaf);
        }

        if (ObjectId.zeroId().equals(id))
            return null;

        try {
            RevObject obj = walk.parseAny(id);
            if (obj instanceof RevTag)
                return new RefFactory.PeeledRef(Ref.Storage.NETWORK, name, id, walk.peel(obj).copy());
            return new RefFactory.O8u3007oO8u300788xrfx(Ref.Storage.NETWORK, name, id);

        } catch (MissingObjectException e) {
            if (nonExist)
                throw e;
            return new RefFactory.LooseRef(Ref.Storage.NETWORK, name, id);
        }
    }

    private static boolean matchesRef(@Nullable EntryWriter e, @Nullable Ref r) {
        if (e == null)
            return r == null;

        if (r == null)
            return false;

        // 40960 (0120000) is git's symlink mode, 57344 (0160000) its gitlink mode
        if (r.isSymbolic()) {
            String n = r.getTarget().getName();
            return e.getRawMode() == 40960 &&
                    e.getObjectId().equals(refNameToId(n));
        }
        return e.getRawMode() == 57344 &&
                e.getObjectId().equals(r.O8〇oO8〇88xrfx());
    }

    private static void appendRefName(StringBuilder ret, Ref ref, String id) {
        if (ref == null)
            ret.append(id);
        else if (ref.isSymbolic())
            ret.append(ref.getTarget().getName());
        else {
            ObjectRef o = ref.O8〇oO8〇88xrfx();
            if (o != null)
                ret.append(o.name());
        }
    }

    private final Ref oldRef;

    private final Ref newRef;

    private final ReceiveCommand command;

    private ReceiveCommand.Result result;

    /**
     * Create a command wrapping the given refs.
     * <p>
     * At least one of the refs must be non-null, the new ref must be peeled or
     * symbolic, and both refs must have the same name.
     *
     * @param oldRef old value of the ref before the update.
     * @param newRef new value of the ref after the update.
     */
    public RefUpdateCommand(@Nullable Ref oldRef, @Nullable Ref newRef) {
        this.oldRef = oldRef;
        this.newRef = newRef;
        this.command = null;
        result = ReceiveCommand.Result.NOT_ATTEMPTED;

        if (oldRef == null && newRef == null) {
            throw new IllegalArgumentException();
        }
        if (newRef != null && !newRef.isPeeled()
                && !newRef.isSymbolic()) {
            throw new IllegalArgumentException();
        }
        if (oldRef != null && newRef != null
                && !oldRef.getName().equals(newRef.getName())) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Create a new command from a traditional ReceiveCommand, which then
     * receives the results.
     *
     * @param walk    walk.
     * @param command command to wrap.
     * @throws MissingObjectException the new object is missing.
     * @throws IOException a required object cannot be accessed.
     */
    public RefUpdateCommand(RevWalker walk, ReceiveCommand command)
            throws MissingObjectException, IOException {
        oldRef = loadRef(walk, command.OO〇8xrfx(), command.oo0〇OO〇O8xrfx(),
                command.o0o8〇xrfx(), false);
        newRef = loadRef(walk, command.〇〇xrfx(), command.〇00oOOoxrfx(),
                command.o0o8〇xrfx(), true);
        this.command = command;
    }

    /**
     * Set a new result for the command.
     *
     * @param result new result.
     * @param msg    new message.
     */
    public void setResult(ReceiveCommand.Result result, @Nullable String msg) {
        if (command != null) {
            command.setResult(result, msg);
        } else {
            this.result = result;
        }
    }

    /**
     * @return name of the ref being updated.
     */
    public String getRefName() {
        if (command != null) {
            return command.o0o8〇xrfx();
        } else if (newRef != null) {
            return newRef.getName();
        } else {
            return oldRef.getName();
        }
    }

    /**
     * @return old value of the ref, prior to the update being attempted; null if
     * the command is a create.
     */
    @Nullable
    public Ref getOldRef() {
        return oldRef;
    }

    /**
     * @return new value the caller wants the ref to have; null if the command is
     * a delete.
     */
    @Nullable
    public Ref getNewRef() {
        return newRef;
    }

    /**
     * @return status of the command.
     */
    public ReceiveCommand.Result getResult() {
        return command != null ? command.getResult() : result;
    }

    /**
     * @return optional message explaining the result.
     */
    @Nullable
    public String getMessage() {
        return command != null ? command.〇o〇0O〇0Oxrfx() : null;
    }

    /**
     * Reject this command without a message.
     *
     * @param why new status.
     */
    public void rejectWith(ReceiveCommand.Result why) {
        setResult(why, null);
    }

    /**
     * Check if the given entry is matched by this update's old or new ref.
     *
     * @param e entry to match. Symbolic refs match entries that point to their
     *          targets.
     * @return true if the entry matches either side of the update.
     */
    public boolean isMatching(@Nullable EntryWriter e) {
        // an entry with mode 0 counts as no entry
        if (e != null && e.getRawMode() == 0) {
            e = null;
        }
        return matchesRef(e, oldRef) || matchesRef(e, newRef);
    }

    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();
        appendRefName(ret, oldRef, "CREATE");
        ret.append(' ');
        appendRefName(ret, newRef, "DELETE");
        ret.append(' ');
        ret.append(getRefName());
        ret.append(' ');
        ret.append(getResult());
        if (getMessage() != null) {
            ret.append(' ');
            ret.append(getMessage());
        }
        return ret.toString();
    }
}
