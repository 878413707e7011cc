/*
 * Returns the raw config content for a file name, or, when reading throws or yields blank text, a
 * path resolved under .SystemConfig.
 */
package unnamed;

import java.io.File;

public final class SystemConfigReader {
    public static String read(String configFileName) {
        String content = "";

        try {
            content = RawConfigReader.readRaw(configFileName);
        } catch (Throwable ignored) {
        }

        return StringUtils.isBlank(content) ? ExternalStorageHelper.resolvePath(".SystemConfig" + File.separator + configFileName) : content;
    }
}
