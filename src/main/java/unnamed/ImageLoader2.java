/*
 * Wraps the Universal Image Loader singleton behind one shared ImageLoader2 instance. Each call
 * goes through loader(), which initialises the library with its default configuration for the
 * application when nothing has initialised it yet. Because of this, no setup step is needed before
 * displayImage or loadImage. loadImage forwards each of the four loading stages to the caller's
 * listener with the same arguments.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * The ad templates' image loader: Universal Image Loader, set up with its default configuration
 * on first use.
 */
public final class ImageLoader2 {
    private static final ImageLoader2 INSTANCE = new ImageLoader2();

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    private static ImageLoader loader() {
        ImageLoader loader = ImageLoader.getInstance();
        // isInited stops a second init, so a configuration the host app already applied stays in
        // place and the default one is not used.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(ApplicationHolderKt.getApplication()));
        }
        return loader;
    }

    public void displayImage(String url, ImageView imageView, DisplayImageOptions options) {
        loader().displayImage(url, imageView, options);
    }

    /** Loads the image of {@code url} and reports it to {@code listener}. */
    public void loadImage(String url, DisplayImageOptions options, final ImageLoadingListener listener) {
        // listener must not be null, because each of the four stages calls it directly with no
        // check.
        loader().loadImage(url, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.onLoadingFailed(imageUri, view, failReason);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.onLoadingComplete(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                listener.onLoadingCancelled(imageUri, view);
            }
        });
    }
}
