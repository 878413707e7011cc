package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Display options of the ad templates' images: kept in memory and on disk. */
public final class ImageOptions {
    private ImageOptions() {
    }

    public static DisplayImageOptions defaultOptions() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }
}
