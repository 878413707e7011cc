/*
 * Reads the entries of one ref's reflog file under the repository directory's logs folder, newest
 * first. Both readers load the whole file and walk newline positions backward from the end with
 * ParseUtils.findPrevLf, building a ReflogEntryImpl at the start of each line. A missing log file
 * yields null or an empty list rather than an error.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.internal.storage.file.ReflogEntryImpl;

public class ReflogReaderImpl implements ReflogReader {
    private File logFile;

    public ReflogReaderImpl(GitRepository db, String refName) {
        logFile = new File(db.getDirectory(), "logs/" + refName);
    }

    @Override
    public RefUpdateResult getReflogEntry(int index) throws IOException {
        // Index 0 is the last line of the file, which is the newest entry.
        if (index < 0) throw new IllegalArgumentException();

        byte[] log;
        try {
            log = IoUtils.readFileBytes(logFile);
        } catch (FileNotFoundException e) {
            // A FileNotFoundException for a file that does exist is rethrown.
            if (!logFile.exists()) {
                return null;
            }
            throw e;
        }

        int rs;
        int rPos = ParseUtils.findPrevLf(log, log.length);
        int headLine = 0;

        for (int i = 0; rPos >= 0; i++) {
            rs = rPos;
            rPos = ParseUtils.findPrevLf(log, rs);
            if (index == i) {
                // If no earlier newline exists, the entry starts at headLine (position 0);
                // otherwise it starts two bytes past the found position.
                return new ReflogEntryImpl(log, rPos >= 0 ? rPos + 2 : headLine);
            }
        }
        // An index past the number of lines gives null.
        return null;
    }

    @Override
    public List<RefUpdateResult> getLastEntries(int maxEntries) throws IOException {
        byte[] log;
        try {
            log = IoUtils.readFileBytes(logFile);
        } catch (FileNotFoundException e) {
            if (logFile.exists()) throw e;
            return Collections.emptyList();
        }

        int rs;
        int rPos = ParseUtils.findPrevLf(log, log.length);
        final List<RefUpdateResult> entries = new ArrayList<>();
        // A maxEntries of zero or less yields an empty list; the count is decremented only while
        // lines remain.
        while (rPos >= 0 && maxEntries-- > 0) {
            rs = rPos;
            rPos = ParseUtils.findPrevLf(log, rs);
            entries.add(new ReflogEntryImpl(log, rPos < 0 ? 0 : rPos + 2));
        }
        return entries;
    }

    @Override
    public RefUpdateResult getLastEntry() throws IOException {
        return getReflogEntry(0);
    }

    @Override
    public List<RefUpdateResult> getAllEntries() throws IOException {
        // Integer.MAX_VALUE serves as no limit.
        return getLastEntries(Integer.MAX_VALUE);
    }
}
