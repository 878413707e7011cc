/*
 * JUnit rule that collects assertion failures instead of stopping at the first one. checkThat and
 * checkValue run a Hamcrest assertion through executeAndRecord, which stores any Throwable in the
 * shared list and returns null. After the test, verify reports all stored failures together, so an
 * early failed check does not hide later ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.hamcrest.Matcher;
import org.junit.Assert;
import org.junit.rules.Verifier;
import org.junit.runners.model.MultipleFailureException;

public class FailureCollector extends Verifier {
    private List<Throwable> errors = new ArrayList<>();

    public <T> void checkThat(final String reason, final T value, final Matcher<T> matcher) {
        executeAndRecord(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                Assert.assertThat(reason, value, matcher);
                return value;
            }
        });
    }

    public void addError(Throwable error) {
        errors.add(error);
    }

    @Override
    public void verify() throws Throwable {
        // Passes when the list is empty; throws the lone error when there is one, or a combined
        // failure when there are several.
        MultipleFailureException.assertEmpty(errors);
    }

    public <T> T executeAndRecord(Callable<T> callable) {
        try {
            return callable.call();
        } catch (Throwable e) {
            addError(e);
            return null;
        }
    }

    public <T> void checkValue(final T value, final Matcher<T> matcher) {
        checkThat("", value, matcher);
    }
}
