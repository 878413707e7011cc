/*
 * Subclasses implement handleEntry, the single hook receiving one DiffEntry per call.
 */
package unnamed;

import org.eclipse.jgit.diff.DiffEntry;

/** 用于处理DiffEntry条目的回调抽象类 */
public abstract class DiffEntryHandler {
	public abstract void handleEntry(DiffEntry diffEntry);
}
