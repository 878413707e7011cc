package unnamed;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.URIish;

public abstract class ConnectionHoldingTransport extends CustomTransport2 {
   /** Factory for opening new connections. */
   private TransportProvider connectionFactory = TransportProvider.getInstance();

   /** Current connection session, if there is one. */
   private FtpController connection;

   /**
    * Create a new transport instance.
    *
    * @param local
    *            the local repository.
    *
    * @param uri
    *            the remote connection location.
    */
   public ConnectionHoldingTransport(Repository local, URIish uri) {
      super(local, uri);
   }

   @Override
   public void close() {
      FtpController c = connection;
      if (c != null) {
         try {
            connectionFactory.closeConnection(c);
         } finally {
            connection = null;
         }
      }
   }

   public TransportProvider getConnectionFactory() {
      return connectionFactory;
   }

   public void setConnectionFactory(TransportProvider connectionFactory) {
      if (connectionFactory == null) {
         throw new NullPointerException(TextSettings.getInstance().factoryNullMessage);
      }
      if (connection != null) {
         throw new IllegalStateException(TextSettings.getInstance().connectionOpenMessage);
      }
      this.connectionFactory = connectionFactory;
   }

   /**
    * Open (if necessary) and return a connection to the remote.
    * <p>
    * If a connection was already created by this transport instance then it
    * is returned as is.
    *
    * @return a connection to the remote.
    * @throws org.eclipse.jgit.errors.TransportException
    *             the remote connection could not be established or has failed.
    */
   public FtpController openConnection() throws TransportException {
      final FtpController c = connection;
      if (c != null) {
         return c;
      }

      int tms = getTimeout() > 0 ? getTimeout() * 1000 : 0;

      Repository r = local;
      FS fs = r == null ? FS.getDefault() : r.getFS();

      return connection = connectionFactory.openConnection(uri,
            getCredentialsProvider(), fs, tms);
   }

   /**
    * Create a new transport instance.
    *
    * @param uri
    *            the remote connection location.
    */
   public ConnectionHoldingTransport(URIish uri) {
      super(uri);
   }
}
