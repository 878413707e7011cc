/*
 * Runs a batch of ref updates against refs stored inside a ref tree. execute filters out
 * non-fast-forward commands, then readRefTree loads the current commit, its tree and the RefTree
 * into fields. processCommands validates ref names and calls commitUpdates, which applies the
 * commands and writes one commit. reportResult then moves the single commit ref in the bootstrap
 * database and copies its outcome onto every command. These fields are shared state, so
 * readRefTree must run before processCommands or exactRef.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.storage.reftree.RefTree;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.transport.ReceiveCommand;

/** Applies ref updates to a ref tree and commits the tree through a single ref update. */
public class RefTreePushHandler extends BaseRefHook {
  private final ReftreeRefDatabase refDatabase;

  private PersonIdent committer;
  private ObjectId oldId;
  private ObjectId treeId;
  private Ref currentRef;
  /**
   * oldId, treeId and refTree are filled by readRefTree; oldId is zeroId when no commit exists
   * yet.
   */
  private RefTree refTree;

  /**
   * Set only when commitUpdates inserts a new commit; remains null when the tree is unchanged.
   */
  private ObjectId newCommitId;

  public RefTreePushHandler(ReftreeRefDatabase refdb) {
    super(refdb);
    this.refDatabase = refdb;
  }

  private boolean commitUpdates(List<RefUpdateCommand> cmds) throws IOException {
    // When the commands cannot be applied, nothing is inserted and false is returned.
    if (!refTree.apply(cmds)) {
      return false;
    }

    GitRepository db = refDatabase.getRepository();
    try (InserterContext inserter = db.newObjectInserter()) {
      CommitBuilder c = new CommitBuilder();
      c.setTreeId(refTree.writeTree(inserter));
      // An unchanged tree needs no commit, so every command is marked OK and newCommitId is not
      // set, which makes processCommands skip reportResult.
      if (treeId.equals(c.getTreeId())) {
        for (RefUpdateCommand cmd : cmds) cmd.rejectWith(ReceiveCommand.Result.OK);
        return true;
      }
      // A zero old id means there is no previous commit, so the new commit has no parent.
      if (!oldId.equals(ObjectId.zeroId())) c.setParentId(oldId);
      committer = getRefLogIdent();
      if (committer == null) committer = new PersonIdent(db);
      c.setAuthor(committer);
      c.setCommitter(committer);
      c.setMessage(getRefLogMessage());
      newCommitId = inserter.insert(c);
      // The commit object is flushed before reportResult points the commit ref at it.
      inserter.flush();
    }
    return true;
  }

  private void reportResult(RevWalker rw, List<RefUpdateCommand> cmds) throws IOException {
    ReceiveCommand c =
        new ReceiveCommand(
            oldId, newCommitId, refDatabase.getCommitRefName());
    sendPack(rw, c);
    // On success every command becomes OK; otherwise unattempted commands are rejected with the
    // bootstrap result's name.
    if (c.getResult() == ReceiveCommand.Result.OK)
      for (RefUpdateCommand cmd : cmds) cmd.rejectWith(ReceiveCommand.Result.OK);
    else RefUpdateCommand.rejectUnattempted(cmds, c.getResult().name());
  }

  private void sendPack(RevWalker rw, ReceiveCommand c) throws IOException {
    BaseRefHook ref = refDatabase.getBootstrap().newBatchUpdate();
    ref.setAllowNonFastForwards(true);
    ref.setPushCertificate(getPushCertificate());
    if (isRefLogDisabled()) ref.disableRefLog();
    else {
      ref.setRefLogIdent(committer);
      ref.setRefLogMessage(getRefLogMessage(), false);
    }
    ref.addCommand(c);
    ref.execute(rw, EmptyProgressMonitor.INSTANCE);
  }

  public void readRefTree(RevWalker rw) throws IOException {
    currentRef = refDatabase.getBootstrap().exactRef(refDatabase.getCommitRefName());
    // A missing ref, or one whose O8〇oO8〇88xrfx() is null, starts from an empty tree with zeroId
    // as the old commit.
    if (currentRef == null || currentRef.O8〇oO8〇88xrfx() == null) {
      oldId = ObjectId.zeroId();
      try (InserterContext.ObjectInserterBuffer formatter = new InserterContext.ObjectInserterBuffer()) {
        // id of an empty tree object (type 2)
        treeId = formatter.idFor(2, new byte[0]);
      }
      refTree = RefTree.newEmptyTree();
    } else {
      RevCommit c = rw.parseCommit(currentRef.O8〇oO8〇88xrfx());
      oldId = c;
      treeId = c.getTree();
      refTree = RefTree.read(rw.getReader(), c.getTree());
    }
  }

  /**
   * Reads a single ref from the loaded ref tree. The caller must call
   * {@code readRefTree(RevWalker)} before invoking this method.
   */
  @Nullable
  public Ref exactRef(MergeResolver resolver, String name) throws IOException {
    return refTree.exactRef(resolver, name);
  }

  public void processCommands(RevWalker rw, List<RefUpdateCommand> updates) throws IOException {
    for (RefUpdateCommand cmd : updates) {
      // A command that already has a result halts the batch: all still unattempted commands are
      // rejected and nothing is written.
      if (cmd.getResult() != ReceiveCommand.Result.NOT_ATTEMPTED) {
        RefUpdateCommand.rejectUnattempted(updates, null);
        return;
      }
      // A reserved name rejects that command and every remaining unattempted one.
      if (refDatabase.isReservedRefName(cmd.getRefName())) {
        cmd.setResult(
            ReceiveCommand.Result.REJECTED_OTHER_REASON,
            MessageFormat.format(ErrorMessages.get().refNameReserved, cmd.getRefName()));
        RefUpdateCommand.rejectUnattempted(updates, null);
        return;
      }
    }
    if (commitUpdates(updates) && newCommitId != null) reportResult(rw, updates);
  }

  @Override
  public void execute(RevWalker rw, ProgressMonitor pm) throws IOException {
    List<RefUpdateCommand> updates = new ArrayList<>(getCommands().size());
    for (ReceiveCommand cmd : getCommands()) {
      // updateType reclassifies a plain UPDATE as non-fast-forward when needed, so the next check
      // can see it.
      if (!isAllowNonFastForwards()) {
        if (cmd.getType() == ReceiveCommand.Type.UPDATE) cmd.updateType(rw);
        if (cmd.getType() == ReceiveCommand.Type.UPDATE_NONFASTFORWARD) {
          cmd.setResult(ReceiveCommand.Result.REJECTED_NONFASTFORWARD);
          if (isAtomic()) {
            // An atomic batch fails as a whole on the first rejection.
            ReceiveCommand.abort(getCommands());
            return;
          }
          // In a non-atomic batch only this command is dropped; the rest continue.
          continue;
        }
      }
      updates.add(new RefUpdateCommand(rw, cmd));
    }
    // Must precede processCommands, since commitUpdates reads refTree, oldId and treeId.
    readRefTree(rw);
    processCommands(rw, updates);
  }
}
