package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class FileMode {

    private final int bits;

    private final int objectType;

    private final byte[] octalBytes;

    public final static int TYPE_MISSING = 0000000;

    public final static int TYPE_SYMLINK = 0120000;

    public final static int TYPE_FILE = 0100000;

    public final static int TYPE_GITLINK = 0160000;

    public final static int TYPE_TREE = 0040000;

    /**
     * Bit mask to AND out the permissions bits of a mode, leaving the type.
     */
    public final static int TYPE_MASK = 0170000;

    /**
     * A directory holding files and/or other directories.
     */
    public static final FileMode TREE = new FileMode(TYPE_TREE, 2) {
        @Override
        public boolean matches(int m) {
            return (m & TYPE_MASK) == TYPE_TREE;
        }
    };

    /**
     * Symbolic link, storing path in the blob's content.
     */
    public static final FileMode SYMLINK = new FileMode(TYPE_SYMLINK, 3) {
        @Override
        public boolean matches(int m) {
            return (m & TYPE_MASK) == TYPE_SYMLINK;
        }
    };

    /**
     * Plain non-executable file.
     */
    public static final FileMode REGULAR_FILE = new FileMode(0100644, 3) {
        @Override
        public boolean matches(int m) {
            return (m & TYPE_MASK) == TYPE_FILE && (m & 0111) == 0;
        }
    };

    /**
     * File which should be executable by the user.
     */
    public static final FileMode EXECUTABLE_FILE = new FileMode(0100755, 3) {
        @Override
        public boolean matches(int m) {
            return (m & TYPE_MASK) == TYPE_FILE && (m & 0111) != 0;
        }
    };

    /**
     * Submodule reference to a commit.
     */
    public static final FileMode GITLINK = new FileMode(TYPE_GITLINK, 1) {
        @Override
        public boolean matches(int m) {
            return (m & TYPE_MASK) == TYPE_GITLINK;
        }
    };

    /**
     * Missing file.
     */
    public static final FileMode MISSING = new FileMode(TYPE_MISSING, -1) {
        @Override
        public boolean matches(int m) {
            return m == TYPE_MISSING;
        }
    };

    /**
     * Convert a set of POSIX permission bits into a FileMode.
     *
     * @param bits the permission bits.
     * @return a FileMode for the requested permissions.
     */
    public static final FileMode fromBits(int bits) {
        switch (bits & TYPE_MASK) {
            case 0000000:
                if (bits == 0)
                    return MISSING;
                break;
            case TYPE_TREE:
                return TREE;

            case TYPE_SYMLINK:
                return SYMLINK;

            case TYPE_FILE:
                if ((bits & 0111) != 0)
                    return EXECUTABLE_FILE;
                return REGULAR_FILE;

            case TYPE_GITLINK:
                return GITLINK;
        }
        return new FileMode(bits, -1) {
            @Override
            public boolean matches(int mode) {
                return bits == mode;
            }
        };
    }

    private FileMode(final int mode, final int otype) {
        bits = mode;
        objectType = otype;

        if (mode == 0) {
            octalBytes = new byte[] { '0', };
        } else {
            byte[] tmp = new byte[10];
            int p = 10;

            for (int c = mode; c != 0; c >>= 3)
                tmp[--p] = (byte) ('0' + (c & 7));
            octalBytes = new byte[10 - p];
            System.arraycopy(tmp, p, octalBytes, 0, octalBytes.length);
        }
    }

    /**
     * Test a permission mode to see if it matches this file mode.
     *
     * @param modeValue the mode value to test.
     * @return true if <code>modeValue</code> matches this mode.
     */
    public abstract boolean matches(int modeValue);

    /**
     * Write this mode as ASCII octal digits to the stream.
     *
     * @param s the stream to write to.
     */
    public void copyTo(OutputStream s) throws IOException {
        s.write(octalBytes);
    }

    /**
     * @return the mode bits.
     */
    public int getBits() {
        return bits;
    }

    /**
     * @return the octal representation of this mode, e.g. {@code 100644}
     */
    @Override
    public String toString() {
        return Integer.toOctalString(bits);
    }

    public int getOctalLength() {
        return octalBytes.length;
    }

    public void copyOctalTo(final byte[] b, int ptr) {
        final byte[] s = octalBytes;
        System.arraycopy(s, 0, b, ptr, s.length);
    }

    /**
     * @return the object type that matches this mode; -1 if none (e.g.
     *         {@link #MISSING}).
     */
    public int getObjectType() {
        return objectType;
    }
}
