/*
 * An SSL socket factory that delegates socket creation to a wrapped factory and passes each new
 * socket through the subclass hook configureSocket before returning it. If configuration fails,
 * the socket is closed and the original error is rethrown, so a half-configured socket never
 * reaches the caller. Cipher suite queries go straight to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public abstract class SslSocketFactoryWrapper extends SSLSocketFactory {

    private final SSLSocketFactory delegate;

    public SslSocketFactoryWrapper(SSLSocketFactory delegate) {

        this.delegate = delegate;

    }

    /**
     * The subclass hook applied to every socket this factory creates, including unconnected ones.
     * Throwing here causes the socket to be closed.
     */
    public abstract void configureSocket(SSLSocket socket) throws IOException;

    /**
     * A failed SSLSocket cast also ends up here, because ClassCastException is a RuntimeException,
     * so the socket is closed in that case too.
     */
    private SSLSocket prepareSocket(Socket s) throws IOException {

        try {
            SSLSocket socket = (SSLSocket) s;
            configureSocket(socket);
            return socket;
        } catch (IOException | RuntimeException e) {
            try {
                s.close();
            } catch (IOException closeError) {
                // A failure while closing is attached as a suppressed exception, so the
                // configuration error remains the one the caller sees.
                e.addSuppressed(closeError);
            }
            throw e;
        }

    }

    @Override
    public String[] getDefaultCipherSuites() {

        return delegate.getDefaultCipherSuites();

    }

    @Override
    public String[] getSupportedCipherSuites() {

        return delegate.getSupportedCipherSuites();

    }

    /**
     * Layers SSL over an existing socket through the delegate, and then configures the result like
     * every other creation path.
     */
    @Override
    public SSLSocket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {

        return prepareSocket(delegate.createSocket(s, host, port, autoClose));

    }

    @Override
    public SSLSocket createSocket(String host, int port) throws IOException {

        return prepareSocket(delegate.createSocket(host, port));

    }

    @Override
    public SSLSocket createSocket(InetAddress host, int port) throws IOException {

        return prepareSocket(delegate.createSocket(host, port));

    }

    @Override
    public SSLSocket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {

        return prepareSocket(delegate.createSocket(host, port, localHost, localPort));

    }

    @Override
    public SSLSocket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {

        return prepareSocket(delegate.createSocket(address, port, localAddress, localPort));

    }

    /**
     * Even the unconnected socket created here goes through configureSocket before it is returned.
     */
    @Override
    public SSLSocket createSocket() throws IOException {

        return prepareSocket(delegate.createSocket());

    }

}
