/*
 * Merge strategy named "recursive". Every factory overload builds a RecursiveBaseMerger, and the
 * one-argument ey0 overload passes inCore as false.
 */
package unnamed;

public class RecursiveFactory extends ResolveMergeStrategy {
    @Override
    public CommitTreeFilter newMerger(InserterContext odi, ax0 config) {
        return new RecursiveBaseMerger(odi, config);
    }

    @Override
    public CommitTreeFilter newMerger(ey0 db, boolean inCore) {
        return new RecursiveBaseMerger(db, inCore);
    }

    @Override
    public CommitTreeFilter newMerger(ey0 db) {
        return new RecursiveBaseMerger(db, false);
    }

    @Override
    public String getName() {
        return "recursive";
    }
}
