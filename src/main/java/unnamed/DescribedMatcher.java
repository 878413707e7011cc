/*
 * Typed matcher base whose self-description is always the non-null text given at construction;
 * describeTo is final, so subclasses supply only the matching logic.
 */
package unnamed;

import org.hamcrest.Description;

public abstract class DescribedMatcher<T> extends TypedDiagnosingMatcher<T> {

    private final String description;

    public DescribedMatcher(String description){
        if(description==null){
            throw new IllegalArgumentException("Description must be non null!");
        }
        this.description=description;
    }

    @Override
    public final void describeTo(Description description) {
        description.appendText(this.description);
    }
}
