/*
 * Implements UrlOpener by wrapping each requested URL, with or without a proxy, in a new
 * HttpUrlConnectionWrapper returned as an HttpConnection.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;

public class UrlConnectionFactory implements UrlOpener {
   @Override
   public HttpConnection openConnection(URL u, Proxy proxy) throws IOException {
      return new HttpUrlConnectionWrapper(u, proxy);
   }

   @Override
   public HttpConnection openConnection(URL u) throws IOException {
      return new HttpUrlConnectionWrapper(u);
   }
}
