/*
 * Reads and writes JGit object ids as raw bytes on plain streams. An id is stored as its raw 20
 * bytes, and the nullable form adds one leading flag byte: 0 for null, 1 for a present id followed
 * by the raw bytes. Each nullable read must match a nullable write, because plain reads expect no
 * flag.
 */
package unnamed;

import org.eclipse.jgit.util.IO;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;

public class ObjectIdStreams {
    private static final byte NULL_FLAG = 0;
    private static final byte PRESENT_FLAG = 1;

    /**
     * Only static helpers, so no instances are made.
     */
    private ObjectIdStreams() {

    }

    @Nullable
    public static ObjectId readNullableObjectId(InputStream inputStream) throws IOException {
        // At end of stream read returns -1, and the byte cast turns it into -1, so it hits the
        // default branch and throws.
        byte flag = (byte) inputStream.read();
        switch (flag) {
            case NULL_FLAG:
                return null;
            case PRESENT_FLAG:
                return readObjectId(inputStream);
            default:
                throw new IOException("Invalid flag before ObjectId: " + flag);
        }
    }

    public static void writeNullableObjectId(OutputStream outputStream, @Nullable AnyObjectId objectId) throws IOException {
        if (objectId != null) {
            outputStream.write(PRESENT_FLAG);
            writeObjectId(outputStream, objectId);
        } else {
            outputStream.write(NULL_FLAG);
        }
    }

    @NonNull
    public static ObjectId readObjectId(InputStream inputStream) throws IOException {
        byte[] buf = new byte[Constants.OBJECT_ID_LENGTH];
        // Fills exactly OBJECT_ID_LENGTH bytes and fails if the stream ends sooner.
        IO.readFully(inputStream, buf, 0, Constants.OBJECT_ID_LENGTH);
        return ObjectId.fromRaw(buf);
    }

    public static void writeObjectId(OutputStream outputStream, @NonNull AnyObjectId objectId) throws IOException {
        objectId.copyRawTo(outputStream);
    }
}
