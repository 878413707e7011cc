/*
 * Loads the first image URL of loaded ad data into the wrapped ImageView, doing nothing when the
 * view is null or the URL list is null or empty, and prints the elapsed time only above a fixed
 * threshold.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

public class ImageLoadTarget extends AbstractProgressView {
    private ImageView imageView;

    public ImageLoadTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAdLoaded(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        if (imageView != null) {
            List<String> imageUrls = data.getImageUrls();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                String url = imageUrls.get(0);
                ImageLoader2.getInstance().displayImage(url, imageView, ImageOptions.defaultOptions());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836045L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
