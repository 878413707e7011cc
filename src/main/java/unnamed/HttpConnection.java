/*
 * Declares the calls needed to configure, open and read one HTTP or HTTPS exchange, using the same
 * setter and getter names as the platform's URL connection classes, plus named status codes to
 * compare with getResponseCode. TLS is shaped through initSslContext and setHostnameVerifier2.
 * With the platform classes, request settings must be made before connect or before the streams
 * are fetched.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

import org.eclipse.jgit.annotations.NonNull;

/**
 * Abstraction of an HTTP connection.
 */
public interface HttpConnection {
  static final int HTTP_OK = 200;

  /**
   * 307 and 308 require repeating the request with the same method at the new location, unlike
   * 303, which switches to GET.
   */
  static final int HTTP_TEMP_REDIRECT = 307;

  static final int HTTP_FORBIDDEN = 403;

  static final int HTTP_MOVED_PERM = 301;

  /**
   * Success, but the returned metadata came from a transforming proxy rather than from the origin.
   */
  static final int HTTP_NOT_AUTHORITATIVE = 203;

  static final int HTTP_PERM_REDIRECT = 308;

  static final int HTTP_MOVED_TEMP = 302;

  static final int HTTP_SEE_OTHER = 303;

  static final int HTTP_NOT_FOUND = 404;

  static final int HTTP_UNAUTHORIZED = 401;

  void setRequestMethod(String method) throws ProtocolException;

  boolean usingProxy();

  List<String> getHeaderValues(@NonNull String name);

  int getReadTimeout();

  void setUseCaches(boolean b);

  void setHostnameVerifier2(HostnameVerifier hostnameVerifier)
      throws NoSuchAlgorithmException, KeyManagementException;

  /**
   * Initialize an SSLContext for this HTTP connection with the given managers
   * and secure random.
   */
  void initSslContext(KeyManager[] keyManagers, TrustManager[] trustManagers,
      SecureRandom secureRandom) throws NoSuchAlgorithmException, KeyManagementException;

  void connect() throws IOException;

  String getContentType();

  InputStream getInputStream() throws IOException;

  int getResponseCode() throws IOException;

  void setConnectTimeout(int connectTimeout);

  void setDoOutput(boolean b);

  String getRequestProperty(@NonNull String name);

  /**
   * The argument is the chunk length in bytes, for bodies of unknown size; the fixed-length mode
   * takes the exact byte count instead.
   */
  void setChunkedStreamingMode(int i);

  void setFixedLengthStreamingMode(int contentLength);

  void setRequestProperty(String name, String value);

  String getRequestMethod();

  URL getURL();

  Map<String, List<String>> getHeaderFields();

  String readResponseText() throws IOException;

  OutputStream getOutputStream() throws IOException;

  void setReadTimeout(int readTimeout);

  void setDoInput(boolean b);
}
