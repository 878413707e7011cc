/*
 * Fetches from a single input stream read as a bundle and does not support pushing. The stream
 * field is shared by openFetch and close, and whichever runs first clears it. After a successful
 * openFetch, the returned connection is left holding the stream. A later openFetch then fails with
 * the closed-transport message, and close no longer touches that stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;

public class StreamTransport extends Transport implements BundleFormat
{
    /**
     * Null once a fetch connection has been created from it or close has run.
     */
    private InputStream stream;

    public StreamTransport(Repository db, URIish uri, InputStream in) {
        super(db, uri);
        stream = in;
    }

    @Override
    public RefUpdateSender openPush() throws NotSupportedException {
        throw new NotSupportedException(TextSettings.getInstance().pushNotSupported);
    }

    @Override
    public void close() {
        if (stream != null) {
            try {
                // Close failures are ignored, and the finally clears the field either way, so a
                // second close does nothing.
                stream.close();
            } catch (IOException err) { } finally {
                stream = null;
            }
        }
    }

    @Override
    public FetchConnection openFetch() throws TransportException {
        // The local copy lets the finally clear the field while the connection still receives the
        // stream. The finally also runs if the constructor throws, so even a failed fetch leaves
        // the transport closed to later fetches.
        final InputStream in = stream;
        if (in == null) {
            throw new TransportException(uri, TextSettings.getInstance().transportClosed);
        }
        try {
            return new BundleFetchConnection(this, in);
        } finally {
            // The stream can only be read once.
            stream = null;
        }
    }
}
