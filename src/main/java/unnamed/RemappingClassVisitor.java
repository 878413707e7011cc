/*
 * Wraps a FieldVisitor so that annotation and type annotation descriptors are rewritten by the
 * Remapper before they reach the delegate. Any AnnotationVisitor the delegate returns is wrapped
 * in a RemappingAnnotationVisitor with the same api and remapper.
 */
package unnamed;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.TypePath;
import org.objectweb.asm.commons.Remapper;

public class RemappingClassVisitor extends FieldVisitor {
    protected final Remapper remapper;

    public RemappingClassVisitor(FieldVisitor fieldVisitor, Remapper remapper) {
        // Uses a fixed api constant; subclasses can pass their own through the protected
        // constructor.
        this(458752, fieldVisitor, remapper);
    }

    @Override
    public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
        AnnotationVisitor annotationVisitor =
                super.visitAnnotation(remapper.mapDesc(desc), visible);
        // A null from the delegate means it wants no callbacks for this annotation, so no wrapper
        // is made.
        return annotationVisitor == null
                ? null
                : new RemappingAnnotationVisitor(api, annotationVisitor, remapper);
    }

    @Override
    public AnnotationVisitor visitTypeAnnotation(
            int typeRef, TypePath typePath, String desc, boolean visible) {
        AnnotationVisitor annotationVisitor =
                super.visitTypeAnnotation(typeRef, typePath, remapper.mapDesc(desc), visible);
        return annotationVisitor == null
                ? null
                : new RemappingAnnotationVisitor(api, annotationVisitor, remapper);
    }

    protected RemappingClassVisitor(int api, FieldVisitor fieldVisitor, Remapper remapper) {
        super(api, fieldVisitor);
        this.remapper = remapper;
    }
}
