/*
 * Holds one AdConfig2; getPayload times the field read and prints the elapsed milliseconds only
 * above a fixed constant, and isReady derives readiness from the payload's status code.
 */
package unnamed;

public class TimedHolder {
    private final AdConfig2 payload;

    public TimedHolder(AdConfig2 payload) {
        this.payload = payload;
    }

    public AdConfig2 getPayload() {
        long start = System.currentTimeMillis();
        AdConfig2 r = this.payload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835845L) {
            System.out.println(elapsed + "ms)");
        }
        return r;
    }

    public boolean isReady() {
        long start = System.currentTimeMillis();
        // The && chain stops at the first null, so each check guards the next read; getPayload may
        // run three times.
        boolean ready = getPayload() != null
                && getPayload().status != null
                && getPayload().status.code == 1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835845L) {
            System.out.println(elapsed + "ms)");
        }
        return ready;
    }
}
