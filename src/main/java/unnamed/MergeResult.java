/*
 * Holds the chunks of a merge result packed into a flat int list, four ints per chunk, and
 * rebuilds MergeChunk objects on iteration. addChunk writes the state ordinal, index, begin and
 * end in that order, and the iterator reads them back in the same order, so buffer must grow only
 * through addChunk. The conflicted flag turns on when a conflicting chunk is added and can also be
 * set directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jgit.merge.MergeChunk;

public class MergeResult<S extends BaseRef> implements Iterable<MergeChunk>
{
    /**
     * Maps a stored ordinal back to its ConflictState.
     */
    public static final MergeChunk.ConflictState CONFLICT_STATES[] = MergeChunk.ConflictState.values();

    public final IntList buffer = new IntList();

    private boolean conflicted = false;

    private final List<S> sources;

    public MergeResult(List<S> sources)
    {
        this.sources = sources;
    }

    public boolean isConflicted()
    {
        return conflicted;
    }

    @Override
    public Iterator<MergeChunk> iterator()
    {
        return new Iterator<MergeChunk>()
        {
            public int i = 0;

            @Override
            public MergeChunk next()
            {
                // Reads four ints per call. hasNext only checks that some ints remain, so it
                // relies on the list length being a multiple of four.
                MergeChunk.ConflictState state = CONFLICT_STATES[buffer.get(i++)];
                int idx = buffer.get(i++);
                int begin = buffer.get(i++);
                int end = buffer.get(i++);
                return new MergeChunk(idx, begin, end, state);
            }

            @Override
            public boolean hasNext()
            {
                return i < buffer.size();
            }

            @Override
            public void remove()
            {
                throw new UnsupportedOperationException();
            }
        };
    }

    public void setConflicted(boolean confl) {
        conflicted = confl;
    }

    public void addChunk(int idx, int begin, int end, MergeChunk.ConflictState state)
    {
        buffer.add(state.ordinal());
        buffer.add(idx);
        buffer.add(begin);
        buffer.add(end);
        // Once a conflicting chunk sets the flag, it stays on unless setConflicted clears it.
        if (state != MergeChunk.ConflictState.NO_CONFLICT)
            conflicted = true;
    }

    public List<S> getSources() {
        return sources;
    }
}
