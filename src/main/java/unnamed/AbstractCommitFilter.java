/*
 * Base for commit filters with an enabled switch fixed at construction and a priority. Subclasses
 * supply nextCommit to yield commits. onInit is an optional hook, empty by default, that receives
 * the commit list.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class AbstractCommitFilter {

    // 标志位常量
    public static final int FLAG_ONE = 1 << 0;      // 0b00000001
    /**
     * Each flag is a distinct single bit, so flags can be OR-combined; the declaration order
     * differs from the value order.
     */
    public static final int FLAG_FOUR = 1 << 2;     // 0b00000100
    public static final int FLAG_TWO = 1 << 1;      // 0b00000010
    public static final int FLAG_EIGHT = 1 << 3;    // 0b00001000
    public static final int FLAG_SIXTEEN = 1 << 4; // 0b00010000

    public final boolean enabled;

    public AbstractCommitFilter(boolean enabledFlag) {
        this.enabled = enabledFlag;
    }

    public abstract int getPriority();

    public void onInit(CommitListBase commitListBase) {
    }

    public abstract RevCommit nextCommit() throws MissingObjectException, IncorrectObjectTypeException, IOException;
}
