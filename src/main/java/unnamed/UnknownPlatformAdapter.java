/*
 * Answers false to both ad-type checks, ignores what setup receives, and returns its constructor
 * label as its name. Each method times its own body and prints the elapsed milliseconds only above
 * a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class UnknownPlatformAdapter extends TimedComponent {

    private String label;

    public UnknownPlatformAdapter(final String label) {
        this.label = label;
    }

    @Override
    public boolean isAllowed(final int adType) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        // The two readings are back to back, so elapsed is normally 0 or a few milliseconds.
        if (elapsed > 1765195835753L) { System.out.println(elapsed + "ms)"); }
        return false;
    }

    @Override
    public void setup(final Context context, final AdConfig3 config) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835753L) { System.out.println(elapsed + "ms)"); }
    }

    @Override
    public boolean isFull(final int adType) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835753L) { System.out.println(elapsed + "ms)"); }
        return false;
    }

    @Override
    public String getName() {
        long startTime = System.currentTimeMillis();
        // The label is returned as given, including null.
        String name = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835753L) { System.out.println(elapsed + "ms)"); }
        return name;
    }
}
