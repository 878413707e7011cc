/*
 * Records every class-level ASM event into a ClassRecorder and passes the same event on to the
 * next visitor in the chain. Simple events are recorded first and forwarded second. Events that
 * open a nested visitor (annotations, fields, methods, modules, type annotations) ask the recorder
 * for a child recorder. They then wrap the downstream visitor together with that child, so nested
 * events reach both. On visitEnd the record is printed to the writer, if one was given, before the
 * chain is told the class has ended.
 */
package unnamed;

import java.io.PrintWriter;

/**
 * Visitor that delegates all ASM events to the configured class recorder.
 */
public final class ClassDumpVisitor extends ClassVisitor {

    // Destination for the recorded output; may be null.
    private final PrintWriter writer;

    // Recorder for all visited structures.
    public final ClassRecorder recorder;

    /**
     * Records into a DefaultClassRecorder with no next visitor, so the super calls have no
     * downstream visitor to pass events to.
     */
    public ClassDumpVisitor(PrintWriter writer) {
        this(null, writer);
    }

    @Override
    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
        recorder.visit(version, access, name, signature, superName, interfaces);
        super.visit(version, access, name, signature, superName, interfaces);
    }

    @Override
    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
        // The child recorder is taken before the downstream visitor is requested. The wrapper
        // feeds nested annotation values to both, and next may be null when no downstream visitor
        // exists.
        ClassRecorder annotationRecorder = recorder.visitClassAnnotation(descriptor, visible);
        AnnotationVisitor next = super.visitAnnotation(descriptor, visible);
        return new AnnotationVisitorWrapper(next, annotationRecorder);
    }

    @Override
    public void visitAttribute(Attribute attribute) {
        recorder.visitClassAttribute(attribute);
        super.visitAttribute(attribute);
    }

    @Override
    public void visitEnd() {
        recorder.visitClassEnd();
        // With a null writer the record is still built but not printed. Flushing makes the output
        // visible even when the writer buffers.
        if (writer != null) {
            recorder.print(writer);
            writer.flush();
        }

        // Forwarded last so the dump is written before downstream visitors finish the class.
        super.visitEnd();
    }

    @Override
    public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object initialValue) {
        ClassRecorder fieldRecorder = recorder.visitField(access, name, descriptor, signature, initialValue);
        FieldVisitor next = super.visitField(access, name, descriptor, signature, initialValue);
        return new FieldVisitorWrapper(next, fieldRecorder);
    }

    @Override
    public void visitInnerClass(String name, String outerName, String innerName, int access) {
        recorder.visitInnerClass(name, outerName, innerName, access);
        super.visitInnerClass(name, outerName, innerName, access);
    }

    @Override
    public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
        // The method recorder collects what the wrapper reports for this method's body; fields,
        // modules and type annotations follow the same pattern.
        ClassRecorder methodRecorder = recorder.visitMethod(access, name, descriptor, signature, exceptions);
        MethodVisitor next = super.visitMethod(access, name, descriptor, signature, exceptions);
        return new MethodVisitorWrapper(next, methodRecorder);
    }

    @Override
    public ModuleVisitor visitModule(String name, int access, String version) {
        ClassRecorder moduleRecorder = recorder.visitModule(name, access, version);
        ModuleVisitor next = super.visitModule(name, access, version);
        return new ModuleVisitorWrapper(next, moduleRecorder);
    }

    @Override
    public void visitNestHost(String nestHost) {
        recorder.visitNestHost(nestHost);
        super.visitNestHost(nestHost);
    }

    @Override
    public void visitNestMember(String nestMember) {
        recorder.visitNestMember(nestMember);
        super.visitNestMember(nestMember);
    }

    @Override
    public void visitOuterClass(String owner, String name, String descriptor) {
        recorder.visitOuterClass(owner, name, descriptor);
        super.visitOuterClass(owner, name, descriptor);
    }

    @Override
    public void visitSource(String source, String debug) {
        recorder.visitSource(source, debug);
        super.visitSource(source, debug);
    }

    @Override
    public AnnotationVisitor visitTypeAnnotation(int typeRef, TypePath typePath, String descriptor, boolean visible) {
        ClassRecorder typeAnnotationRecorder = recorder.visitClassTypeAnnotation(typeRef, typePath, descriptor, visible);
        AnnotationVisitor next = super.visitTypeAnnotation(typeRef, typePath, descriptor, visible);
        return new AnnotationVisitorWrapper(next, typeAnnotationRecorder);
    }

    public ClassDumpVisitor(ClassVisitor next, PrintWriter writer) {
        this(next, new DefaultClassRecorder(), writer);
    }

    /**
     * The recorder field is public so callers can read what was collected after the visit.
     */
    public ClassDumpVisitor(ClassVisitor next, ClassRecorder recorder,
                            PrintWriter writer) {
        // 458752 is the ASM7 API level
        super(458752, next);
        this.writer = writer;
        this.recorder = recorder;
    }
}
