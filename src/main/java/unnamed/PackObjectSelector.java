package unnamed;

import java.io.IOException;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

/** Decides which objects are included in the pack. */
public abstract class PackObjectSelector {

    /**
     * Tells whether an object is included in the pack.
     *
     * @param obj the object to check.
     * @param selected the selection state.
     */
    public abstract boolean shouldInclude(
            ObjectToPack obj, StatusCodes selected);

    /**
     * Get the total number of objects.
     *
     * @throws IOException if the count could not be determined.
     */
    public abstract long getObjectCount() throws IOException;

    /**
     * Returns the estimated size of the pack; 0 unless overridden.
     */
    public long getEstimatedSize() throws IOException {
        // Subclasses with no estimate need not override this.
        return 0L;
    }
}
