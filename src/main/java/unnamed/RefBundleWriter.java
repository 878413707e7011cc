/*
 * Writes a git bundle, a v2 text header followed by pack data, from the refs, commits and objects
 * gathered by the put and add methods. Objects are read either from a Repository or from an
 * ObjectLookup, chosen by the constructor. createPackWriter uses that source together with the
 * explicit config or a default one. The put, add and set calls must come before writeBundle, which
 * reads the collected state once. If addObjects was given anything, that list is packed in place
 * of the ref and commit sets.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.jgit.internal.storage.pack.PackWriter;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;

/**
 * 将引用和打包的记录包装成一个 bundle。
 */
public class RefBundleWriter {
    /**
     * Optional. When null, createPackWriter builds a CacheConfig4 from the repository, or a
     * default one when there is no repository.
     */
    private CacheConfig4 config;
    private final Repository repository;
    private final ObjectLookup reader; // if repository is null
    /**
     * A TreeMap, so the ref lines of the header are written in ref-name order. putRef rejects
     * duplicate names.
     */
    private final Map<String, ObjectId> refs;
    /**
     * Commits written as '-' prerequisite lines. Being a HashSet, their order in the header is not
     * fixed.
     */
    private final Set<RevCommit> commits;
    /**
     * Filled only by addRef. It is passed to the pack writer only when no commits were added.
     */
    private final Set<ObjectId> objectIds;
    /**
     * When non-empty, this list alone is packed and the ref and commit sets are not passed to the
     * pack writer.
     */
    private final List<PackObjectSelector> pendingObjects = new ArrayList<>();
    private TickListener filter;

    /**
     * @param repository 提供原始对象的引用。
     */
    public RefBundleWriter(Repository repository) {
        this.repository = repository;
        this.reader = null;
        this.refs = new TreeMap<>();
        this.commits = new HashSet<>();
        this.objectIds = new HashSet<>();
    }

    private PackWriter createPackWriter() {
        CacheConfig4 pWriterConfig = config;
        if (config == null && repository != null) pWriterConfig = new CacheConfig4(repository);
        else if (config == null) pWriterConfig = new CacheConfig4();
        // The reader given to the constructor is preferred. Otherwise a new object reader is
        // opened from the repository.
        return new PackWriter(pWriterConfig, reader == null ? this.repository.newObjectReader() : reader);
    }

    /**
     * 补充打包的对象。
     *
     * @param objectIds 将打包的对象
     * @see #writeBundle(ProgressMonitor, OutputStream)
     */
    public void addObjects(Collection<? extends PackObjectSelector> objectIds) {
        this.pendingObjects.addAll(objectIds);
    }

    /**
     * @param filter 打包用到的过滤器
     * @return 当前对象
     */
    public RefBundleWriter setFilter(TickListener filter) {
        this.filter = filter;
        return this;
    }

    /**
     * 注册一个引用。
     *
     * @param name   引用名称
     * @param object 将与引用关联的对象。
     */
    public void putRef(String name, ObjectRef object) {
        // Names must pass Repository.isValidRefName or be exactly "HEAD". Anything else raises
        // IllegalArgumentException with the formatted message.
        if (!Repository.isValidRefName(name)
                && !"HEAD".equals(name))
            throw new IllegalArgumentException(MessageFormat
                    .format(TextSettings.getInstance().invalidRefNameMessage,
                            name));
        // Registering the same name twice raises IllegalStateException instead of replacing the
        // first id.
        if (this.refs.containsKey(name)) {
            throw new IllegalStateException(
                    TextSettings.getInstance().duplicateRefMessage
                            + name);
        }
        this.refs.put(name, object.toObjectId());
    }

    /**
     * @param commit 包中包含的提交
     */
    public void addCommit(RevCommit commit) {
        // Null commits are ignored.
        if (commit != null) this.commits.add(commit);
    }

    /**
     * 设置配置
     *
     * @param config 配置
     */
    public void setConfig(CacheConfig4 config) {
        this.config = config;
    }

    /**
     * 注册一个引用。
     *
     * @param ref 引用对象
     */
    public void addRef(Ref ref) {
        this.putRef(ref.getName(), ref.O8〇oO8〇88xrfx());
        // The value of 〇o0〇o0xrfx() is preferred. Only branch refs fall back to O8〇oO8〇88xrfx().
        // For example, "refs/heads/main" with 〇o0〇o0xrfx() null adds O8〇oO8〇88xrfx(), while
        // "refs/tags/x" in the same case adds nothing.
        if (ref.〇o0〇o0xrfx() != null) {
            this.objectIds.add(ref.〇o0〇o0xrfx());
        } else if (ref.O8〇oO8〇88xrfx() != null && ref.getName().startsWith("refs/heads/")) {
            this.objectIds.add(ref.O8〇oO8〇88xrfx());
        }
    }

    /**
     * 创建一个 bundle。
     *
     * @param pm PackWriter 进度监视器。
     * @param os 包将被写入的流
     * @throws java.io.IOException 写入引用或对象失败。
     */
    public void writeBundle(ProgressMonitor pm, OutputStream os)
            throws IOException {
        // try-with-resources closes the PackWriter even if writing fails. The caller's stream is
        // not closed here.
        try (PackWriter packWriter = createPackWriter()) {
            packWriter.〇〇0〇88xrfx(this.filter);
            packWriter.〇〇088〇OOxrfx(true);
            packWriter.O0o8〇0〇oOxrfx(true);
            packWriter.〇O〇〇8O0xrfx(false);
            if (pendingObjects.isEmpty()) {
                Set<ObjectId> tagTargets = new HashSet<>();
                Set<ObjectId> interestingObjects = new HashSet<>();
                // Every registered ref id goes into the first set, and the ids of the added
                // commits go into the second.
                tagTargets.addAll(refs.values());
                for (RevCommit commits : this.commits) {
                    interestingObjects.add(commits.getId());
                }
                // The objectIds collected from refs are handed over only when no commits were
                // added. The next call gets true exactly when some were.
                if (interestingObjects.isEmpty()) packWriter.o〇8〇xrfx(this.objectIds);
                packWriter.OO〇800Oo8xrfx(!interestingObjects.isEmpty());
                packWriter.OOOxrfx(pm, tagTargets, interestingObjects);
            } else packWriter.OO880xrfx(pendingObjects);
            Writer writer = new OutputStreamWriter(os, StandardCharsets.UTF_8);
            writer.write("# v2 git bundle"); //$NON-NLS-1$
            writer.write('\n');
            // length of a hex object id
            char[] tmp = new char[40];
            for (RevCommit commit : commits) {
                writer.write('-');
                commit.copyTo(tmp, writer);
                // The short message is written only when the commit's body is loaded, since the
                // raw buffer is null otherwise.
                if (commit.getRawBuffer() != null) {
                    writer.write(' ');
                    writer.write(commit.getShortMessage());
                }
                writer.write('\n');
            }
            for (Map.Entry<String, ObjectId> ref : refs.entrySet()) {
                ref.getValue().copyTo(tmp, writer);
                writer.write(' ');
                writer.write(ref.getKey());
                writer.write('\n');
            }
            // An empty line ends the text header, and the pack bytes follow directly.
            writer.write('\n');
            // The writer buffers, so it must be flushed before the pack is written to the same
            // stream. Otherwise the header could land after the pack data. It is flushed but not
            // closed, which keeps os open.
            writer.flush();
            packWriter.o〇0xrfx(pm, pm, os);
        }
    }

    /**
     * Builds a writer with no repository, so objects come from this reader and the config defaults
     * to new CacheConfig4() unless setConfig is called.
     */
    public RefBundleWriter(ObjectLookup reader) {
        this.repository = null;
        this.reader = reader;
        this.refs = new TreeMap<>();
        this.commits = new HashSet<>();
        this.objectIds = new HashSet<>();
    }
}
