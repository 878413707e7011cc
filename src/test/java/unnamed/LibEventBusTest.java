/*
 * Checks that AbstractSubscriberInfo.findSubscriberMethodDefault resolves a public method by name
 * and event type, and builds a SubscriberMethod with POSTING thread mode, priority 0 and no sticky
 * flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;

public class LibEventBusTest {
    public static class Listener {
        public void onEvent(String event) {
        }
    }

    @Test
    public void findsTheSubscriberMethodByNameAndEventType() throws Exception {
        // The anonymous subclass only supplies the abstract getChildren and getParent, which the
        // test answers with an empty array and null.
        AbstractSubscriberInfo info = new AbstractSubscriberInfo(Listener.class, null, false) {
            @Override public SubscriberMethod[] getChildren() { return new SubscriberMethod[0]; }
            @Override public TestNode getParent() { return null; }
        };
        SubscriberMethod m = info.findSubscriberMethodDefault("onEvent", String.class);
        assertEquals(new SubscriberMethod(Listener.class.getMethod("onEvent", String.class), String.class,
                ThreadMode.POSTING, 0, false), m);
    }
}
