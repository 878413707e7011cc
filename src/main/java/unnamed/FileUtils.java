/*
 * Reads a UTF-8 text file from a given directory and returns its contents as one string.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils {
    public static String readTextFile(String fileDir, String fileName) {
        final StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            File file = new File(fileDir, fileName);
            if (!file.exists()) {
                // Null means only that the file is absent; an IOException while reading returns
                // the lines read so far.
                return null;
            }
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String data = null;
            // readLine strips line terminators, so lines are joined with no separator: "a\nb"
            // comes back as "ab".
            while ((data = br.readLine()) != null) {
                sb.append(data);
            }
        } catch (IOException e) {
        } finally {
            try {
                br.close();
            } catch (Throwable ignored) {
            }
        }
        return sb.toString();
    }
}
