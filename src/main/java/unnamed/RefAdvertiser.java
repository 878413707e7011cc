/*
 * Writes a ref advertisement, one line per ref in the form "<40 hex id> <name>", to a sink that
 * each subclass supplies through writeRaw or an overridden writeLine. Callers set the options and
 * add capabilities first, because the capability list is attached only to the first line that
 * writeLine produces. advertiseRefs sorts the refs by name and writes each one. In
 * symref-collecting mode it writes one raw line with optional symref-target and peeled attributes.
 * Otherwise it writes the ref line and, when peeling is on, a "^{}" line, recording every written
 * id in sentIds so that advertiseHave can skip repeats. Utf8Writer encodes each line into a
 * growable byte array and sends it to a GitPacketWriter as one packet.
 */
package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Repository;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public abstract class RefAdvertiser {
    /**
     * Stays true until writeLine runs once; it is public so Utf8Writer's own writeLine can read
     * and clear it.
     */
    public boolean firstLine = true;
    private final StringBuilder lineBuffer = new StringBuilder(100);
    /**
     * Scratch space that copyTo uses while formatting the 40-digit hex id into lineBuffer.
     */
    private final char[] nameChars = new char[40];
    /**
     * Insertion order is kept and duplicates are dropped, so each capability is printed once, in
     * the order it was added.
     */
    public final Set<String> capabilities = new LinkedHashSet<>();
    /**
     * Ids already written through markAndWrite; advertiseRefs returns this live set, and
     * advertiseHave checks it.
     */
    private final Set<ObjectId> sentIds = new HashSet<>();
    private boolean collectSymrefs;
    private Repository refDatabase;
    private boolean includePeeled;

    /**
     * Filled only in collecting mode, keyed by the source ref name and read by advertiseRefs.
     */
    private final Map<String, String> symrefTargets = new HashMap<>();

    private void writeUnlessSent(AnyObjectId objectId, String refName) throws IOException {
        if (!sentIds.contains(objectId)) {
            markAndWrite(objectId, refName);
        }
    }

    /**
     * The id is recorded before writeLine runs, so it counts as sent even if the write then
     * throws.
     */
    private void markAndWrite(AnyObjectId objectId, String refName) throws IOException {
        sentIds.add(objectId.toObjectId());
        writeLine(objectId, refName);
    }

    /**
     * In collecting mode the pair is kept for a later symref-target attribute; otherwise it
     * becomes a capability such as "symref=HEAD:refs/heads/main", which must be added before the
     * first line is written.
     */
    public void addSymref(String startName, String endingName) {
        if (collectSymrefs) {
            symrefTargets.put(startName, endingName);
            return;
        }
        addCapabilityValue("symref", startName + ':' + endingName);
    }

    public Set<ObjectId> advertiseRefs(Collection<Ref> refs) throws IOException {
        for (Ref ref : RefNameComparator.sortedByName(refs)) {
            final AnyObjectId objectId = ref.getObjectId();
            // Refs without an object id produce no line at all.
            if (objectId == null) {
                continue;
            }
            if (collectSymrefs) {
                String symMapping = symrefTargets.containsKey(ref.getName()) ? " symref-target:" + symrefTargets.get(ref.getName()) : "";
                String peeledDatas = "";
                if (includePeeled) {
                    // Peeling is attempted only when a repository was set; otherwise an unpeeled
                    // ref simply carries no peeled attribute.
                    if (!ref.isPeeled())
                        if (refDatabase != null) ref = refDatabase.getRefDatabase().peel(ref);
                    final AnyObjectId peeledId = ref.getPeeledObjectId();
                    if (peeledId != null) peeledDatas = " peeled:" + peeledId.getName();
                }
                // This goes straight to writeRaw, so it never carries capabilities, leaves
                // firstLine unchanged and adds nothing to sentIds.
                writeRaw(objectId.getName() + " " + ref.getName() + symMapping + peeledDatas + '\n');
                continue;
            }

            markAndWrite(objectId, ref.getName());

            if (!includePeeled) {
                continue;
            }

            if (!ref.isPeeled()) {
                if (refDatabase == null) {
                    // Without a repository an unpeeled ref gets no "^{}" line.
                    continue;
                } else {
                    ref = refDatabase.getRefDatabase().peel(ref);
                }
            }
            if (ref.getPeeledObjectId() == null) {
                continue;
            }
            // For example, a tag ref "refs/tags/v1" whose peeled id is set also gets the line
            // "<peeled id> refs/tags/v1^{}".
            markAndWrite(ref.getPeeledObjectId(), ref.getName() + "^{}");
        }
        return sentIds;
    }

    public void advertiseHave(AnyObjectId objectId) throws IOException {
        writeUnlessSent(objectId, ".have");
    }

    public void setCollectSymrefs(boolean includeSymrefs) {
        collectSymrefs = includeSymrefs;
    }

    public void setIncludePeeled(boolean r) {
        includePeeled = r;
    }

    @Deprecated
    public Set<ObjectId> advertiseRefsMap(Map<String, Ref> refMap) throws IOException {
        // The map keys are ignored; only the Ref values are advertised.
        return advertiseRefs(refMap.values());
    }

    public boolean isFirstLine() {
        return firstLine;
    }

    /**
     * For example, the first call with capabilities a and b yields "<id> refs/heads/main\0 a b
     * \n"; later calls yield just "<id> name\n".
     */
    public void writeLine(AnyObjectId objectId, String refName) throws IOException {
        lineBuffer.setLength(0);
        objectId.copyTo(nameChars, lineBuffer);
        lineBuffer.append(' ');
        lineBuffer.append(refName);

        // capabilities follow a NUL on the first line only
        if (firstLine) {
            firstLine = false;

            if (!capabilities.isEmpty()) {
                lineBuffer.append('\0');

                for (String capabilitiy : capabilities) {
                    lineBuffer.append(' ');
                    lineBuffer.append(capabilitiy);
                }

                lineBuffer.append(' ');
            }
        }

        lineBuffer.append('\n');
        writeRaw(lineBuffer);
    }

    public void addCapability(String str) {
        capabilities.add(str);
    }

    public void addCapabilityValue(String key, String value) {
        // A null value adds nothing, so the key is absent rather than written as "key=null".
        if (value != null) {
            capabilities.add(key + '=' + value);
        }
    }

    public abstract void writeRaw(CharSequence str) throws IOException;

    public abstract void flush() throws IOException;

    public void setRefDatabase(Repository refDatabase) {
        this.refDatabase = refDatabase;
    }

    /**
     * bytes and byteBuffer always refer to the same array; growBuffer replaces both together, and
     * writeLine sends bytes up to the buffer position.
     */
    public static class Utf8Writer extends RefAdvertiser {
        private final CharsetEncoder encoder;

        private byte[] bytes;

        private ByteBuffer byteBuffer;

        private char[] chars;

        private CharBuffer charBuffer;

        private final GitPacketWriter out;

        public Utf8Writer(GitPacketWriter gitPacketWriter) {
            this.encoder = StandardCharsets.UTF_8.newEncoder();
            this.byteBuffer = ByteBuffer.wrap(this.bytes = new byte[256]);
            this.charBuffer = CharBuffer.wrap(this.chars = new char[256]);

            out = gitPacketWriter;
        }

        /**
         * Grows the byte array when it is full, so a byte is never lost to a
         * BufferOverflowException.
         */
        private void putByte(int byt) {
            if (!this.byteBuffer.hasRemaining()) {
                this.growBuffer();
            }

            this.byteBuffer.put((byte) byt);
        }

        private void putString(String src) throws CharacterCodingException {
            int strLen = src.length();
            // The char array is reallocated with 256 spare slots only when the string will not
            // fit.
            if (strLen > this.chars.length) {
                this.charBuffer = CharBuffer.wrap(
                        this.chars = new char[strLen + 256]);
            }

            src.getChars(0, strLen, this.chars, 0);

            ((Buffer) this.charBuffer).position(0).limit(strLen);
            // Reset is needed because the previous call ended with endOfInput set to true.
            this.encoder.reset();

            while (true) {
                CoderResult res = this.encoder.encode(this.charBuffer, this.byteBuffer, true);
                // After an overflow the encoder resumes from charBuffer's position, so bytes
                // already encoded stay in place after the buffer grows.
                if (res.isOverflow()) {
                    this.growBuffer();
                    continue;
                } else if (res.isUnderflow()) {
                    break;
                } else {
                    // Malformed or unmappable input ends the line with a CharacterCodingException.
                    res.throwException();
                }
            }
        }

        /**
         * Doubles the array, for example from 256 to 512, copying only the pos bytes already
         * written and restoring the position.
         */
        private void growBuffer() {
            int pos = this.byteBuffer.position();
            byte[] n = new byte[this.bytes.length << 1];
            System.arraycopy(this.bytes, 0, n, 0, pos);
            this.byteBuffer = ByteBuffer.wrap(
                    this.bytes = n);
            ((Buffer) this.byteBuffer).position(pos);
        }

        @Override
        public void writeRaw(CharSequence str) throws IOException {
            this.out.writeString(str.toString());
        }

        @Override
        public void writeLine(AnyObjectId objectId, String refName) throws IOException {
            // copyTo writes the 40 ASCII hex digits at indexes 0 to 39, so the space goes at 40
            // and encoding starts at 41; the array is at least 256 long and only grows.
            objectId.copyTo(this.bytes, 0);
            this.bytes[40] = ' ';
            ((Buffer) this.byteBuffer).position(41);

            this.putString(refName);

            if (this.firstLine) {
                this.firstLine = false;

                if (!this.capabilities.isEmpty()) {
                    this.putByte(0);

                    for (String capabilitiy : this.capabilities) {
                        this.putByte(' ');
                        this.putString(capabilitiy);
                    }
                }
            }

            this.putByte('\n');
            // Each whole line, capabilities included, becomes exactly one packet whose length is
            // the buffer position.
            this.out.writePacket(this.bytes, 0, this.byteBuffer.position());
        }

        @Override
        public void flush() throws IOException {
            this.out.writeFlushPacket();
        }
    }
}
