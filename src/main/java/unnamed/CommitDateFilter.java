/*
 * Filters JGit commits by commit time, which JGit gives in whole seconds, so each filter converts
 * its millisecond bounds to seconds once, when it is built. Static factories take a Date or raw
 * milliseconds and return a before, after or range filter. The before and range filters simply
 * include or exclude each commit, while the after filter ends the walk at the first older commit.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class CommitDateFilter extends CommitFilter {
    /**
     * Lower or single bound in seconds; integer division drops the fraction, so 1,500 ms becomes 1
     * s.
     */
    public final int timeSeconds;

    public CommitDateFilter(final long n) {
        this.timeSeconds = (int)(n / 1000L);
    }

    @Override
    public boolean requiresCommitBody() {
        // Only the commit time is read, so the commit body is not needed.
        return false;
    }

    @Override
    public CommitFilter clone() {
        // Returns the same object, since its only state is final fields.
        return this;
    }

    public static final CommitFilter after(final Date date) {
        return afterTime(date.getTime());
    }

    public static final CommitFilter afterTime(final long n) {
        return new AfterFilter(n);
    }

    public static final CommitFilter between(final Date date, final Date date2) {
        return betweenTimes(date.getTime(), date2.getTime());
    }

    public static final CommitFilter betweenTimes(final long n, final long n2) {
        return new RangeFilter(n, n2);
    }

    public static final CommitFilter before(final Date date) {
        return beforeTime(date.getTime());
    }

    public static final CommitFilter beforeTime(final long n) {
        return new BeforeFilter(n);
    }

    public static class RangeFilter extends CommitDateFilter
    {
        /**
         * Upper bound, truncated to seconds the same way as the start.
         */
        private final int endSeconds;

        public RangeFilter(final long n, final long n2) {
            super(n);
            this.endSeconds = (int)(n2 / 1000L);
        }

        @Override
        public boolean include(final RevWalker revWalker, final RevCommit revCommit) throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
            // Both ends are inclusive; if the start lies after the end, no commit passes.
            return revCommit.getCommitTime() <= this.endSeconds && revCommit.getCommitTime() >= super.timeSeconds;
        }

        @Override
        public String toString() {
            // Seconds are multiplied back by a long factor, so the printed dates show the
            // truncated bounds.
            return new StringBuilder(String.valueOf(super.toString())).append("(").append(new Date(super.timeSeconds * 1000L)).append(" - ").append(new Date(this.endSeconds * 1000L)).append(")").toString();
        }
    }

    public static class BeforeFilter extends CommitDateFilter
    {
        public BeforeFilter(final long n) {
            super(n);
        }

        @Override
        public boolean include(final RevWalker revWalker, final RevCommit revCommit) throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
            // Inclusive bound; later commits are only skipped and the walk goes on.
            return revCommit.getCommitTime() <= super.timeSeconds;
        }

        @Override
        public String toString() {
            return new StringBuilder(String.valueOf(super.toString())).append("(").append(new Date(super.timeSeconds * 1000L)).append(")").toString();
        }
    }

    public static class AfterFilter extends CommitDateFilter
    {
        public AfterFilter(final long n) {
            super(n);
        }

        @Override
        public boolean include(final RevWalker revWalker, final RevCommit revCommit) throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
            // Commits older than the limit end the whole walk
            if (revCommit.getCommitTime() < super.timeSeconds) {
                throw StopWalkException.INSTANCE;
            }
            // A commit exactly at the limit is kept.
            return true;
        }

        @Override
        public String toString() {
            return new StringBuilder(String.valueOf(super.toString())).append("(").append(new Date(super.timeSeconds * 1000L)).append(")").toString();
        }
    }
}
