/*
 * Passes annotation events to a wrapped visitor while rewriting type descriptors and values
 * through the Remapper. Nested annotation and array visitors are wrapped the same way, so their
 * contents are remapped too.
 */
package unnamed;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.commons.Remapper;

/** 描述：注释映射访问者 */
public class RemappingAnnotationVisitor extends AnnotationVisitor {
    protected final Remapper remapper;

    public RemappingAnnotationVisitor(final AnnotationVisitor annotationVisitor, final Remapper remapper) {
        this(/* ASM7 */ 458752, annotationVisitor, remapper);
    }

    @Override
    public void visit(final String name, final Object value) {
        super.visit(name, remapper.mapValue(value));
    }

    @Override
    public AnnotationVisitor visitAnnotation(final String name, final String descriptor) {
        AnnotationVisitor annotationVisitor =
                super.visitAnnotation(name, remapper.mapDesc(descriptor));
        // A null delegate means the nested content is skipped. If the delegate is the wrapped
        // visitor itself, this wrapper is reused instead of adding another layer.
        return annotationVisitor == null ? null
                : annotationVisitor == av ? this
                : new RemappingAnnotationVisitor(api, annotationVisitor, remapper);
    }

    @Override
    public AnnotationVisitor visitArray(final String name) {
        AnnotationVisitor annotationVisitor = super.visitArray(name);
        // Array element names need no remapping; only the returned nested visitor is wrapped.
        return annotationVisitor == null ? null
                : annotationVisitor == av ? this
                : new RemappingAnnotationVisitor(api, annotationVisitor, remapper);
    }

    @Override
    public void visitEnum(final String name, final String descriptor, final String value) {
        // Only the enum's type descriptor is remapped; the constant name in value passes through
        // unchanged.
        super.visitEnum(name, remapper.mapDesc(descriptor), value);
    }

    protected RemappingAnnotationVisitor(final int api, final AnnotationVisitor annotationVisitor, final Remapper remapper) {
        super(api, annotationVisitor);
        this.remapper = remapper;
    }
}
