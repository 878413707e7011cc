/*
 * Renames a local or remote-tracking branch in a JGit repository and returns the ref under its new
 * name. call resolves the old ref from oldName, or from the branch HEAD points to when oldName is
 * null. It keeps that ref's namespace (refs/heads/ or refs/remotes/), validates the target name
 * and renames the ref. For a local branch it then moves the branch's config section to the new
 * name and saves it. setNewName must be called before call; setOldName is optional.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.jgit.api.errors.DetachedHeadException;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.InvalidRefNameException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoHeadException;
import org.eclipse.jgit.api.errors.RefAlreadyExistsException;
import org.eclipse.jgit.api.errors.RefNotFoundException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.StoredConfig;

public class RenameBranchCommand extends BaseCallableTask<Ref> {

    /**
     * Short or full name of the branch to rename; null means the branch HEAD points to.
     */
    private String oldName;
    /**
     * New short branch name, without the refs/heads/ or refs/remotes/ prefix; call rejects null.
     */
    private String newName;

    public RenameBranchCommand(Repository parent) {
        super(parent);
    }

    /**
     * Accepts either a short or a full ref name; call works out which one it is.
     */
    public RenameBranchCommand setOldName(String name) {
        this.checkEnabled();
        this.oldName = name;
        return this;
    }

    @Override
    public Ref call() throws GitAPIException, RefNotFoundException, InvalidRefNameException, RefAlreadyExistsException, DetachedHeadException {
        this.checkEnabled();
        // A null new name fails early, with "<null>" in the message, before any ref lookup.
        if (this.newName == null) {
            throw new InvalidRefNameException(MessageFormat.format(JGitText.get().branchNameInvalid, "<null>"));
        } else {
            try {
                String fullOldRef;
                if (this.oldName != null) {
                    // The exact lookup comes first. Only if it finds nothing are the refs/heads/
                    // and refs/remotes/ forms tried, and if both exist the name is ambiguous. For
                    // example, oldName x with both refs/heads/x and refs/remotes/x present throws
                    // RefNotFoundException.
                    Ref ref = this.parent.findRef(this.oldName);
                    if (ref == null) {
                        ref = this.parent.findRef("refs/heads/" + this.oldName);
                        Ref remoteRef = this.parent.findRef("refs/remotes/" + this.oldName);
                        if (ref != null && remoteRef != null) {
                            throw new RefNotFoundException(MessageFormat.format(JGitText.get().renameBranchFailedAmbiguous, this.oldName, ref.getName(), remoteRef.getName()));
                        }

                        if (ref != null) {
                            fullOldRef = ref.getName();
                        } else if (remoteRef != null) {
                            fullOldRef = remoteRef.getName();
                        } else {
                            throw new RefNotFoundException(MessageFormat.format(JGitText.get().refNotResolved, this.oldName));
                        }
                    } else {
                        fullOldRef = ref.getName();
                    }
                } else {
                    // With no oldName, the branch HEAD points at is used. A null result means
                    // there is no HEAD, and an object id instead of a ref name means HEAD is
                    // detached.
                    fullOldRef = this.parent.getFullBranch();
                    if (fullOldRef == null) {
                        throw new NoHeadException(JGitText.get().invalidRepositoryStateNoHead);
                    }

                    if (ObjectId.isId(fullOldRef)) {
                        throw new DetachedHeadException();
                    }
                }

                String newRefName;
                // The new ref keeps the old namespace: refs/remotes/origin/a with newName origin/b
                // gives refs/remotes/origin/b, and refs/heads/a with newName b gives refs/heads/b.
                // Anything else, such as a tag, is rejected.
                if (fullOldRef.startsWith("refs/remotes/")) {
                    newRefName = "refs/remotes/" + this.newName;
                } else {
                    if (!fullOldRef.startsWith("refs/heads/")) {
                        throw new RefNotFoundException(MessageFormat.format(JGitText.get().renameBranchFailedNotABranch, fullOldRef));
                    }

                    newRefName = "refs/heads/" + this.newName;
                }

                // The full target name must be a valid ref name and must not already exist.
                if (!Repository.isValidRefName(newRefName)) {
                    throw new InvalidRefNameException(MessageFormat.format(JGitText.get().branchNameInvalid, newRefName));
                } else if (this.parent.findRef(newRefName) != null) {
                    throw new RefAlreadyExistsException(MessageFormat.format(JGitText.get().refAlreadyExists1, newRefName));
                } else {
                    // The command is disabled right after the rename attempt, whether or not it
                    // returned RENAMED; any other result becomes a JGitInternalException.
                    RefUpdate.Result result = this.parent.renameRef(fullOldRef, newRefName).rename();
                    this.setEnabled(false);
                    if (RefUpdate.Result.RENAMED != result) {
                        throw new JGitInternalException(MessageFormat.format(JGitText.get().renameBranchUnexpectedResult, result.name()));
                    } else {
                        // Only local branches have their config moved; remote-tracking renames
                        // skip this step.
                        if (newRefName.startsWith("refs/heads/")) {
                            // strip the "refs/heads/" prefix
                            String oldShortName = fullOldRef.substring(11);
                            // Each key of the old branch section, such as remote or merge, is
                            // copied to the new name's section, with the old values appended after
                            // any values already there: existing [a] plus old [b, c] gives [a, b,
                            // c]. Keys whose old list is empty are skipped.
                            StoredConfig config = this.parent.getConfig();
                            Set<String> remotes = config.getNames("branch", oldShortName);
                            Iterator<String> remoteIterator = remotes.iterator();

                            // The outer loop runs once: after all keys are copied, the old section
                            // is removed, the config saved, and the loop left.
                            while (true) {
                                while (remoteIterator.hasNext()) {
                                    String remoteName = remoteIterator.next();
                                    String[] oldOnes = config.getStringList("branch", oldShortName, remoteName);
                                    if (oldOnes.length != 0) {
                                        String[] existing = config.getStringList("branch", this.newName, remoteName);
                                        String[] newOnes;
                                        if (existing.length > 0) {
                                            newOnes = new String[oldOnes.length + existing.length];
                                            System.arraycopy(existing, 0, newOnes, 0, existing.length);
                                            System.arraycopy(oldOnes, 0, newOnes, existing.length, oldOnes.length);
                                        } else {
                                            newOnes = oldOnes;
                                        }

                                        config.setStringList("branch", this.newName, remoteName, Arrays.asList(newOnes));
                                    }
                                }

                                config.unsetSection("branch", oldShortName);
                                config.save();
                                break;
                            }
                        }

                        // Re-reads the renamed ref so the caller gets its current state; a missing
                        // ref after a successful rename is reported as an internal error.
                        Ref ref = this.parent.findRef(newRefName);
                        if (ref == null) {
                            throw new JGitInternalException(JGitText.get().renameBranchFailedUnknownReason);
                        } else {
                            return ref;
                        }
                    }
                }
            } catch (IOException e) {
                // Any I/O failure during lookup, rename or config save is rethrown as a
                // JGitInternalException that keeps the cause.
                throw new JGitInternalException(e.getMessage(), e);
            }
        }
    }

    /**
     * Sets the new short name; call prefixes it with the old ref's namespace.
     */
    public RenameBranchCommand setNewName(String name) {
        this.checkEnabled();
        this.newName = name;
        return this;
    }
}
