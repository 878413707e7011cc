/*
 * Walks one directory of a working tree as a WorkingTreeIterator, listing it once at construction
 * through fileStore.list with a mode resolver and passing the entries to init. FileEntry keeps a
 * file's attributes and a mode worked out once from them, and createChild and getEntryFile expect
 * the current entry to be one. Descending builds a child iterator with the same FS and resolver,
 * unless the entry is an ignored directory with nothing tracked. Of the two resolvers, the
 * git-aware one reports a directory holding a .git entry as a gitlink, and the plain one never
 * does.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

public class WorkingTreeFileIterator extends WorkingTreeIterator {
    public final File workingDir;
    public final FS fileStore;
    public final ModeResolver modeResolver;

    /**
     * This method reads workingDir, fileStore and modeResolver, so constructors must assign all
     * three before calling it.
     */
    private WorkingTreeIterator.Entry[] loadEntries() {
        return fileStore.list(workingDir, modeResolver);
    }

    public static class FileEntry extends WorkingTreeIterator.Entry {
        private FS fileStore;

        private FS.FileAttributes fileAttributes;

        private final FileMode mode;

        /**
         * Defaults to the git-aware resolver, so a directory with a .git entry inside becomes a
         * gitlink.
         */
        public FileEntry(final File f, final FS fs) {
            this(f, fs, GitAwareModeResolver.INSTANCE);
        }

        /**
         * Both the attributes and the mode are taken from the normalized file, not from f as
         * passed.
         */
        public FileEntry(final File f, final FS fs, WorkingTreeFileIterator.ModeResolver modeResolver) {
            fileStore = fs;
            File file = fs.normalize(f);
            fileAttributes = fs.getAttributes(file);
            mode = modeResolver.resolveMode(file, fileAttributes);
        }

        /**
         * Uses the supplied attributes instead of asking fs again; only the mode lookup sees the
         * normalized file, while getFile returns whatever file a holds.
         */
        public FileEntry(File f, FS fs, FS.FileAttributes a,
                         WorkingTreeFileIterator.ModeResolver modeResolver) {
            fileStore = fs;
            fileAttributes = a;
            mode = modeResolver.resolveMode(fs.normalize(f), a);
        }

        public File getFile() {
            return fileAttributes.getFile();
        }

        @Override
        public Instant getLastModifiedInstant() {
            return fileAttributes.getLastModifiedInstant();
        }

        @Override
        @Deprecated
        public long getLastModified() {
            // Derived from the same instant as getLastModifiedInstant and truncated to whole
            // milliseconds.
            return fileAttributes.getLastModifiedInstant().toEpochMilli();
        }

        @Override
        public long getLength() {
            return fileAttributes.getLength();
        }

        @Override
        public String getName() {
            return fileAttributes.getName();
        }

        @Override
        public FileMode getMode() {
            return mode;
        }

        @Override
        public InputStream openInputStream() throws IOException {
            // For a symbolic link, the stream holds the link's target path encoded as UTF-8, not
            // the contents it points to; for example, a target "a/b" yields 3 bytes.
            if (fileAttributes.isSymbolicLink())
                return new ByteArrayInputStream(fileStore.readSymLink(getFile())
                        .getBytes(StandardCharsets.UTF_8));
            else
                return new FileInputStream(getFile());
        }
    }

    /**
     * When the core setting isDirNoGitLinks is true, the plain resolver is chosen and nested
     * repositories are treated as ordinary directories; otherwise the git-aware resolver is used.
     */
    public WorkingTreeFileIterator(GitRepository repo) {
        this(repo,
                repo.getConfig()
                        .get(GitCoreSettings.factory).isDirNoGitLinks()
                        ? PlainModeResolver.INSTANCE
                        : GitAwareModeResolver.INSTANCE);
    }

    public WorkingTreeFileIterator(GitRepository repo,
                                   ModeResolver modeResolver) {
        this(repo.getWorkTree(), repo.getFS(), repo.getConfig()
                .get(GitCoreSettings.factory), modeResolver);
        // This runs after the delegated constructor has already listed the work tree's entries.
        initRootIterator(repo);
    }

    public WorkingTreeFileIterator(File cacheFile, FS fs, GitCoreSettings gitCoreSettings) {
        this(cacheFile, fs, gitCoreSettings, GitAwareModeResolver.INSTANCE);
    }

    public WorkingTreeFileIterator(File workingDir, FS fs, GitCoreSettings gitCoreSettings, ModeResolver modeResolver) {
        super(gitCoreSettings);
        this.workingDir = workingDir;
        this.fileStore = fs;
        this.modeResolver = modeResolver;
        // The init call must stay after the three field assignments, because loadEntries reads
        // them.
        init(loadEntries());
    }

    public WorkingTreeFileIterator(WorkingTreeFileIterator p, File f, FS fs) {
        this(p, f, fs, p.modeResolver);
    }

    public WorkingTreeFileIterator(WorkingTreeIterator p, File f, FS fs, WorkingTreeFileIterator.ModeResolver modeResolver) {
        // Built as a child of p; createChild passes the current entry's file as f, so this lists
        // that subdirectory.
        super(p);
        workingDir = f;
        fileStore = fs;
        this.modeResolver = modeResolver;
        init(loadEntries());
    }

    public AbstractTreeIterator createChild() {
        // The cast requires the current entry to be a FileEntry; any other Entry type makes it
        // throw ClassCastException. The child reuses this iterator's fileStore and modeResolver.
        final WorkingTreeFileIterator.FileEntry e = (WorkingTreeFileIterator.FileEntry) current();
        return new WorkingTreeFileIterator(this, e.getFile(), fileStore,
                modeResolver);
    }

    public File getWorkingDir() {
        return workingDir;
    }

    /**
     * @return file of the current entry
     */
    public File getEntryFile() {
        final WorkingTreeFileIterator.FileEntry e = (WorkingTreeFileIterator.FileEntry) current();
        return e.getFile();
    }

    @Override
    public AbstractTreeIterator createSubtreeIterator(MergeResolver reader)
            throws IncorrectObjectTypeException, IOException {
        // an ignored directory with no tracked content is not entered
        if (!walksIgnoredDirectories() && isEntryIgnored() && getDirCacheIterator() == null) {
            // Returns a ReplacedObject built from this iterator instead of calling createChild, so
            // the directory is not listed.
            return new ReplacedObject(this);
        }
        return createChild();
    }

    @Override
    public String readSymlinkTarget(WorkingTreeIterator.Entry entry) throws IOException {
        // Ignores the entry argument and reads the link of the current entry's file.
        return fileStore.readSymLink(getEntryFile());
    }

    @Override
    public byte[] idSubmodule(
            WorkingTreeIterator.Entry entry) {
        return idSubmodule(getWorkingDir(), entry);
    }

    /**
     * Maps a file and its attributes to the mode recorded for an entry; the File parameter lets an
     * implementation inspect the path beyond the attributes.
     */
    public interface ModeResolver {
        FileMode resolveMode(File file, FS.FileAttributes fsAttrs);
    }

    public static class PlainModeResolver implements WorkingTreeFileIterator.ModeResolver {

        public static final WorkingTreeFileIterator.PlainModeResolver INSTANCE = new WorkingTreeFileIterator.PlainModeResolver();

        @Override
        public FileMode resolveMode(File file, FS.FileAttributes fsAttrs) {
            // Checks run in the order symlink, directory, executable, regular, so a symlink to a
            // directory is SYMLINK and an executable directory is TREE.
            if (fsAttrs.isSymbolicLink())
                return FileMode.SYMLINK;
            if (fsAttrs.isDirectory())
                return FileMode.TREE;
            if (fsAttrs.isExecutable())
                return FileMode.EXECUTABLE_FILE;
            return FileMode.REGULAR_FILE;
        }
    }

    public static class GitAwareModeResolver implements WorkingTreeFileIterator.ModeResolver {

        public static final WorkingTreeFileIterator.GitAwareModeResolver INSTANCE = new WorkingTreeFileIterator.GitAwareModeResolver();

        @Override
        public FileMode resolveMode(File file, FS.FileAttributes fsAttrs) {
            if (fsAttrs.isSymbolicLink())
                return FileMode.SYMLINK;
            if (fsAttrs.isDirectory())
                if (new File(file, ".git").exists())
                    return FileMode.GITLINK;
                else
                    return FileMode.TREE;
            if (fsAttrs.isExecutable())
                return FileMode.EXECUTABLE_FILE;
            return FileMode.REGULAR_FILE;
        }
    }

}
