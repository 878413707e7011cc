/*
 * Renders a native ad's media into a host ViewGroup. onAdLoaded either adds the ad's own media
 * view and sizes it once layout runs, or loads the ad's first image URL through ImageLoader2 into
 * a new ImageView. For images, showBitmap sets the container height from the container width and
 * the bitmap's aspect ratio; while the container still has zero width, it waits for a one-shot
 * layout listener. For media views, videoMode picks the sizing: fitMediaHeight changes the
 * container height, and fitMediaWidth resizes the player view itself. A failed image load is
 * retried through startLoad, and the loadTimes counter allows at most one retry per instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerImageRender extends AbstractProgressView {
    /**
     * Default imageStyle. With this value, showBitmap gives tall images the 16:9 height, and
     * fitMediaHeight treats it as the fit mode.
     */
    public static final int FIT_MODE_DEFAULT = 1;
    public static final String TAG = StringDecoder.decode("");
    /**
     * Shape options are fixed by the constructors and read only by createImageView.
     */
    private boolean circleImage;
    private boolean customCorner;
    private int cornerRadius;
    private int cornerTopLeft;
    private int cornerTopRight;
    private int cornerBottomLeft;
    private int cornerBottomRight;

    @ImageStyle
    private int imageStyle = FIT_MODE_DEFAULT;
    @VideoMode
    private int videoMode = 0;
    /**
     * First image URL of the ad, set in onAdLoaded before displayImage reads it.
     */
    private String imageUrl;

    /**
     * Host view that receives the ad view or image view; its width drives every sizing calculation
     * here.
     */
    public ViewGroup container;
    /**
     * Counts loadImage calls. It starts at 0 and is never reset, so the retry limit holds for the
     * whole life of the instance.
     */
    private int loadTimes;
    /**
     * Keeps showBitmap from registering more than one layout-change listener while the container
     * has no width.
     */
    private boolean layoutListenerAdded = false;

    /**
     * Shared with the layout-change listener so that only its first firing reruns showBitmap.
     */
    private final AtomicInteger loadCount = new AtomicInteger(0);

    public BannerImageRender(ViewGroup container) {
        this(container, false);
    }


    /**
     * Every call increments loadTimes, but only the first goes on to displayImage; later calls
     * just log and return. onAdLoaded starts the first attempt with displayImage directly, so the
     * first failure arrives here with loadTimes 1 and retries, and a second failure makes it 2 and
     * stops.
     */
    private void loadImage(final ImageLoadListener imageLoadListener) {
        long start = System.currentTimeMillis();
        loadTimes++;
        Logger2.info(
                TAG,
                StringDecoder.decode("") + loadTimes);
        if (loadTimes > 1) {
            Logger2.error(TAG, StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            long spend = end - start;
            if (spend > 1765195836043L) {
                System.out.println(spend + "");
            }
            return;
        }

        Logger2.info(
                TAG,
                StringDecoder.decode(""));
        displayImage(imageLoadListener);
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1765195836043L) {
            System.out.println(spend + "");
        }

    }

    /**
     * Hands imageUrl to ImageLoader2 with default options and the given listener. With a null or
     * empty URL nothing is requested, no callback fires, and the retry path is never entered.
     */
    private void displayImage(final ImageLoadingListener imageLoadListener) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.getInstance().loadImage(
                    imageUrl,
                    ImageOptions.defaultOptions(),
                    imageLoadListener);
        }
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1765195836043L) {
            System.out.println(spend + "");
        }

    }

    /**
     * Static entry to loadImage, so the anonymous listener in onAdLoaded can trigger the retry by
     * passing itself back in.
     */
    public static void startLoad(BannerImageRender bannerImageRender, ImageLoadListener imageLoadListener) {
        long start = System.currentTimeMillis();
        bannerImageRender.loadImage(imageLoadListener);
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1765195836043L) {
            System.out.println(spend + "");
        }

    }

    /**
     * Static accessor that lets the inner layout listeners read the current imageStyle at the
     * moment they fire.
     */
    public static int getImageStyle(BannerImageRender bannerImageRender) {
        long start = System.currentTimeMillis();
        int style = bannerImageRender.imageStyle;
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1765195836043L) {
            System.out.println(spend + "");
        }

        return style;
    }

    /**
     * Static accessor that gives the layout-change listener in showBitmap the shared counter.
     */
    public static AtomicInteger getLoadCount(BannerImageRender bannerImageRender) {
        long start = System.currentTimeMillis();
        AtomicInteger count = bannerImageRender.loadCount;
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1765195836043L) {
            System.out.println(spend + "");
        }

        return count;
    }

    /**
     * Sizes the container for the loaded bitmap and shows the bitmap in imageView. It changes
     * layout params and views, so onAdLoaded posts it to the container instead of calling it from
     * the loader callback.
     */
    public void showBitmap(Bitmap bm, ImageView imageView) {
        long start = System.currentTimeMillis();
        Logger2.info(BannerImageRender.TAG, StringDecoder.decode(""));
        // bitmap width && height
        int bmWidth = bm.getWidth();
        int bmHeight = bm.getHeight();

        // container width
        int containerWidth = container.getWidth();
        if (containerWidth != 0) {
            //16:9 default container height
            int containerHeight169 = (int) (containerWidth / 1.7777778F);
            //the height should show
            int targetHeight;
            double imgSizeRatio = (double) bmWidth / (double) bmHeight;
            // Only in the default fit style does an image with a width-to-height ratio of at most
            // 0.8 get the 16:9 height and keep CENTER_CROP; 600x900 (0.67) is such a case. Every
            // other image gets the height that keeps its own ratio: 1200x600 (ratio 2) in a
            // 1080-wide container gives 540, stretched with FIT_XY to fill it exactly.
            if (imageStyle == FIT_MODE_DEFAULT && imgSizeRatio <= 0.8) {
                //the height is 16:9 height
                Logger2.info(BannerImageRender.TAG, StringDecoder.decode("") + containerHeight169);
                targetHeight = containerHeight169;
            } else {
                //the height is bitmap height
                targetHeight = (int) (containerWidth / imgSizeRatio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Logger2.info(BannerImageRender.TAG, StringDecoder.decode("") + targetHeight);
            }
            Logger2.info(BannerImageRender.TAG,
                    StringDecoder.decode("")
                            + bmWidth
                            + StringDecoder.decode("")
                            + bmHeight
                            + StringDecoder.decode("")
                            + containerWidth
                            + StringDecoder.decode("")
                            + targetHeight);
            ViewGroup.LayoutParams containerLayoutParams = container.getLayoutParams();
            // The new height is always written into the params, but a relayout is requested here
            // only when it differs from the 16:9 height.
            containerLayoutParams.height = targetHeight;
            if (containerHeight169 != targetHeight) {
                Logger2.info(BannerImageRender.TAG, StringDecoder.decode("") + containerHeight169 + StringDecoder.decode("") + targetHeight);
                container.requestLayout();
            }

        } else if (!layoutListenerAdded) {
            Logger2.info(BannerImageRender.TAG, StringDecoder.decode(""));
            layoutListenerAdded = true;
            imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    long start = System.currentTimeMillis();
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + left + StringDecoder.decode("") + top + StringDecoder.decode("") + right + StringDecoder.decode("") + bottom);
                    imageView.removeOnLayoutChangeListener(this);
                    // The listener removes itself, and only the first layout change reruns
                    // showBitmap, now with a measured width.
                    if (getLoadCount(BannerImageRender.this).getAndIncrement() == 0) {
                        showBitmap(bm, imageView);
                    }
                    long end = System.currentTimeMillis();
                    long spend = end - start;
                    if (spend > 1765195836042L) {
                        System.out.println(spend + "");
                    }

                }
            });
        }
        // The bitmap is set in every branch, so the image appears even while sizing waits for
        // layout.
        imageView.setImageBitmap(bm);
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1765195836043L) {
            System.out.println(spend + "");
        }

    }


    /**
     * Resizes the player view rather than the container, once layout gives it a size. The global
     * layout listener stays registered through passes where the view is zero-sized or already
     * matches, and it removes itself only after applying a new size.
     */
    public void fitMediaWidth(final View mediaView) {
        long start = System.currentTimeMillis();
        mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long start = System.currentTimeMillis();
                View realView = mediaView;
                //if video, get the real player view
                if (mediaView instanceof MediaViewLayout) {
                    // For a MediaViewLayout, the inner view is measured and resized, while the
                    // background color still goes on the outer view.
                    realView = ((MediaViewLayout) mediaView).getMediaViewLayout();
                }

                int viewWidth = realView.getWidth();
                int viewHeight = realView.getHeight();
                if (viewWidth == 0 || viewHeight == 0) {
                    long end = System.currentTimeMillis();
                    long spend = end - start;
                    if (spend > 1765195836042L) {
                        System.out.println(spend + "");
                    }

                    return;
                }
                double viewRatio = (double) viewWidth / (double) viewHeight;
                double ratio;
                boolean isProtraitVideo;//竖屏video

                //高比宽大，那么就是竖屏的video，最后要留一定的空隙
                if (viewHeight >= viewWidth) {
                    // Portrait views get the 16:9 height and a width scaled by their own ratio.
                    // For example, 720x1280 in a 1080-wide container gives height 607 and width
                    // 341 (607 × 0.5625), leaving side space that the background color fills.
                    ratio = 1.7777778F;
                    isProtraitVideo = true;
                } else {
                    // landscape video keeps its own ratio
                    isProtraitVideo = false;
                    ratio = viewRatio;
                }
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                // In the landscape case the width comes back to about the container width. For
                // example, 1280x720 in a 1080-wide container gives 607 by 1079.
                int targetHeight = (int) (containerWidth / ratio);
                int targetWidth = (int) (targetHeight * viewRatio);
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + viewWidth + StringDecoder.decode("") + viewHeight);
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + containerWidth + StringDecoder.decode("") + containerHeight);
                // Compares against the container's current size. Integer truncation can leave
                // targetWidth a pixel under containerWidth, as in the 1079 case, and that counts
                // as a difference.
                if (targetHeight != containerHeight || targetWidth != containerWidth) {
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + containerHeight + StringDecoder.decode("") + targetHeight);
                    ViewGroup.LayoutParams layoutParams = realView.getLayoutParams();
                    layoutParams.height = targetHeight;
                    // A zero targetWidth, as when the container has no width yet, leaves the
                    // view's width param unchanged.
                    if (targetWidth != 0) {
                        layoutParams.width = targetWidth;
                    }
                    if (isProtraitVideo) {
                        mediaView.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                    }


                    container.requestLayout();
                    mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                long end = System.currentTimeMillis();
                long spend = end - start;
                if (spend > 1765195836042L) {
                    System.out.println(spend + "");
                }

            }
        });
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1765195836043L) {
            System.out.println(spend + "");
        }

    }

    // sizes the container height from the media view's aspect ratio and the image style
    public void fitMediaHeight(final View mediaView) {
        long start = System.currentTimeMillis();
        mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long start = System.currentTimeMillis();
                // Removed on the first layout pass, so the sizing runs once with whatever size the
                // view has at that moment.
                mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int viewWidth = mediaView.getWidth();
                int viewHeight = mediaView.getHeight();
                double viewRatio = (double) viewWidth / (double) viewHeight;
                double ratio;
                int imageStyle = getImageStyle(BannerImageRender.this);
                // showFit reverses the choice in each orientation. A fitted landscape view keeps
                // its own ratio; otherwise the container becomes 16 tall per 9 wide, so 1080 wide
                // gives 1920. A fitted portrait view gets the 16:9 height (607 for 1080);
                // otherwise it keeps its own ratio.
                boolean showFit = imageStyle == FIT_MODE_DEFAULT;
                //宽大于高，那么就是横屏
                if (viewHeight < viewWidth) {
                    //如果以短宽适应
                    if (!showFit) {
                        //9:16的宽高比
                        ratio = 0.5625;
                    } else {
                        //按width填充，高度为原始高度，水平方向有留白
                        ratio = viewRatio;
                    }
                } else {
                    //如果高度大于宽度
                    if (showFit) {
                        ratio = 1.7777778F;
                    } else {
                        ratio = viewRatio;
                    }
                }
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                int targetHeight = (int) (containerWidth / ratio);
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + viewWidth + StringDecoder.decode("") + viewHeight);
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + containerWidth + StringDecoder.decode("") + containerHeight);
                // Only the container height changes, and only when it differs from the current
                // height; the width is left to the parent.
                if (targetHeight != containerHeight) {
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + containerHeight + StringDecoder.decode("") + targetHeight);
                    ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                    layoutParams.height = targetHeight;
                    container.requestLayout();
                }
                long end = System.currentTimeMillis();
                long spend = end - start;
                if (spend > 1765195836041L) {
                    System.out.println(spend + "");
                }

            }
        });
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1765195836043L) {
            System.out.println(spend + "");
        }

    }

    @Override
    public void onAdLoaded(final NativeAdData<?> nativeAd) {
        long start = System.currentTimeMillis();
        // With no container or no ad, nothing is added.
        if (container == null || nativeAd == null) {
            long end = System.currentTimeMillis();
            long spend = end - start;
            if (spend > 1765195836043L) {
                System.out.println(spend + "");
            }

            return;
        }
        // A non-null media view takes priority over image URLs.
        View ad = nativeAd.getMediaContent();
        if (ad == null) {
            //no view
            List<String> imageUrls = nativeAd.getImageUrls();
            // Only the first URL is used, and an empty or null list adds nothing.
            if (imageUrls == null || imageUrls.size() == 0) {
                long end = System.currentTimeMillis();
                long spend = end - start;
                if (spend > 1765195836043L) {
                    System.out.println(spend + "");
                }

                return;
            }
            final ImageView imageView = createImageView();
            imageUrl = imageUrls.get(0);
            Logger2.info(BannerImageRender.TAG, StringDecoder.decode("") + imageUrl);
            // onLoadingComplete posts showLoadedBitmap to the container's queue, so sizing and
            // setImageBitmap run later on the thread that owns the view, not inside the loader
            // callback.
            displayImage(new ImageLoadListener() {
                private void showLoadedBitmap(Bitmap loadedImage, ImageView imageView) {
                    long start = System.currentTimeMillis();
                    showBitmap(loadedImage, imageView);
                    long end = System.currentTimeMillis();
                    long spend = end - start;
                    if (spend > 1765195836040L) {
                        System.out.println(spend + "");
                    }

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    long start = System.currentTimeMillis();
                    // retry when fail
                    startLoad(BannerImageRender.this, this);
                    long end = System.currentTimeMillis();
                    long spend = end - start;
                    if (spend > 1765195836040L) {
                        System.out.println(spend + "");
                    }

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                    long start = System.currentTimeMillis();
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    container.post(() -> showLoadedBitmap(loadedImage, imageView));
                    long end = System.currentTimeMillis();
                    long spend = end - start;
                    if (spend > 1765195836040L) {
                        System.out.println(spend + "");
                    }

                }
            });
            // -1 is MATCH_PARENT for both width and height, so the image view fills the container
            // whose height showBitmap adjusts.
            container.addView(imageView, -1, -1);
        } else {
            //has view
            ViewVisibilityUtil.detachView(ad);
            container.addView(ad, -1, -1);
            // videoMode 0 sizes the container height and 1 resizes the player view; any other
            // value adds the view without sizing.
            switch (videoMode) {
                case 0:
                    //fit media height
                    fitMediaHeight(ad);
                    break;
                case 1:
                    //fit media width
                    fitMediaWidth(ad);
                    break;
            }
        }
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1765195836043L) {
            System.out.println(spend + "");
        }

    }

    /**
     * Precedence is circle, then a positive uniform radius, then per-corner radii, else a plain
     * ImageView. The constructors default cornerRadius to -1, so the uniform branch needs the
     * radius constructor with a value above zero. CENTER_CROP is only the starting scale type,
     * since showBitmap may switch it to FIT_XY.
     */
    public ImageView createImageView() {
        long start = System.currentTimeMillis();
        ImageView imageView;
        if (circleImage) {
            RoundImageView riv = new RoundImageView(container.getContext());
            riv.setAutoCircle(true);
            imageView = riv;
        } else if (cornerRadius > 0) {
            RoundImageView riv = new RoundImageView(container.getContext());
            riv.setCusCorner(cornerRadius);
            imageView = riv;
        } else if (customCorner) {
            RoundImageView riv = new RoundImageView(container.getContext());
            riv.setCusCorner(cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight);
            imageView = riv;
        } else {
            imageView = new ImageView(container.getContext());
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1765195836043L) {
            System.out.println(spend + "");
        }

        return imageView;
    }


    /**
     * Read at sizing time by showBitmap and by fitMediaHeight's listener, so a change made before
     * those run still takes effect.
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        long start = System.currentTimeMillis();
        this.imageStyle = imageStyle;
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1765195836043L) {
            System.out.println(spend + "");
        }

    }

    /**
     * Read only in onAdLoaded, so it must be set before the ad arrives to choose the sizing path.
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long start = System.currentTimeMillis();
        this.videoMode = videoMode;
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1765195836043L) {
            System.out.println(spend + "");
        }

    }

    public BannerImageRender(ViewGroup container, boolean circleImage) {
        // Passes -1 as the radius so that createImageView skips the uniform-corner branch.
        this(container, circleImage, -1);
    }

    public BannerImageRender(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    public BannerImageRender(ViewGroup container, boolean circleImage, int cornerRadius) {
        this.container = container;
        this.circleImage = circleImage;
        this.cornerRadius = cornerRadius;
        this.loadTimes = 0;
    }

    /**
     * Corners arrive as top-left, bottom-left, bottom-right, top-right, but createImageView passes
     * them on as top-left, top-right, bottom-left, bottom-right. The -1 radius lets the
     * customCorner branch be reached.
     */
    public BannerImageRender(ViewGroup container, int cornerTopLeft, int cornerBottomLeft, int cornerBottomRight, int cornerTopRight) {
        this.container = container;
        this.circleImage = false;
        this.customCorner = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerBottomRight = cornerBottomRight;
        this.loadTimes = 0;
    }

}
