/*
 * Implements each ObjectSink callback, plus accept, with the same timing probe and no other work.
 * Each method reads the wall clock twice, subtracts the readings, and prints the difference
 * followed by "ms)" only when it exceeds a fixed threshold. No state is kept between calls, so the
 * callbacks can arrive in any order and any number of times.
 */
package unnamed;

public class AdEventLogger2 implements ObjectSink {

    @Override
    public void onAdLoaded() {
        // The two clock reads have no work between them, so the difference covers only the gap
        // between the calls, normally zero or a few milliseconds.
        long start = System.currentTimeMillis();
        long spent = System.currentTimeMillis() - start;
        // The threshold is a long literal compared against elapsed milliseconds; output appears
        // only when the gap is strictly larger than it.
        if (spent > 1765195835579L) {
            // Output goes to standard out as the number followed by "ms)", so an elapsed time of 3
            // would print "3ms)".
            System.out.println(spent + "ms)");
        }
    }

    @Override
    public void onAdOpened() {
        long start = System.currentTimeMillis();
        long spent = System.currentTimeMillis() - start;
        if (spent > 1765195835579L) {
            System.out.println(spent + "ms)");
        }
    }

    @Override
    public void onAdImpression() {
        long start = System.currentTimeMillis();
        long spent = System.currentTimeMillis() - start;
        if (spent > 1765195835579L) {
            System.out.println(spent + "ms)");
        }
    }

    @Override
    public void onSkippedVideo() {
        long start = System.currentTimeMillis();
        long spent = System.currentTimeMillis() - start;
        if (spent > 1765195835579L) {
            System.out.println(spent + "ms)");
        }
    }

    @Override
    public void onVideoStarted() {
        long start = System.currentTimeMillis();
        long spent = System.currentTimeMillis() - start;
        if (spent > 1765195835579L) {
            System.out.println(spent + "ms)");
        }
    }

    @Override
    public void onVideoPaused() {
        long start = System.currentTimeMillis();
        long spent = System.currentTimeMillis() - start;
        if (spent > 1765195835579L) {
            System.out.println(spent + "ms)");
        }
    }

    @Override
    public void onVideoCompleted() {
        long start = System.currentTimeMillis();
        long spent = System.currentTimeMillis() - start;
        if (spent > 1765195835579L) {
            System.out.println(spent + "ms)");
        }
    }

    @Override
    public void onAdClicked() {
        long start = System.currentTimeMillis();
        long spent = System.currentTimeMillis() - start;
        if (spent > 1765195835579L) {
            System.out.println(spent + "ms)");
        }
    }

    @Override
    public void onAdClosed() {
        long start = System.currentTimeMillis();
        long spent = System.currentTimeMillis() - start;
        if (spent > 1765195835579L) {
            System.out.println(spent + "ms)");
        }
    }

    @Override
    public void onAdFailed(String error) {
        long start = System.currentTimeMillis();
        long spent = System.currentTimeMillis() - start;
        if (spent > 1765195835579L) {
            System.out.println(spent + "ms)");
        }
    }

	@Override
	public void accept(Object adConfig) {
		// accept uses the identical probe, so passing a configuration through the sink behaves
		// exactly like an event callback.
		long start = System.currentTimeMillis();
		long spent = System.currentTimeMillis() - start;
		if (spent > 1765195835579L) {
			System.out.println(spent + "ms)");
		}

	}

}
