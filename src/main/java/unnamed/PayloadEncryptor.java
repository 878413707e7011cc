package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A small text store in the app's files: each entry is kept encoded (TextCodec) and read back as plain text. */
public class PayloadEncryptor {

    /** The decoded entries of the file, one a line; "" when the file can't be read. */
    public static String readPayload(Context context, String filename) {
        try {
            File file = new File(context.getFilesDir(), filename);
            StringBuilder sb = new StringBuilder();
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                sb.append(TextCodec.decode(line)).append('\n');
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Appends one encoded entry and the separator. */
    public static void writePayload(Context context, String filename, String text, String separator) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), filename), true)) {
            out.write((TextCodec.encode(text) + separator).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LogUtils2.warn(null, "device id not stored: " + e);
        }
    }

    /** The app's directory for the SDK's files: dirName under the files directory (made when missing), or the files directory itself. */
    public static File resolveDir(Context context, String dirName) {
        if (dirName == null || dirName.isEmpty()) {
            return context.getFilesDir();
        }
        File dir = new File(context.getFilesDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
