package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamProcessor {
	AbstractStreamPipe process(Repository pb, InputStream in,
			OutputStream out) throws IOException;
}
