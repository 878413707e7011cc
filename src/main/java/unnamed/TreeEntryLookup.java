/*
 * Finds an AdData entry for a path, either with a TreeWalk over a WorkingTreeFileIterator or
 * inside a commit's tree, and throws IOException when none is found. The instance methods return
 * null, false or their input unchanged, and setSharedInstance replaces the instance that
 * getSharedInstance returns.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.concurrent.Callable;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.attributes.Attribute;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.treewalk.TreeWalk;

public class TreeEntryLookup {
    /**
     * Starts as a plain instance whose methods keep their defaults; setSharedInstance swaps it for
     * every later caller of getSharedInstance.
     */
    private static TreeEntryLookup sharedInstance = new TreeEntryLookup();

    public static void setSharedInstance(TreeEntryLookup instance) {
        sharedInstance = instance;
    }

    public static TreeEntryLookup getSharedInstance() {
        return sharedInstance;
    }

    public static final class SizedInputStream extends InputStream {
        private InputStream stream;

        /**
         * Set once by a constructor and not changed by reads, so it reports the declared size, not
         * the bytes left.
         */
        private long length;

        public SizedInputStream(InputStream stream, long length) {
            this.stream = stream;
            this.length = length;
        }

        public SizedInputStream(StreamSource source) throws IOException {
            stream = source.openStream();
            length = source.getSize();
        }

        public long getLength() {
            return length;
        }

        @Override
        public void close() throws IOException {
            stream.close();
        }

        /**
         * Only this read and the ranged read are forwarded; other methods such as skip and
         * available use InputStream's own defaults.
         */
        @Override
        public int read() throws IOException {
            return stream.read();
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            return stream.read(b, off, len);
        }
    }

    /**
     * A Callable<Void> that receives its ey0 through withRepository, which returns a
     * RepositoryTask so that call can be chained before call().
     */
    public interface RepositoryTask extends Callable<Void> {

        RepositoryTask withRepository(ey0 repository);
    }

    public static AdData findEntry(ey0 repo, String path) throws IOException {
        try (TreeWalk treeWalk = new TreeWalk(repo)) {
            treeWalk.〇o0〇o0xrfx(new WorkingTreeFileIterator(repo));

            final s91 filter = s91.〇Oxrfx(path);
            treeWalk.〇08Oxrfx(filter);
            treeWalk.〇〇0xrfx(false);

            AdData entry = null;
            // Loops while o0xrfx() returns true; the first position the filter's 〇〇xrfx accepts
            // supplies the entry, otherwise 〇oOxrfx() is called when O800〇008Oxrfx() is true.
            while (treeWalk.o0xrfx()) {
                if (filter.〇〇xrfx(treeWalk)) {
                    entry = treeWalk.O8〇oO8〇88xrfx();
                    break;
                }
                if (treeWalk.O800〇008Oxrfx()) {
                    treeWalk.〇oOxrfx();
                }
            }

            // No match leaves entry null, which becomes an IOException whose message is
            // TextSettings' pathAttributesNotFound pattern filled with path.
            if (entry == null) {
                throw new IOException(MessageFormat.format(TextSettings.getInstance().pathAttributesNotFound, path));
            }

            return entry;
        }
    }


    public static AdData findEntryInCommit(ey0 repo, String path, RevCommit commit) throws IOException {
        // A null commit falls back to findEntry.
        if (commit == null) {
            return findEntry(repo, path);
        }

        // Try-with-resources skips close when OO〇8xrfx returns null, and the null check below then
        // leads to the IOException.
        try (TreeWalk walker = TreeWalk.OO〇8xrfx(repo, path, commit.getTree())) {
            AdData entry = null;

            if (walker != null)
                entry = walker.O8〇oO8〇88xrfx();

            if (entry != null) return entry;

            throw new IOException(MessageFormat.format(TextSettings.getInstance().pathAttributesNotFound, path));

        }
    }

    public SizedInputStream wrapStream(ey0 repo, InputStream wrapped, long size, Attribute attribute) throws IOException {
        return new SizedInputStream(wrapped, size);
    }


    public @Nullable AttributeResult buildReport(ey0 repo, PrintStream out, PrintStream err) {
        // Drops err and returns whatever createReport gives, which is null by default.
        return createReport(repo, out);
    }

    public boolean isSupported(ey0 repo) {
        return false;
    }

    public ContentLoader filterTree(ey0 repo, ContentLoader loader, Attribute attribute) throws IOException {
        return loader;
    }

    public @Nullable AttributeResult createReport(ey0 repo, PrintStream out) {
        return null;
    }

    public @Nullable RepositoryTask createTask() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }
}
