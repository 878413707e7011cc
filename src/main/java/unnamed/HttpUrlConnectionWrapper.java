/*
 * Adapts a java.net HttpURLConnection to the HttpConnection interface by forwarding each call to
 * the connection held in the public field. A wrapper is built either around an existing connection
 * or by opening one from a URL, optionally through a proxy. Request settings must be applied
 * before connect, getInputStream or getOutputStream trigger the exchange; response accessors are
 * read afterwards. The two HTTPS-specific methods cast the held connection to HttpsURLConnection
 * and add hostname checking and a custom TLS socket factory. Header lookup either returns the
 * single value given by the underlying connection or collects every value for a name
 * case-insensitively.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.eclipse.jgit.annotations.NonNull;

public class HttpUrlConnectionWrapper implements HttpConnection {
    /**
     * Public, so callers can reach the underlying connection directly; changes made that way go
     * straight to the connection every method here forwards to.
     */
    public HttpURLConnection connection;

    public HttpUrlConnectionWrapper(HttpURLConnection connection){
        this.connection = connection;
    }

    /**
     * The cast requires the URL to open an HTTP or HTTPS connection; any other scheme makes the
     * cast throw ClassCastException.
     */
    public HttpUrlConnectionWrapper(URL url) throws MalformedURLException, IOException{
        this.connection = (HttpURLConnection) url.openConnection();
    }

    public HttpUrlConnectionWrapper(URL url, Proxy proxy) throws MalformedURLException, IOException{
        this.connection = (HttpURLConnection) url.openConnection(proxy);
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        this.connection.setRequestMethod(method);
    }

    /**
     * Matches each map key against the name ignoring case and skips entries whose value list is
     * null. All matching values are appended in map iteration order. For example, keys
     * "Set-Cookie" and "set-cookie" holding one value each give a two-element list for
     * "SET-COOKIE". No match gives an empty list. A null key, as HttpURLConnection uses for the
     * status line, never matches because equalsIgnoreCase(null) is false.
     */
    private static List<String> filterHeaders(String toNameLowerCase, Map<String, List<String>> headers) {
        List<String> headersFound = new LinkedList<>();
        headers.entrySet().stream().filter(header -> toNameLowerCase.equalsIgnoreCase(header.getKey()))
                .filter(header -> header.getValue() != null)
                .forEach(header -> headersFound.addAll(header.getValue()));
        return headersFound;
    }

    @Override
    public boolean usingProxy() {
        return this.connection.usingProxy();
    }

    @Override
    public List<String> getHeaderValues(@NonNull String name) {
        return filterHeaders(name, connection.getHeaderFields());
    }
    
    public int getContentLength() {
        return this.connection.getContentLength();
    }
    
    public void setInstanceFollowRedirects(boolean followRedirects) {
        this.connection.setInstanceFollowRedirects(followRedirects);
    }

    /**
     * Valid only when the wrapped connection is HTTPS; for a plain HTTP connection the cast throws
     * ClassCastException.
     */
    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        ((HttpsURLConnection) this.connection).setHostnameVerifier(hostnameVerifier);
    }

    @Override
    public void initSslContext(
            KeyManager[] myKeyManagers,
            TrustManager[] myTrustManagers,
            SecureRandom random)
            throws NoSuchAlgorithmException, KeyManagementException {
        // Null manager arrays or a null random make SSLContext.init fall back to its defaults; the
        // resulting factory replaces the connection's own.
        SSLContext ctx = SSLContext.getInstance("TLS"); //$NON-NLS-1$
        ctx.init(myKeyManagers, myTrustManagers, random);
        ((HttpsURLConnection) this.connection)
                .setSSLSocketFactory(new SslSocketFactoryWrapper(ctx.getSocketFactory()) {
                    
                    // Hands every socket passed to this hook to SslSocketSupport.configure.
                    @Override
                    public void configureSocket(SSLSocket socket) throws IOException {
                        SslSocketSupport.configure(socket);
                    }
                });
    }

    @Override
    public void connect() throws IOException {
        this.connection.connect();
    }

    @Override
    public String getContentType() {
        return this.connection.getContentType();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return this.connection.getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        return this.connection.getResponseCode();
    }

    @Override
    public void setFixedLengthStreamingMode(int contentLength) {
        // HttpURLConnection rejects this call with IllegalStateException once connected, so it
        // must come before connect or getOutputStream.
        this.connection.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setUseCaches(boolean useCaches) {
        this.connection.setUseCaches(useCaches);
    }

    /**
     * Unlike getHeaderValues, this returns one value from the underlying connection; for a header
     * sent several times that is the last one, per HttpURLConnection.
     */
    public String getHeaderField(@NonNull String name) {
        return this.connection.getHeaderField(name);
    }

    @Override
    public void setChunkedStreamingMode(int chunkLength) {
        this.connection.setChunkedStreamingMode(chunkLength);
    }

    @Override
    public void setReadTimeout(int timeout) {
        this.connection.setReadTimeout(timeout);
    }

    @Override
    public void setRequestProperty(String key, String value) {
        this.connection.setRequestProperty(key, value);
    }

    @Override
    public String getRequestMethod() {
        return this.connection.getRequestMethod();
    }

    @Override
    public URL getURL() {
        return this.connection.getURL();
    }

    @Override
    public Map<String, List<String>> getHeaderFields(){
        return this.connection.getHeaderFields();
    }

    public String getResponseMessage() throws IOException {
        return this.connection.getResponseMessage();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return this.connection.getOutputStream();
    }

    @Override
    public void setConnectTimeout(int timeout) {
        this.connection.setConnectTimeout(timeout);
    }

    @Override
    public void setDoOutput(boolean doOutput) {
        this.connection.setDoOutput(doOutput);
    }
    
}
