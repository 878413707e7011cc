package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;

public class GitDaemonTransport extends CustomTransport2 implements BundleSpec {
   public static final int DEFAULT_PORT = 9418;
   /**
    * Registers the git scheme. Host and path are required, and port is optional, falling back to
    * 9418. Both open variants return a fresh transport, with or without a local repository.
    */
   public static final TransportProtocol protocol = new TransportProtocol() {
      @Override
      public String getName() {
         return TextSettings.getInstance().protocolName;
      }

      @Override
      public Set<String> getSchemes() {
         return Collections.singleton("git");
      }

      @Override
      public Set<URIishField> getRequiredFields() {
         return Collections.unmodifiableSet(EnumSet.of(URIishField.HOST,
               URIishField.PATH));
      }

      @Override
      public Set<URIishField> getOptionalFields() {
         return Collections.unmodifiableSet(EnumSet.of(URIishField.PORT));
      }

      @Override
      public int getDefaultPort() {
         return DEFAULT_PORT;
      }

      @Override
      public Transport open(URIish uri, Repository local, String remoteName)
            throws NotSupportedException {
         return new GitDaemonTransport(local, uri);
      }

      @Override
      public Transport open(URIish uri) throws NotSupportedException,
            TransportException {
         return new GitDaemonTransport(uri);
      }
   };

   public GitDaemonTransport(Repository local, URIish uri) {
      super(local, uri);
   }

   public GitDaemonTransport(URIish uri) {
      super(uri);
   }

   @Override
   public FetchConnection openFetch() throws TransportException {
      return new GitFetchConnection();
   }

   @Override
   public PushConnection openPush() throws TransportException {
      return new GitPushConnection();
   }

   @Override
   public void close() {
      // Resources must be established per-connection.
   }

   /**
    * Opens a connected socket to the URI's host. For example, a timeout of 5 seconds becomes 5000
    * ms, while a timeout of 0 or less becomes 0, which Socket.connect treats as waiting without
    * limit.
    */
   public Socket openSocket() throws TransportException {
      final int timeoutValue;
      if (getTimeout() > 0) {
         timeoutValue = getTimeout() * 1000;
      } else {
         timeoutValue = 0;
      }
      final int connectPort;
      // A port of 0 or less means the URI gave none, so the daemon default is used.
      if (uri.getPort() > 0) {
         connectPort = uri.getPort();
      } else {
         connectPort = DEFAULT_PORT;
      }

      final Socket sock = new Socket();
      try {
         final InetAddress addr = InetAddress.getByName(uri.getHost());
         // Binding to null picks an ephemeral local port and any local address before connecting.
         sock.bind(null);
         sock.connect(new InetSocketAddress(addr, connectPort), timeoutValue);

      } catch (IOException err) {
         // The socket is closed on any failure so it does not leak, then the error is mapped:
         // unknown hosts get a fixed message, refused connections keep only their message, and
         // other I/O errors keep the cause.
         try {
            sock.close();
         } catch (IOException e2) {
            // Ignore close failures.
         }
         if (err instanceof UnknownHostException)
            throw new TransportException(uri, TextSettings.getInstance().unknownHost);
         if (err instanceof ConnectException)
            throw new TransportException(uri, err.getMessage());
         throw new TransportException(uri, err.getMessage(), err);
      }
      return sock;
   }

   /**
    * Sends the daemon's opening request as one packet, for example "git-upload-pack
    * /repo.git\0host=host1\0", or "host=host1:9419" when the URI port is 9419. The port is left
    * out when absent or equal to 9418. The flush sends it before the caller waits for the reply.
    */
   public void writeRequest(String commandName, GitPacketWriter pkt)
         throws IOException {
      final StringBuilder cmd = new StringBuilder();
      cmd.append(commandName);
      cmd.append(' ');
      cmd.append(uri.getPath());
      cmd.append('\0');
      cmd.append("host=");
      cmd.append(uri.getHost());
      if (uri.getPort() > 0 && uri.getPort() != DEFAULT_PORT)
         cmd.append(":").append(uri.getPort());
      cmd.append('\0');
      pkt.writeString(cmd.toString());
      pkt.flush();
   }

   /** Fetch connection over a TCP socket to a git daemon. */
   public class GitFetchConnection extends BasePackFetchConnection {
      private Socket socket;

      public GitFetchConnection() throws TransportException {
         super(GitDaemonTransport.this);

         // The socket is stored in the field before any stream call so that close() in the catch
         // below can release it.
         final Socket s = socket = openSocket();
         try {
            final InputStream sIn = s.getInputStream();
            final OutputStream sOut = socket.getOutputStream();

            // This must run before writeRequest, since the request goes out through pckOut, which
            // init ties to these buffered streams.
            init(new BufferedInputStream(sIn), new BufferedOutputStream(sOut));
            writeRequest("git-upload-pack", pckOut);

         } catch (IOException err) {
            close();
            throw new TransportException(uri, TextSettings.getInstance().connectFailed, err);
         }

         // This call sits outside the try, so its TransportException reaches the caller without
         // the connectFailed wrapping.
         readAdvertisedRefs();
      }

      @Override
      public void close() {
         super.close();
         if (socket != null) {
            try {
               socket.close();
            } catch (IOException err) {
               // Ignore unexpected IOErrors during close
            } finally {
               socket = null;
            }
         }
      }
   }

   /**
    * Mirrors GitFetchConnection but asks the daemon for git-receive-pack, with the same socket
    * setup, request order and close sequence.
    */
   public class GitPushConnection extends BasePackPushConnection {
      private Socket socket;

      public GitPushConnection() throws TransportException {
         super(GitDaemonTransport.this);

         final Socket s = socket = openSocket();
         try {
            final InputStream sIn = s.getInputStream();
            final OutputStream sOut = socket.getOutputStream();

            init(new BufferedInputStream(sIn), new BufferedOutputStream(sOut));
            writeRequest("git-receive-pack", pckOut);

         } catch (IOException err) {
            close();
            throw new TransportException(uri, TextSettings.getInstance().connectFailed, err);
         }

         readAdvertisedRefs();
      }

      @Override
      public void close() {
         super.close();
         if (socket != null) {
            try {
               socket.close();
            } catch (IOException err) {
               // Ignore unexpected IOErrors during close
            } finally {
               socket = null;
            }
         }
      }
   }
}
