/*
 * Removes work-tree files that match the added path patterns, found by a tree walk over the index.
 * Callers configure the command with addPath and setDryRun before calling call. Both setters and
 * call check that the command is still enabled, and call disables it after a successful walk, so
 * each instance runs once. The index stays locked during the walk and is released in finally. A
 * cleanup event listing the deleted paths fires only when at least one file was removed.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoFilepatternException;
import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.treewalk.TreeWalk;

public class GitCleanCommand extends BaseCallableTask<DirCache> {
	private boolean dryRun = false;
	private Collection<String> filePaths = new LinkedList<String>();

	public GitCleanCommand(Repository repo) {
		super(repo);
	}

	/**
	 * Deletes the file, then moves upward deleting each parent. It stops at the work-tree root or
	 * at the first delete that fails, and File.delete refuses a non-empty directory. Returns true
	 * if the file itself was removed.
	 */
	private boolean deleteWithEmptyParents(File file) {
		boolean deleted = false;
		while (file != null && !file.equals(this.parent.getWorkTree())
				&& file.delete()) {
			deleted = true;
			file = file.getParentFile();
		}
		return deleted;
	}

	public GitCleanCommand setDryRun(boolean dryRun) {
		this.checkEnabled();
		this.dryRun = dryRun;
		return this;
	}

	public GitCleanCommand addPath(String path) {
		this.checkEnabled();
		this.filePaths.add(path);
		return this;
	}

	@Override
	public DirCache call() throws GitAPIException, NoFilepatternException {
		// The empty-pattern check runs before checkEnabled, so this exception wins even on a
		// command that has already run.
		if (this.filePaths.isEmpty()) {
			throw new NoFilepatternException(
					TextSettings.getInstance().noFilepatternMessage);
		}
		this.checkEnabled();
		List<String> fileList = new ArrayList<String>();
		DirCache repoCache = null;
		try (TreeWalk walk = new TreeWalk(this.parent)) {
			repoCache = this.parent.lockDirCache();
			DirCacheEditor dce = repoCache.〇Oooxrfx();
			walk.OO880xrfx();
			walk.〇〇0xrfx(true);
			walk.〇08Oxrfx(PathFilterGroup.createFromStrings(this.filePaths));
			walk.〇o0〇o0xrfx(new TreeEntryIterator(dce));
			while (walk.o0xrfx()) {
				// only entries whose mode reports type 3 are removed from the work tree
				if (!this.dryRun && walk.O〇8O08OOoxrfx(0).〇Oxrfx() == 3) {
					String file = walk.Oo8xrfx();
					File file2 = new File(this.parent.getWorkTree(), file);
					if (this.deleteWithEmptyParents(file2)) {
						fileList.add(file);
					}
				}
			}
			dce.commit();
			this.setEnabled(false);
		} catch (IOException e) {
			throw new JGitInternalException(
					TextSettings.getInstance().cleanFailedMessage, e);
		} finally {
			try {
				if (repoCache != null) {
					repoCache.〇8o00〇xrfx();
				}
			} finally {
				if (!fileList.isEmpty()) {
					this.parent.fireEvent(
							new CleanupEvent(null, fileList));
				}
			}
		}
		return repoCache;
	}
}
