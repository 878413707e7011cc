/*
 * Accumulates File objects in an internal list; addFile returns this for chaining, and getFiles
 * hands back that same list rather than a copy.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileCollector {
    private List<File> files = new ArrayList();

    public FileCollector addFile(File file) {
        this.files.add(file);
        return this;
    }

    public List<File> getFiles() {
        return this.files;
    }
}
