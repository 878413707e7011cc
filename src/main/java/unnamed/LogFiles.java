package unnamed;

import java.io.File;

/** Log file locations used by {@link LogUtils2}. */
public final class LogFiles {
    public static final LogFiles SINK = new LogFiles(new File(System.getProperty("java.io.tmpdir"), "log.txt").getPath());

    public final String PATH;

    private LogFiles(String path) {
        this.PATH = path;
    }
}
