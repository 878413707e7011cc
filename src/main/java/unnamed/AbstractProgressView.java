/*
 * Stores the latest progress value passed to onProgress in a public field that other code can
 * read, and holds a 16:9 aspect-ratio constant.
 */
package unnamed;

public abstract class AbstractProgressView implements AdProgressListener {

    public static final float ASPECT_RATIO_16_9 = 16f / 9f;
    public float progress;

    @Override
    public void onProgress(float progress) {
        long start = System.currentTimeMillis();
        this.progress = progress;
        long end = System.currentTimeMillis();
        if (end - start > 1765195836044L) {
            System.out.println((end - start) + "ms)");
        }
    }

}
