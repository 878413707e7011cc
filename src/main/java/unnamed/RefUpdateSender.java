/*
 * Declares sending remote ref updates, keyed by ref name and reported through a progress monitor,
 * either to a given output stream or without one.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Map;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.transport.RemoteRefUpdate;

public interface RefUpdateSender extends GitRepository {
    void sendRefUpdates(ProgressMonitor progressMonitor, Map<String, RemoteRefUpdate> intent, OutputStream out) throws TransportException;

    void sendRefUpdatesOnly(ProgressMonitor progressMonitor, Map<String, RemoteRefUpdate> cmds) throws TransportException;
}
