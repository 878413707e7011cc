package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Notes of unusual SDK states kept in a text file of the app's files directory (one line per note). */
public final class StorageHelper {
    public static final String FILE_NAME = "sdk_notes.txt";

    private StorageHelper() {
    }

    public static File getFile(Context context) {
        return new File(context.getFilesDir(), FILE_NAME);
    }

    public static synchronized boolean store(Context context, String text, boolean append) {
        try (FileWriter writer = new FileWriter(getFile(context), append)) {
            writer.write(text);
            writer.write('\n');
            return true;
        } catch (IOException e) {
            LogUtils2.logThrowable(FILE_NAME, e);
            return false;
        }
    }

    public static boolean putString(Context context, String text) {
        return store(context, text, true);
    }
}
