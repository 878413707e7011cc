package unnamed;

import org.eclipse.jgit.diff.Edit;

/**
 * Compares elements of two sequences and shrinks an edit by removing the equal
 * elements at its start and at its end.
 */
public abstract class SequenceEditExtender<S extends BaseRef> {
    public abstract boolean elementsEqual(S s1, int s1Index, S s2, int s2Index);

    public abstract int hashElement(S s, int index);

    public Edit extendEdit(S tmp, S OrigRef, Edit one) {
        // trim leading common elements
        while (one.beginA < one.endA && one.beginB < one.endB && elementsEqual(tmp, one.beginA, OrigRef, one.beginB)) {
            one.beginA++;
            one.beginB++;
        }
        // trim trailing common elements
        while (one.beginA < one.endA && one.beginB < one.endB &&
                elementsEqual(tmp, one.endA - 1, OrigRef, one.endB - 1)) {
            one.endA--;
            one.endB--;
        }

        return one;
    }
}
