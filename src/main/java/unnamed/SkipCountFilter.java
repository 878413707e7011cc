/*
 * Revision filter that rejects the first skipCount commits offered to it and accepts every later
 * one, by counting calls in a mutable field.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

public class SkipCountFilter extends RevFilter {
    private final int skipCount;

    private int seen;

    private SkipCountFilter(int n) {
        this.skipCount = n;
    }

    public static RevFilter create(int skipCount) {
        // Negative counts are refused; zero gives a filter that accepts from the first commit.
        if (skipCount < 0) {
            throw new IllegalArgumentException(JGitText.get().skipMustBeNonNegative);
        }
        return new SkipCountFilter(skipCount);
    }

    @Override
    public RevFilter clone() {
        // The copy starts its count at zero, so a cloned filter skips the full skipCount again.
        return new SkipCountFilter(this.skipCount);
    }

    @Override
    public boolean include(RevWalk walker, RevCommit cmit)
            throws StopWalkException, MissingObjectException,
            IncorrectObjectTypeException, IOException {
        // Post-increment: with skipCount 2, successive calls see 0, 1, 2 and return false, false,
        // true.
        int i = this.seen;
        this.seen = i + 1;
        return i >= this.skipCount;
    }
}
