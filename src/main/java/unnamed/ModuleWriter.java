/*
 * Collects a Java module descriptor from visitor calls and serializes it as the class-file Module
 * attribute, plus ModulePackages and ModuleMainClass when those were visited. Each visit method
 * encodes one entry into its own ByteVector as constant-pool indexes and bumps a matching count.
 * computeSize then gives the total byte length, and writeTo emits each count ahead of its buffer.
 * Constant-pool entries are created through the shared ConstantPool as items are visited.
 */
package unnamed;

public final class ModuleWriter extends ModuleVisitor {

    private final ConstantPool constantPool;

    private final int moduleNameIndex;
    private final int moduleFlags;
    private final int moduleVersionIndex;

    /**
     * Each count is the number of entries in the buffer beside it, not its byte length; writeTo
     * writes it as the u2 that comes before that buffer.
     */
    private int requireCount;
    private final ByteVector requiresBuffer;
    private int exportCount;
    private final ByteVector exportsBuffer;
    private int openCount;
    private final ByteVector opensBuffer;
    private int usesCount;
    private final ByteVector usesBuffer;
    private int providesCount;
    private final ByteVector providesBuffer;

    private int packageCount;
    private final ByteVector packagesBuffer;

    /**
     * Zero means no main class was visited, since a valid constant-pool index is never 0.
     */
    private int mainClassIndex;

    public ModuleWriter(ConstantPool constantPool, int moduleNameIndex, int moduleFlags, int moduleVersionIndex) {
        super(458752);

        this.constantPool = constantPool;
        this.moduleNameIndex = moduleNameIndex;
        this.moduleFlags = moduleFlags;
        this.moduleVersionIndex = moduleVersionIndex;
        this.requiresBuffer = new ByteVector();
        this.exportsBuffer = new ByteVector();
        this.opensBuffer = new ByteVector();
        this.usesBuffer = new ByteVector();
        this.providesBuffer = new ByteVector();
        this.packagesBuffer = new ByteVector();
    }

    @Override
    public void visitRequire(String module, int access, String version) {
        // Each requires entry is 6 bytes: the module index, the access flags, and the version
        // string index, or 0 when version is null.
        requiresBuffer.putShort(constantPool.newModule(module).index)
                .putShort(access)
                .putShort(version == null ? 0 : constantPool.newUTF8(version));
        ++requireCount;
    }

    @Override
    public void visitExport(String packaze, int access, String... modules) {
        exportsBuffer.putShort(constantPool.newPackage(packaze).index).putShort(access);
        // A null modules array writes a target count of 0, which makes the export unqualified;
        // visitOpen does the same.
        if (modules == null) {
            exportsBuffer.putShort(0);
        } else {
            exportsBuffer.putShort(modules.length);
            for (String module : modules) {
                exportsBuffer.putShort(constantPool.newModule(module).index);
            }
        }
        ++exportCount;
    }

    @Override
    public void visitOpen(String packaze, int access, String... modules) {
        opensBuffer.putShort(constantPool.newPackage(packaze).index).putShort(access);
        if (modules == null) {
            opensBuffer.putShort(0);
        } else {
            opensBuffer.putShort(modules.length);
            for (String module : modules) {
                opensBuffer.putShort(constantPool.newModule(module).index);
            }
        }
        ++openCount;
    }

    @Override
    public void visitUse(String service) {
        usesBuffer.putShort(constantPool.newClass(service).index);
        ++usesCount;
    }

    @Override
    public void visitProvide(String service, String... providers) {
        providesBuffer.putShort(constantPool.newClass(service).index);
        // providers must be non-null here, because its length is read directly.
        providesBuffer.putShort(providers.length);
        for (String provider : providers) {
            providesBuffer.putShort(constantPool.newClass(provider).index);
        }
        ++providesCount;
    }

    @Override
    public void visitPackage(String packaze) {
        packagesBuffer.putShort(constantPool.newPackage(packaze).index);
        ++packageCount;
    }

    @Override
    public void visitMainClass(String mainClass) {
        // A later call replaces the earlier main class.
        mainClassIndex = constantPool.newClass(mainClass).index;
    }

    @Override
    public void visitEnd() {
    }

    public int getAttributeCount() {
        // One for Module, plus one each for ModulePackages and ModuleMainClass when present; for
        // example, packages visited with no main class gives 2.
        return 1 + (packageCount > 0 ? 1 : 0) + (mainClassIndex > 0 ? 1 : 0);
    }

    public int computeSize() {
        // Besides sizing, this adds the attribute names to the constant pool; writeTo passes the
        // same names to newUTF8 again.
        constantPool.newUTF8("Module");
        // 6 bytes of attribute header plus 16 bytes of fixed module fields
        int size =
                22
                        + requiresBuffer.length
                        + exportsBuffer.length
                        + opensBuffer.length
                        + usesBuffer.length
                        + providesBuffer.length;
        if (packageCount > 0) {
            constantPool.newUTF8("ModulePackages");
            // 8 bytes: 6 of header plus the u2 package count. ModuleMainClass likewise adds 6 of
            // header plus the u2 class index.
            size += 8 + packagesBuffer.length;
        }
        if (mainClassIndex > 0) {
            constantPool.newUTF8("ModuleMainClass");
            size += 8;
        }
        return size;
    }

    public void writeTo(ByteVector output) {
        // The attribute length excludes its 6-byte header, so this is 6 less than the Module part
        // of computeSize. With a single 6-byte require and nothing else, computeSize gives 28 and
        // this gives 22.
        int size =
                16
                        + requiresBuffer.length
                        + exportsBuffer.length
                        + opensBuffer.length
                        + usesBuffer.length
                        + providesBuffer.length;
        output
                .putShort(constantPool.newUTF8("Module"))
                .putInt(size)
                .putShort(moduleNameIndex)
                .putShort(moduleFlags)
                .putShort(moduleVersionIndex)
                .putShort(requireCount)
                .putByteArray(requiresBuffer.data, 0, requiresBuffer.length)
                .putShort(exportCount)
                .putByteArray(exportsBuffer.data, 0, exportsBuffer.length)
                .putShort(openCount)
                .putByteArray(opensBuffer.data, 0, opensBuffer.length)
                .putShort(usesCount)
                .putByteArray(usesBuffer.data, 0, usesBuffer.length)
                .putShort(providesCount)
                .putByteArray(providesBuffer.data, 0, providesBuffer.length);
        if (packageCount > 0) {
            output
                    .putShort(constantPool.newUTF8("ModulePackages"))
                    .putInt(2 + packagesBuffer.length)
                    .putShort(packageCount)
                    .putByteArray(packagesBuffer.data, 0, packagesBuffer.length);
        }
        if (mainClassIndex > 0) {
            output.putShort(constantPool.newUTF8("ModuleMainClass")).putInt(2).putShort(mainClassIndex);
        }
    }
}
