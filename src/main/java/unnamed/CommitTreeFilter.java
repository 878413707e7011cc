/*
 * Supplies the tree iterator for one side of a two-commit comparison over a repository walk. A
 * tree set through setTree takes precedence. Otherwise createIterator parses the remembered commit
 * id, or on first use the merge base of commits[0] and commits[1]. It caches that commit's id for
 * getOurId and iterates the commit's tree.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevTree;

public abstract class CommitTreeFilter extends RepoWalkBase {
	private RevTree tree;

	private ObjectId ourId;

	public CommitTreeFilter(Repository git) {
		super(git);
	}

	/**
	 * The boolean is ignored, so this behaves exactly like the single-argument constructor.
	 */
	public CommitTreeFilter(Repository git, boolean flag) {
		this(git);
	}

	public CommitTreeFilter(ObjectStore store) {
		super(store);
	}

	public void setTree(ObjectRef treeRef) throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		if (treeRef != null)
			tree = revWalk.parseTree(treeRef);
		else
			tree = null;
	}

	public AbstractTreeIterator createIterator() throws IOException {
		if (tree != null)
			return newIterator(tree);

		RevCommit c;
		if (ourId != null)
			c = revWalk.parseCommit(ourId);
		else
			c = findMergeBase(commits[0], commits[1]);

		// When no merge base is found, the cached id is cleared and an empty ReplacedObject
		// iterator is returned instead of a tree walk.
		if (c == null) {
			ourId = null;
			return new ReplacedObject();
		}
		ourId = c.toObjectId();
		return newIterator(c.getTree());
	}

	/** @return the id found by the above iterator. */
	@Override
	public ObjectId getOurId() {
		return ourId;
	}

	/** {@inheritDoc} */
	@Override
	public boolean parseAndFlush(ObjectRef... trees) throws IOException {
		// Any count other than exactly two returns false without parsing anything.
		if (trees.length != 2)
			return false;
		return super.parseAndFlush(trees);
	}
}
