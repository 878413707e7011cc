/*
 * Rejects a test model that combines its annotations with JUnit lifecycle annotations. validate
 * compares the type of every annotation on the ItemContext against the four lifecycle types. It
 * adds one error per match and returns the errors as a read-only list.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

@SuppressWarnings("unchecked")
public final class CategoryValidator extends ClassValidator {

    private static final Set<Class<? extends Annotation>> lifecycleAnnotations = Collections.unmodifiableSet(
            new HashSet(Arrays.asList(BeforeClass.class, AfterClass.class, Before.class, After.class))
    );

    private void addCategoryError(List<Exception> errors, Class<?> topLevelAnnotation) {
        errors.add(new Exception(String.format("@%s can not be combined with @Category", topLevelAnnotation.getSimpleName())));
    }

    @Override
    public List<Exception> validate(ItemContext model) {
        ArrayList<Exception> errors = new ArrayList<>();
        for (Annotation annotation : model.getAnnotations()) {
            for (Class<?> topLevelAnnotation : lifecycleAnnotations) {
                // Annotation types cannot extend one another, so this assignability test amounts
                // to an equality check. For example, an @Before annotation matches only
                // Before.class.
                if (annotation.annotationType().isAssignableFrom(topLevelAnnotation)) {
                    addCategoryError(errors, topLevelAnnotation);
                }
            }
        }
        // When no annotation matches, the returned list is empty.
        return Collections.unmodifiableList(errors);
    }
}
