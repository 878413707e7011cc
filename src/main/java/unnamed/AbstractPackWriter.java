/*
 * Implements both pack write entry points by calling start() and then the subclass's
 * writePackData. The OutputStream given to writePack is not passed on, so writePackWithoutStream
 * simply forwards a null stream. supportsStreaming reports false unless a subclass overrides it.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public abstract class AbstractPackWriter extends AbstractRefConnection implements PackFetcher {
    @Override
    public final void writePack(TransferMonitor progressMonitor, Collection<Ref> nameToRef, Set<ObjectId> objectIds, OutputStream out) throws TransportException {
        start();
        writePackData(progressMonitor, nameToRef, objectIds);
    }

    @Override
    public final void writePackWithoutStream(TransferMonitor progressMonitor, Collection<Ref> nameToRef, Set<ObjectId> objectIds) throws TransportException {
        writePack(progressMonitor, nameToRef, objectIds, null);
    }

    @Override
    public boolean supportsStreaming() {
        return false;
    }

    /**
     * Subclasses get the refs and object ids as passed to writePack, but no output stream.
     */
    public abstract void writePackData(TransferMonitor progressMonitor, Collection<Ref> nameToRef, Set<ObjectId> objectIds) throws TransportException;
}
