/*
 * Adapts a reflective Field to the FrameworkMember interface so a field can be queried like any
 * other member. Its name, modifiers, type, declaring class, annotations and text form all come
 * straight from the wrapped field.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Objects;

/**
 * A {@code FrameworkField} wraps a {@link Field}.
 */
public class FrameworkField extends FrameworkMember<FrameworkField> {

    private final Field field;

    /**
     * Creates a {@code FrameworkField} object for a given
     * {@code field}.
     */
    public FrameworkField(Field field) {
        // Fails at construction with NullPointerException instead of on first use.
        Objects.requireNonNull(field, "FrameworkField cannot be created without an underlying field.");
        this.field = field;
    }

    /**
     * Returns the underlying Java Field.
     *
     * @return The Field.
     */
    public Field getField() {
        return field;
    }

    @Override
    public String getName() {
        return getField().getName();
    }

    @Override
    public int getModifiers() {
        return field.getModifiers();
    }

    @Override
    public Class<?> getType() {
        return field.getType();
    }

    @Override
    public Class<?> getDeclaringClass() {
        return field.getDeclaringClass();
    }

    /**
     * Reads the field on target, which is ignored and may be null for a static field. Throws
     * IllegalAccessException if reflective access is not allowed.
     */
    public Object getValue(Object target) throws IllegalArgumentException, IllegalAccessException {
        return field.get(target);
    }

    @Override
    public boolean isShadowedBy(FrameworkField otherMember) {
        // Only names are compared, so a field with the same name shadows this one whatever its
        // type or declaring class.
        return otherMember.getName().equals(getName());
    }

    @Override
    public <T extends Annotation> T getAnnotation(Class<T> annClass) {
        return field.getAnnotation(annClass);
    }

    @Override
    public Annotation[] getAnnotations() {
        return field.getAnnotations();
    }

    @Override
    public String toString() {
        return field.toString();
    }
}
