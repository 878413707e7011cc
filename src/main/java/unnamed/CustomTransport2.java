/*
 * Abstract Transport subclass that adds no behavior; both constructors pass the repository and
 * URI, or the URI alone, straight to Transport.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;

public abstract class CustomTransport2 extends Transport {
  public CustomTransport2(Repository local, URIish uri) {
    super(local, uri);
  }

  public CustomTransport2(URIish uri) {
    super(uri);
  }
}
