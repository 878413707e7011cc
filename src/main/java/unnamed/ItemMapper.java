/*
 * Wraps a JUnit statement for a test method and one item.
 */
package unnamed;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;

public interface ItemMapper {
    Statement apply(Statement statement, FrameworkMethod context, Object oneItem);
}
