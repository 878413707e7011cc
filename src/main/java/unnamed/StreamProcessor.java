/*
 * Builds a stream pipe for a repository that reads one stream and writes another.
 */
package unnamed;
import org.eclipse.jgit.lib.Repository;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamProcessor {
	AbstractStreamPipe process(Repository pb, InputStream in,
			OutputStream out) throws IOException;
}
