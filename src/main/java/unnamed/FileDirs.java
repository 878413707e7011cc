package unnamed;

import com.talratra.guang.convert.Convert;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/** File and body helpers: appending log lines, gzip and the request body encoding. */
public class FileDirs {

    public static synchronized void writeLine(String path, String line) {
        try (Writer w = new FileWriter(path, true)) {
            w.write(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static byte[] gzip(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            return bytes;
        }
        return out.toByteArray();
    }

    /** Encodes a request body the way {@link Convert#encrypt(String)} encodes text. */
    public static byte[] encrypt(byte[] bytes) {
        return Convert.encrypt(new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
    }
}
