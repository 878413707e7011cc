package unnamed;

import org.eclipse.jgit.internal.JGitText;
import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

/**
 * Stops the walk once more than N commits have been checked.
 * 使用场景：限制最多处理 N 个提交
 */
public class MaxCommitsFilter extends RevFilter {
    private int seenCount = 0; // 已处理提交计数
    private int maxCount; // 最大允许保留的提交数

    private MaxCommitsFilter(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Create a rev-filter that checks the number of processed commits,
     * and stops when the maximum is reached.
     *
     * @param maxCount maximum number of commits; must not be negative
     * @return filter
     */
    public static RevFilter of(int maxCount) {
        if (maxCount < 0) throw new IllegalArgumentException(JGitText.get().maxCountMustBeNonNegative);
        return new MaxCommitsFilter(maxCount);
    }

    @Override
    public RevFilter clone() {
        return new MaxCommitsFilter(maxCount);
    }

    @Override
    public boolean include(RevWalk walker, RevCommit commit)
            throws StopWalkException, MissingObjectException,
            IncorrectObjectTypeException, IOException {
        if (++seenCount > maxCount) throw StopWalkException.INSTANCE;
        return true;
    }
}
