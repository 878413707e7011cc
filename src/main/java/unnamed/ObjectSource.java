package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectInserter;

/** Support for reading objects from a Git repository. */
public abstract class ObjectSource {
    /**
     * Checks whether the requested object exists, using a new reader that is
     * closed afterwards.
     */
    public boolean containsObject(AnyObjectId objectRef) throws IOException {
        // Each check opens its own reader. Try-with-resources closes it even when has throws.
        try (ObjectLookup objectLookup = newReader()) {
            return objectLookup.has(objectRef);
        }
    }

    /** Opens an object without a type hint. */
    public ContentLoader openObject(AnyObjectId r) throws IOException {
        // -1 is the "type not known" hint documented on openObjectWithType.
        return openObjectWithType(r, -1);
    }

    /**
     * Open an object from this repository.
     *
     * @param objectRef identity of the object to read.
     * @param typeHint expected type of the object, -1 when not known.
     * @return a {@link ContentLoader} for accessing the object.
     * @throws IOException the object cannot be read.
     */
    public ContentLoader openObjectWithType(AnyObjectId objectRef, int typeHint) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        // The reader is closed when this method returns, including when openWithin throws.
        try (ObjectLookup objectLookup = newReader()) {
            return objectLookup.openWithin(objectRef, typeHint);
        }
    }

    /**
     * Create a new reader to read objects from the source.
     * <p>
     * The returned reader must be closed by the caller.
     *
     * @return a new reader to read from this source.
     */
    public abstract ObjectLookup newReader();

    /**
     * Release the resources held by this source.
     */
    public abstract void releaseReader();

    /**
     * @return the inserter context of this source.
     */
    public abstract ObjectInserter getObjectReaderPool();

    public ObjectSource asReadable() {
        // The source is its own readable view unless a subclass overrides this.
        return this;
    }

    /**
     * @return true unless overridden.
     */
    public boolean isReusable() {
        return true;
    }

    /**
     * No-op here. Subclasses that buffer writes override it.
     */
    public void flush() throws IOException {
        // Do nothing by default.
    }
}
