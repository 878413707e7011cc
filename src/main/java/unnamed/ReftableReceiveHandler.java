package unnamed;

import static java.util.stream.Collectors.toSet;
import static org.eclipse.jgit.transport.ReceiveCommand.Result.LOCK_FAILURE;
import static org.eclipse.jgit.transport.ReceiveCommand.Result.NOT_ATTEMPTED;
import static org.eclipse.jgit.transport.ReceiveCommand.Result.OK;
import static org.eclipse.jgit.transport.ReceiveCommand.Result.REJECTED_NONFASTFORWARD;
import static org.eclipse.jgit.transport.ReceiveCommand.Result.REJECTED_OTHER_REASON;
import static org.eclipse.jgit.transport.ReceiveCommand.Type.DELETE;
import static org.eclipse.jgit.transport.ReceiveCommand.Type.UPDATE_NONFASTFORWARD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.locks.Lock;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.transport.ReceiveCommand.Result;

/**
 * Applies a batch of ref update commands and writes them to a reftable. All
 * checks are in this class, but refs are persisted by an abstract method to be
 * provided by concrete subclasses.
 */
public abstract class ReftableReceiveHandler extends BaseRefHook {
	private final RefDatabase refdb;
	private final Lock lock;
	private final Repository repository;

	/**
	 * Constructor
	 *
	 * @param allCommands Represent the semantics supplied by the client of what
	 *            to change in the connected repository.
	 * @param refDb database backing the repository refs.
	 * @param lck Lock held while the refs are checked and updated.
	 * @param repository repository to receive pack.
	 */
	public ReftableReceiveHandler(ReceiveContext2 allCommands, RefDatabase refDb,
			Lock lck, Repository repository) {
		super(allCommands);
		this.refdb = refDb;
		this.lock = lck;
		this.repository = repository;
	}

	private String makeReflogMessage(ReceiveCommand cmd) {
		switch (cmd.getType()) {
		case CREATE:
			return "created";
		case UPDATE:
			return isForced() ? "forced-update" : "fast-forward";
		case UPDATE_NONFASTFORWARD:
			return "forced-update";
		case DELETE:
		default:
			return null;
		}
	}

	private static List<Ref> createRefUpdates(
			RevWalk rw, List<ReceiveCommand> cmds) throws IOException {
		List<Ref> updates = new ArrayList<>(cmds.size());
		for (ReceiveCommand cmd : cmds) {
			if (cmd.getResult() != NOT_ATTEMPTED) {
				continue;
			}
			String name = cmd.getRefName();
			ObjectId newId = cmd.getNewId();
			String symref = cmd.getNewSymbolicRef();

			if (ObjectRef.isEqual(ObjectId.zeroId(), newId) && symref == null) {
				updates.add(new IdRef.Unpeeled(Ref.Storage.NEW, name, null));
				continue;
			}

			if (symref != null) {
				Ref r = new SymbolicRef(name,
						new IdRef.Unpeeled(Ref.Storage.NEW, symref, null));
				updates.add(r);
				continue;
			}

			RevObject v = rw.parseAny(newId);
			PeeledObject p = null;
			if (v instanceof RevTag) {
				p = rw.peel(v);
			}
			if (p != null) {
				updates.add(new IdRef.PeeledTag(Ref.Storage.PACKED, name, newId,
						p.copy()));
			} else {
				updates.add(new IdRef.PeeledNonTag(Ref.Storage.PACKED, name, newId));
			}
		}
		return updates;
	}

	/** Check that all objects we'll insert into the DB actually exist. */
	private boolean checkObjectsExist(RevWalk rw, List<ReceiveCommand> cmds)
			throws IOException {
		for (ReceiveCommand cmd : cmds) {
			try {
				if (!cmd.getNewId().equals(ObjectId.zeroId())) {
					rw.parseAny(cmd.getNewId());
				}
			} catch (MissingObjectException e) {
				cmd.setResult(Result.REJECTED_MISSING_OBJECT);
				if (isAtomic()) {
					ReceiveCommand.abort(cmds);
					return false;
				}
			}
		}
		return true;
	}

	private void writeReflogs(ReftableWriter writer, long updateIndex,
			List<ReceiveCommand> cmds) throws IOException {
		Map<String, ReceiveCommand> byName = new HashMap<>();
		List<String> names = new ArrayList<>(cmds.size());
		for (ReceiveCommand cmd : cmds) {
			byName.put(cmd.getRefName(), cmd);
			names.add(cmd.getRefName());
		}
		Collections.sort(names);

		PersonIdent ident = getIdent() == null
				? new PersonIdent(repository)
				: getIdent();
		for (String name : names) {
			ReceiveCommand cmd = byName.get(name);
			if (isSkipped(cmd)) {
				continue;
			}

			String msg = getBaseMessage(cmd);
			if (isMessageEnabled(cmd)) {
				String s = makeReflogMessage(cmd);
				if (s != null) {
					msg = msg.isEmpty() ? s : (msg + ": " + s);
				}
			}

			writer.writeLog(name, updateIndex, ident, cmd.getOldId(),
					cmd.getNewId(), msg);
		}
	}

	/**
	 * Rejects commands whose ref name conflicts with a nested entry of another
	 * ref. In atomic mode a conflict fails all remaining commands.
	 */
	private boolean checkRefConflicts(List<ReceiveCommand> cmds)
			throws IOException {
		boolean ok = true;
		TreeSet<String> refs = new TreeSet<>();
		Set<String> ignore = cmds.stream()
				.filter(c -> c.getType() == DELETE)
				.map(c -> c.getRefName())
				.collect(toSet());
		for (ReceiveCommand cmd : cmds) {
			if (cmd.getType() == DELETE) {
				continue;
			}

			String name = cmd.getRefName();
			if (refdb.hasNestedEntry(name, refs, ignore)) {
				if (isAtomic()) {
					cmd.setResult(REJECTED_OTHER_REASON,
						TextSettings.getInstance().refConflictMessage);
				} else {
					cmd.setResult(LOCK_FAILURE);
				}
				ok = false;
			}
			refs.add(name);
		}

		if (isAtomic()) {
			if (!ok) {
				cmds.stream()
						.filter(c -> c.getResult() == NOT_ATTEMPTED)
						.forEach(c -> c.setResult(LOCK_FAILURE));
			}
			return ok;
		}
		for (ReceiveCommand cmd : cmds) {
			if (cmd.getResult() == NOT_ATTEMPTED) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Get all commands that have not failed so far.
	 *
	 * @return All commands that have not failed so far.
	 */
	private List<ReceiveCommand> pendingCommands() {
		return ReceiveCommand.filter(getCommands(), NOT_ATTEMPTED);
	}

	/** Check only the expected old SHA-1. Caller already holds the lock. */
	private boolean verifyExpectedRefs(List<ReceiveCommand> cmds)
			throws IOException {
		for (ReceiveCommand cmd : cmds) {
			if (!matchesOldValue(cmd, refdb.getRef(cmd.getRefName()))) {
				cmd.setResult(LOCK_FAILURE);
				if (isAtomic()) {
					ReceiveCommand.abort(cmds);
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkFastForward(RevWalk rw, List<ReceiveCommand> cmds)
			throws IOException {
		if (isForced()) {
			return true;
		}

		for (ReceiveCommand cmd : cmds) {
			cmd.updateType(rw);
			if (cmd.getType() == UPDATE_NONFASTFORWARD) {
				cmd.setResult(REJECTED_NONFASTFORWARD);
				if (isAtomic()) {
					ReceiveCommand.abort(cmds);
					return false;
				}
			}
		}
		return true;
	}

	private static boolean matchesOldValue(ReceiveCommand command,
			@Nullable Ref ref) {
		if (ref == null) {
			return ObjectRef.isEqual(ObjectId.zeroId(), command.getOldId())
					&& command.getOldSymbolicRef() == null;
		}
		if (ref.isSymbolic()) {
			return ref.getTarget().getName()
					.equals(command.getOldSymbolicRef());
		}

		ObjectId refId = ref.getObjectId();
		if (refId == null) {
			refId = ObjectId.zeroId();
		}
		return command.getOldId().equals(refId);
	}

	/**
	 * Applies the commands. Concrete implementations must override this method.
	 * Will be called while the lock is held.
	 *
	 * @param updates Updates to apply.
	 * @param cmds The pending commands.
	 * @throws IOException In case of an I/O error.
	 */
	public abstract void applyUpdates(List<Ref> updates,
			List<ReceiveCommand> cmds) throws IOException;

	@Override
	public void processCommands(RevWalk rw, ProgressMonitor pm,
			List<String> unused)  {
		List<ReceiveCommand> pending = pendingCommands();
		if (pending.isEmpty()) {
			return;
		}

		if (unused != null) {
			filterRefs(unused);
		}

		try {
			// Fail early when objects we will add to the database do not
			// exist.
			//
			if (!checkObjectsExist(rw, pending)) {
				return;
			}

			pending = pendingCommands();
			if (!checkFastForward(rw, pending)) {
				return;
			}

			pending = pendingCommands();
			// Lock the current references, check everything.
			//
			lock.lock();
			try {
				if (!verifyExpectedRefs(pending)) {
					return;
				}
				pending = pendingCommands();
				if (!checkRefConflicts(pending)) {
					return;
				}
				pending = pendingCommands();
				if (!checkFlags(DEFAULT_FLAGS)) {
					return;
				}

				applyUpdates(createRefUpdates(rw, pending), pending);
				for (ReceiveCommand c : pending) {
					if (c.getResult() == NOT_ATTEMPTED) {
						c.setResult(OK);
					}
				}
			} finally {
				lock.unlock();
			}
		} catch (IOException err) {
			ReceiveCommand cmd = pending.get(0);
			cmd.setResult(LOCK_FAILURE, "io error");
			ReceiveCommand.abort(pending);
		}
	}

	/**
	 * Writes the references to {@code writer}.
	 *
	 * <p>If reflogging is enabled, writes reflog entries for each of the
	 * commands that are not skipped.
	 *
	 * @param writer ReftableWriter to receive data.
	 * @param refs Refs to write.
	 * @param cmds The pending commands.
	 *
	 * @throws IOException on error writing to the file.
	 */
	public void writeRefsAndLogs(ReftableWriter writer, List<Ref> refs,
			List<ReceiveCommand> cmds) throws IOException {
		long updateIndex = refdb.getNextIndex();
		writer.〇8〇〇00xrfx(updateIndex)
			.O8xrfx(updateIndex)
			.begin()
			.sortAndWriteRefs(refs);

		if (!isReflogDisabled()) {
			writeReflogs(writer, updateIndex, cmds);
		}
	}
}
