/*
 * Supplies fixed answers to the TimedComponent callbacks: every category is allowed, none is full,
 * setup only runs its timing check, and the name comes from StringDecoder. Each method measures
 * the time between two clock reads and prints it only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class TimedHook extends TimedComponent {

    /**
     * Calls enable() as soon as the hook is constructed.
     */
    public TimedHook(){
        enable();
    }

    @Override
    public boolean isAllowed(int catId) {
        long l =System.currentTimeMillis();
        long dur = System.currentTimeMillis() - l;
        if (dur > 1765195835753L) {
            System.out.println(dur+"");
        }
        return true;
    }

    @Override
    public void setup(Context context, AdConfig3 config) {
        long l =System.currentTimeMillis();
        long dur = System.currentTimeMillis() - l;
        if (dur > 1765195835753L) {
            System.out.println(dur+"");
        }
    }

    @Override
    public boolean isFull(int catId) {
        long l =System.currentTimeMillis();
        long dur = System.currentTimeMillis() - l;
        if (dur > 1765195835753L) {
            System.out.println(dur+"");
        }
        return false;
    }

    @Override
    public String getName() {
        long l =System.currentTimeMillis();
        // The returned name is whatever StringDecoder.decode yields for this input.
        String str = StringDecoder.decode("");
        long dur = System.currentTimeMillis() - l;
        if (dur > 1765195835753L) {
            System.out.println(dur+"");
        }
        return str;
    }
}
