package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;

public class SkipCountFilter extends RevFilter {
    private final int skipCount;

    private int seen;

    private SkipCountFilter(int n) {
        this.skipCount = n;
    }

    public static RevFilter create(int skipCount) {
        if (skipCount < 0) {
            throw new IllegalArgumentException(TextSettings.getInstance().skipMustBeNonNegative);
        }
        return new SkipCountFilter(skipCount);
    }

    @Override
    public RevFilter clone() {
        return new SkipCountFilter(this.skipCount);
    }

    @Override
    public boolean include(RevWalker walker, RevCommit cmit)
            throws StopWalkException, MissingObjectException,
            IncorrectObjectTypeException, IOException {
        int i = this.seen;
        this.seen = i + 1;
        return i >= this.skipCount;
    }
}
