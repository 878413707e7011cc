/*
 * Reads a git bundle from a stream: the constructor checks the "# v2 git bundle" header and parses
 * the ref and prerequisite lines, leaving the stream positioned at the pack data. writePackData
 * later verifies that each prerequisite commit exists locally and is reachable from a local ref.
 * It then feeds the rest of the same stream to a PackParser and keeps the resulting pack for
 * getPacks. The input field is shared by all these steps and is set to null by close, which the
 * constructor and pack parsing call when they fail.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.errors.MissingBundlePrerequisiteException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.transport.Transport;

/**
 * Fetch connection reading from a git bundle stream.
 */
public class BundleFetchConnection extends AbstractPackWriter {
    private final Transport transport;

    /**
     * Buffered so readLine can mark and reset; null once close has run.
     */
    public InputStream input;

    private String sourceName;

    private KeepFileWriter bundlePack;

    /**
     * Maps each prerequisite commit id to the text after it on its bundle line, or to null when
     * the line has no text.
     */
    public final Map<ObjectId, String> prerequisites = new HashMap<>();

    /**
     * Creates BundleFetchConnection.
     *
     * @param transport the remote repository
     * @param src       the bundle stream; it is buffered internally, so the
     *                  caller does not need to worry about buffering.
     * @throws org.eclipse.jgit.errors.TransportException if any.
     */
    public BundleFetchConnection(final Transport transport, final InputStream src)
            throws TransportException {
        this.transport = transport;
        // The buffering is required: readLine depends on mark and reset, which the raw source
        // stream may not support.
        this.input = new BufferedInputStream(src);
        try {
            final int versionLine = readBundleVersion();
            if (versionLine != 2) {
                throw new TransportException(transport.uri,
                        TextSettings.get().notABundle);
            }
            readRefs();
        } catch (TransportException e) {
            // Closes the stream before rethrowing so a failed construction leaves it closed; other
            // exceptions are wrapped with the transport URI.
            close();
            throw e;
        } catch (IOException | RuntimeException e) {
            close();
            throw new TransportException(this.transport.uri, e.getMessage(),
                    e);
        }
    }

    private PackProtocolException newProtocolException(String name) {
        return new PackProtocolException(transport.uri,
                MessageFormat.format(TextSettings.get().duplicateAdvertisementOf, name));
    }

    private String readLine(byte[] b) throws IOException {
        final StringBuilder line = new StringBuilder();
        for (boolean eol = false; !eol; ) {
            // Marking b.length bytes lets reset return here after a read of up to a full buffer,
            // so only the bytes up to the newline are consumed.
            input.mark(b.length);
            final int n = input.read(b);
            if (n < 0) {
                // End of input before a newline fails, even if part of a line has already been
                // read.
                throw new EOFException(TextSettings.get().unexpectedEndOfInput);
            }
            int i = 0;
            while (i < n && b[i] != '\n') {
                i++;
            }
            // Rewinds, then skips just the line bytes, leaving anything after the newline for the
            // next call. Example: with a 1024-byte buffer and a 1500-byte line, the first pass
            // finds no newline, consumes 1024 bytes and loops; the second pass finds the newline
            // at index 476.
            input.reset();
            IoUtils.skipFully(input, i);
            if (i < n && b[i] == '\n') {
                IoUtils.skipFully(input, 1);
                eol = true;
            }
            line.append(ByteDecoder.decode(StandardCharsets.UTF_8, b, 0, i));
        }
        return line.toString();
    }

    private int readBundleVersion() throws IOException {
        final String versionLine = readLine(new byte[1024]);
        // Only an exact match of the whole first line is accepted; any other header fails.
        if ("# v2 git bundle".equals(versionLine)) {
            return 2;
        }
        throw new TransportException(transport.uri,
                TextSettings.get().notABundle);
    }

    // Verifies that every prerequisite exists locally and is reachable from a local ref.
    private void checkPrerequisites() throws TransportException {
        if (prerequisites.isEmpty()) {
            return;
        }
        try (RevWalk rw = new RevWalk(transport.local)) {
            final RevFlag PREREQ = rw.newFlag("PREREQ"); //$NON-NLS-1$
            final RevFlag SEEN = rw.newFlag("SEEN"); //$NON-NLS-1$
            final Map<ObjectId, String> missing = new HashMap<>();
            final List<RevObject> commits = new ArrayList<>();
            for (Map.Entry<ObjectId, String> p : prerequisites.entrySet()) {
                final ObjectId oid = p.getKey();
                try {
                    RevObject c = rw.parseCommit(oid);
                    // The flag skips duplicate ids, so commits holds each prerequisite commit once
                    // and its size is the number of commits the walk must find.
                    if (!c.has(PREREQ)) {
                        c.add(PREREQ);
                        commits.add(c);
                    }
                } catch (MissingObjectException notFound) {
                    missing.put(oid, p.getValue());
                } catch (IOException err) {
                    throw new TransportException(transport.uri,
                            MessageFormat.format(TextSettings.get().cannotReadObject,
                                    oid.name()), err);
                }
            }
            // Ids absent from the local repository are reported together, before any walk is made.
            if (!missing.isEmpty()) {
                throw new MissingBundlePrerequisiteException(transport.uri, missing);
            }

            try {
                List<Ref> refs = transport.local.getRefDatabase()
                        .getRefs();
                for (Ref ref : refs) {
                    try {
                        // Every parsable local ref becomes a start point, so the walk covers all
                        // commits reachable from local refs.
                        rw.markStart(rw.parseCommit(ref.getObjectId()));
                    } catch (IOException err) {
                        // Refs that cannot be parsed are skipped.
                    }
                }
            } catch (IOException err) {
                throw new TransportException(transport.uri, err.getMessage(), err);
            }

            int remaining = commits.size();
            try {
                for (RevObject c; (c = rw.next()) != null; ) {
                    if (c.has(PREREQ)) {
                        c.add(SEEN);
                        // Stops as soon as the last prerequisite is seen. Example: with three
                        // prerequisites, the walk meets two and then runs out, so remaining is 1
                        // and that commit is reported.
                        if (--remaining == 0) {
                            break;
                        }
                    }
                }
            } catch (IOException err) {
                throw new TransportException(transport.uri,
                        TextSettings.get().cannotReadCommit, err);
            }
            if (remaining > 0) {
                for (RevObject c : commits) {
                    if (!c.has(SEEN)) {
                        // missing is empty at this point, so the exception lists only
                        // prerequisites that exist locally but are not reachable from any ref.
                        missing.put(c, prerequisites.get(c));
                    }
                }
                throw new MissingBundlePrerequisiteException(transport.uri, missing);
            }
        }
    }

    private void readRefs() throws IOException {
        byte[] b = new byte[1024];
        final LinkedHashMap<String, Ref> avail = new LinkedHashMap<>();
        for (; ; ) {
            String line = readLine(b);
            // An empty line ends the header; the pack data starts right after it.
            if (line.length() == 0) {
                break;
            }
            if (line.charAt(0) == '-') {
                // Prerequisite lines are '-', a 40-character id, a space and an optional comment,
                // so the comment starts at index 42.
                ObjectId id = ObjectId.fromString(line.substring(1, 41));
                String comment = null;
                if (line.length() > 42) {
                    comment = line.substring(42);
                }
                prerequisites.put(id, comment);
                continue;
            }
            // Ref lines are a 40-character id, a space and the ref name from index 41 to the end.
            String name = line.substring(41, line.length());
            ObjectId id = ObjectId.fromString(line.substring(0, 40));
            // LinkedHashMap keeps refs in bundle order; a second line with the same name is
            // rejected.
            if (avail.put(name, new RefFactory.LooseRef(Ref.Storage.NETWORK,
                    name, id)) != null) {
                throw newProtocolException(name);
            }
        }
        setAdvertisedRefs(avail);
    }

    @Override
    public void setSourceName(String name) {
        sourceName = name;
    }

    @Override
    public void close() {
        // Setting input to null makes repeated close calls do nothing; errors while closing are
        // ignored.
        if (input != null) {
            try {
                input.close();
            } catch (IOException ignored) {
            } finally {
                input = null;
            }
        }
    }

    @Override
    public Collection<KeepFileWriter> getPacks() {
        // Empty until writePackData has parsed a pack.
        return bundlePack != null ? Collections.singleton(bundlePack)
                : Collections.emptyList();
    }

    @Override
    public void writePackData(ProgressMonitor monitor, Collection<Ref> want, Set<ObjectId> HAVEs)
            throws TransportException {
        // Runs before any pack bytes are read, so a bundle with missing prerequisites inserts
        // nothing.
        checkPrerequisites();
        try (InserterContext ins = transport.local.newObjectInserter()) {
            // The parser reads from the current stream position, which readRefs left just after
            // the header.
            final PackParser pp = ins.newPackParser(input);
            // Thin packs are allowed because bundle objects may be deltas against prerequisite
            // objects held only by the local repository.
            pp.setAllowThin(true);
            pp.setObjectChecker(transport.getObjectChecker());
            pp.setLockMessage(sourceName);
            bundlePack = pp.parse(NullProgressMonitor.INSTANCE);
            // Flushing completes the insertion so the parsed objects become available in the local
            // repository.
            ins.flush();
        } catch (IOException | RuntimeException e) {
            close();
            throw new TransportException(transport.uri, e.getMessage(), e);
        }
    }

    @Override
    public boolean isPushSupported() {
        return false;
    }
}
