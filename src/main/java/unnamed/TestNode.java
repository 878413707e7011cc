/*
 * Tree node with a parent, a leaf flag, a test class and SubscriberMethod children.
 */
package unnamed;
import org.greenrobot.eventbus.SubscriberMethod;

public interface TestNode {
    SubscriberMethod[] getChildren();

    boolean isLeaf();

    Class<?> getTestClass();

    TestNode getParent();
}
