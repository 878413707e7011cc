package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public class GitConnectionHandler {
    private final GitDaemon daemon;

    private InputStream input;

    private OutputStream output;

    private InetAddress remoteAddress;

    public GitConnectionHandler(GitDaemon servers) {
        daemon = servers;
    }

    /**
     * Reads the request line from the client and hands it to the matching service.
     *
     * @param client connected client socket
     * @throws IOException
     * @throws ServiceNotEnabledException
     * @throws ServiceNotAuthorizedException
     */
    public void serve(Socket client) throws IOException,
            ServiceNotEnabledException, ServiceNotAuthorizedException {
        List<String> extraParameters = null;
        input = new BufferedInputStream(client.getInputStream());
        output = new BufferedOutputStream(client.getOutputStream());

        if (getDaemon().getTimeout() > 0)
            client.setSoTimeout(getDaemon().getTimeout() * 1000);

        PacketLineIn pckIn = new PacketLineIn(input);
        String cmd = pckIn.OO〇8xrfx();

        // extra parameters follow a double NUL
        int magicNullPos = cmd.indexOf("\0\0");
        if (magicNullPos != -1) {
            String extraParameterStrings = cmd.substring(magicNullPos + 2);

            extraParameters = Arrays.asList(extraParameterStrings.split("\0"));
        }

        // drop everything after the first NUL
        int nul = cmd.indexOf('\0');
        if (nul >= 0) {
            cmd = cmd.substring(0, nul);
        }

        DaemonService srv = getDaemon().findService(cmd);
        if (srv == null)
            return;

        client.setSoTimeout(0);
        srv.execute(this, cmd, extraParameters);
    }

    /**
     * Set the client's IP address.
     *
     * @param ia IP address of the client.
     */
    public void setRemoteAddress(final InetAddress ia) {
        remoteAddress = ia;
    }

    /**
     * @return buffered stream the request line and any parameters are read from.
     * @see #getOutput
     */
    public InputStream getInput() {
        return input;
    }

    /**
     * @return daemon this connection belongs to.
     */
    public GitDaemon getDaemon() {
        return daemon;
    }

    /**
     * @return buffered stream the response is written to.
     * @see #getInput
     */
    public OutputStream getOutput() {
        return output;
    }

    /**
     * Get the IP address of the client.
     *
     * @return address of the connected client.
     */
    public InetAddress getRemoteAddress() {
        return remoteAddress;
    }
}
