/*
 * Base for commit visitors that mark each commit with a visit-state flag, so onCommit runs at most
 * once per commit for a given state. visitParents feeds a commit's parents through visit, stopping
 * after the first parent when flushCurrentCommit is set. EMPTY is a shared visitor that yields no
 * commits, allows every flag, blocks none and throws from onCommit.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

public abstract class CommitVisitor extends AbstractCommitFilter {
	public static final CommitVisitor EMPTY = new NullVisitor();

	public static class NullVisitor extends CommitVisitor {

		private NullVisitor() {
			super(false);
		}

		@Override
		public RevCommit nextCommit() {
			return null;
		}

		@Override
		public void onCommit(RevCommit c) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean allowsFlag(int flags) {
			return true;
		}

		@Override
		public boolean blocksFlag(int flags) {
			return false;
		}

		@Override
		public void reset() {
			// Do nothing.
		}
	}

	public CommitVisitor(boolean flushCurrentCommit) {
		super(flushCurrentCommit);
	}

	public abstract boolean allowsFlag(int flag);

	public abstract boolean blocksFlag(int flag);

	public abstract void reset();

	public abstract void onCommit(RevCommit c);

	public static void appendCommit(StringBuilder s, RevCommit c) {
		s.append(c.toString());
		s.append('\n');
	}

	/**
	 * getPriority returns this public field directly, so assigning flags changes the reported
	 * priority.
	 */
	public int flags;
	
	@Override
	public int getPriority() {
		return flags;
	}

	@Override
	public abstract RevCommit nextCommit();

	public final void visit(RevCommit c, VisitState visitState) {
		// Checking before adding keeps a commit reached twice, for example as parent of two
		// children, from reaching onCommit a second time.
		if(!c.has(visitState)) {
			c.add(visitState);
			onCommit(c);
		}
	}

	public final void visitParents(RevCommit c, VisitState visitState) {
		RevCommit[] cs=c.parents;
		// A null parent array means there is nothing to visit.
		if(cs==null)
			return;
		for(int i=0; i<cs.length; i++) {
			// with the flag set only the first parent is visited
			if(flushCurrentCommit&&i>0)
				return;
			visit(cs[i], visitState);
		}
	}
}
