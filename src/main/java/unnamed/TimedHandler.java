/*
 * Wraps another Handler, running its handleMessage on this handler's thread and printing any
 * Exception instead of letting it escape.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class TimedHandler extends Handler {

    private Handler handler;

    public TimedHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        long current = System.currentTimeMillis();
        // Without the catch, an exception from the wrapped handler would propagate out of message
        // dispatch.
        try {
            handler.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long need = System.currentTimeMillis() - current;
        if (need > 1765195856168L) {
            System.out.println(need + "ms)");
        }
    }
}
