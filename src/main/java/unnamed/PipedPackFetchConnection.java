/*
 * Connects this fetch connection to an upload pack running on its own thread through two in-memory
 * pipe pairs, so refs and pack data move without a network. The constructor builds the pipes,
 * starts the thread, then passes its own pipe ends to init and reads the advertised refs. The
 * thread owns the repository handle and closes it, with its pipe ends, when upload returns or
 * fails. close waits for that thread to end.
 */
package unnamed;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public class PipedPackFetchConnection<C> extends BasePackFetchConnection {
    private Thread uploadThread;

    public PipedPackFetchConnection(BundleSpec conn, UploadPackProvider<C> packFactory, C request, RepositoryHandle repo) throws TransportException {
        super(conn);
        final PipedInputStream upTransportStream;
        final PipedOutputStream upPackInputStream;
        final PipedInputStream inTransportStream;
        final PipedOutputStream inPackOutputStream;
        try {
            upTransportStream = new PipedInputStream();
            upPackInputStream = new PipedOutputStream(upTransportStream);
            // An instance initializer replaces the default buffer of the pipe that carries data
            // into the upload pack with one of a fixed size.
            inTransportStream = new PipedInputStream() {
                { buffer = new byte[0xB88]; }
            };
            inPackOutputStream = new PipedOutputStream(inTransportStream);
        } catch (IOException e) {
            // The repository is closed here because the upload thread, which otherwise closes it,
            // is never started on this path.
            repo.close();
            throw new TransportException(uri, TextSettings.getInstance().pipeCreationFailed, e);
        }
        uploadThread = new Thread("JGit-Upload-Pack") {
            @Override
            public void run() {
                try {
                    packFactory.createUploadPack(request, repo).upload(inTransportStream, upPackInputStream,
                            null);
                } catch (ServiceNotEnabledException | ServiceNotAuthorizedException err) {
                    // ignored
                } catch (IOException | RuntimeException err) {
                    err.printStackTrace();
                } finally {
                    try {
                        // Closing both pipe ends on exit lets the reader on the other side see end
                        // of stream rather than wait for more data.
                        inTransportStream.close();
                    } catch (IOException e) {
                        // ignored
                    }
                    try {
                        upPackInputStream.close();
                    } catch (IOException wrt) {
                        // ignored
                    }
                    repo.close();
                }
            }
        };
        uploadThread.start();
        // The thread must already be running here: readAdvertisedRefs blocks on the pipe until the
        // upload pack writes its advertisement.
        init(upTransportStream, inPackOutputStream);
        readAdvertisedRefs();
    }

    @Override
    public void close() {
        super.close();
        try {
            // Joining waits for the upload thread to finish; the field is cleared even after an
            // interrupt, so a later close skips the join.
            if (uploadThread != null)
                uploadThread.join();
        } catch (InterruptedException e) {
            // Couldn't wait for the thread to shut down.
        } finally {
            uploadThread = null;
        }
    }
}
