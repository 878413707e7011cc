/*
 * Binds a native interaction ad to the layout yg_sdk_interction_style_1 and hands BaseAdView each
 * child view by looking up its id in container. The logo and icon getters return null. initRender
 * builds an ImageStripHolder from the big-image ViewGroup and the little-image LinearLayout, then
 * registers it as the render listener. When ad data arrives, the holder takes one of two paths: a
 * single image drawn by BannerImageRender, or a row of up to three thumbnails loaded through
 * ImageLoader2. Every method wraps its work in a millisecond timer that prints only when the
 * elapsed time exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.talratra.guang.R;

import java.util.List;

public class NativeInteractionAdView extends BaseAdView {
    /**
     * Upper bound on thumbnails in the strip: with five image URLs, loadImageStrip examines and
     * shows at most the first three.
     */
    private static final int MAX_PREVIEW_COUNT = 3;

    public NativeInteractionAdView(Context context, ViewGroup root) {
        super(context, root);
    }

    /**
     * Finds the close control in the inflated layout; findViewById yields null if the layout has
     * no such id.
     */
    @Override
    public View getCloseButton() {
        long startMark = System.currentTimeMillis();
        View closeButton = container.findViewById(R.id.naive_interction_ad_close_btn);
        long costMs = System.currentTimeMillis() - startMark;
        if (costMs > 1765195836053L) {
            System.out.println(costMs + "ms)");
        }
        return closeButton;
    }

    /**
     * This layout has no logo view, so callers always receive null.
     */
    @Override
    public ImageView getLogoView() {
        long startMark = System.currentTimeMillis();
        long costMsn = System.currentTimeMillis() - startMark;
        if (costMsn > 1765195836053L) {
            System.out.println(costMsn + "ms)");
        }
        return null;
    }

    @Override
    public TextView getSubTitleView() {
        long startMark = System.currentTimeMillis();
        TextView subtitle = (TextView) container.findViewById(R.id.naive_interction_subTitle_tv);
        long costMss = System.currentTimeMillis() - startMark;
        if (costMss > 1765195836053L) {
            System.out.println(costMss + "ms)");
        }
        return subtitle;
    }

    /**
     * The content view is the text of the click button rather than a separate body text field.
     */
    @Override
    public TextView getContentView() {
        long startMark = System.currentTimeMillis();
        TextView clickButton = (TextView) container.findViewById(R.id.naive_interction_ad_click_btn);
        long costMse = System.currentTimeMillis() - startMark;
        if (costMse > 1765195836053L) {
            System.out.println(costMse + "ms)");
        }
        return clickButton;
    }

    @Override
    public TextView getTitleView() {
        long startMark = System.currentTimeMillis();
        TextView titleView = (TextView) container.findViewById(R.id.naive_interction_title_tv);
        long costMsea = System.currentTimeMillis() - startMark;
        if (costMsea > 1765195836053L) {
            System.out.println(costMsea + "ms)");
        }
        return titleView;
    }


    /**
     * Not an override: it exposes the view with id interction_title_img for callers that want the
     * main image directly.
     */
    @NonNull
    public View getMainImageView() {
        long startMark = System.currentTimeMillis();
        View imageView = container.findViewById(R.id.interction_title_img);
        long costMser = System.currentTimeMillis() - startMark;
        if (costMser > 1765195836053L) {
            System.out.println(costMser + "ms)");
        }
        return imageView;
    }


    @Override
    public ImageView getTagView() {
        long startMark = System.currentTimeMillis();
        ImageView imageView = (ImageView) container.findViewById(R.id.native_interction_ad_tag);
        long costMswr = System.currentTimeMillis() - startMark;
        if (costMswr > 1765195836053L) {
            System.out.println(costMswr + "ms)");
        }
        return imageView;
    }

    @Override
    public TextView getCountdownText() {
        long startMark = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.native_interction_countdown_text);
        long costMswra = System.currentTimeMillis() - startMark;
        if (costMswra > 1765195836053L) {
            System.out.println(costMswra + "ms)");
        }
        return textView;
    }

    /**
     * This layout has no icon view, so callers always receive null.
     */
    @Override
    public ImageView getIconView() {
        long startMark = System.currentTimeMillis();
        long costMswrs = System.currentTimeMillis() - startMark;
        if (costMswrs > 1765195836053L) {
            System.out.println(costMswrs + "ms)");
        }
        return null;
    }

    /**
     * The big-image view group serves as the banner container; initRender passes it to
     * ImageStripHolder as the target for the single-image path.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startMark = System.currentTimeMillis();
        ViewGroup bannerContainer = (ViewGroup) container.findViewById(R.id.naive_interction_bigimg_iv);
        long costMswrt = System.currentTimeMillis() - startMark;
        if (costMswrt > 1765195836053L) {
            System.out.println(costMswrt + "ms)");
        }
        return bannerContainer;
    }

    @Override
    public void initRender() {
        long startMark = System.currentTimeMillis();
        // The container lookups here and in getBannerContainer assume the layout from getLayoutId
        // has already been inflated into container.
        ImageStripHolder imageStripHolder = new ImageStripHolder(getBannerContainer(),
                (LinearLayout) container.findViewById(R.id.naive_interction_little_img_container));
        setRenderListener(imageStripHolder);
        long costMswry = System.currentTimeMillis() - startMark;
        if (costMswry > 1765195836053L) {
            System.out.println(costMswry + "ms)");
        }
    }

    /**
     * Names the layout whose ids all the getters above resolve against.
     */
    @Override
    public int getLayoutId() {
        long startMark = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_1;
        long costMswru = System.currentTimeMillis() - startMark;
        if (costMswru > 1765195836053L) {
            System.out.println(costMswru + "ms)");
        }
        return layoutId;
    }

    /**
     * 图片条封装
     */
    public static class ImageStripHolder extends AbstractProgressView {
        /**
         * Banner target for ads with zero or one image URL.
         */
        private ViewGroup container;
        /**
         * Thumbnail row for ads with several URLs; it may be null, and then the strip path draws
         * nothing.
         */
        private LinearLayout imageLayout;
        /**
         * Built once per holder and reused for every thumbnail it loads.
         */
        private DisplayImageOptions displayOptions = ImageOptions.defaultOptions();

        public ImageStripHolder(ViewGroup container, LinearLayout imageLayout) {
            this.container = container;
            this.imageLayout = imageLayout;
        }

        @Override
        public void onAdLoaded(NativeAdData<?> adData) {
            long startMark = System.currentTimeMillis();
            if (adData != null) {
                List<String> images = adData.getImageUrls();
                // A null list or a single URL takes the single-image path, and two or more URLs
                // take the strip. A null adData leaves both views untouched.
                if (images == null || images.size() <= 1) {
                    loadSingleImage(adData);
                } else {
                    loadImageStrip(adData);
                }
            }
            long costMswrv = System.currentTimeMillis() - startMark;
            if (costMswrv > 1765195836052L) {
                System.out.println(costMswrv + "ms)");
            }
        }

        private void loadSingleImage(NativeAdData<?> adData) {
            long startMark = System.currentTimeMillis();
            // A new BannerImageRender with style 1 is created on each load and draws into the
            // banner container, which is then made visible.
            BannerImageRender render = new BannerImageRender(container);
            render.setImageStyle(1);
            render.onAdLoaded(adData);
            ViewVisibilityUtil.showView(container);
            long costMsq = System.currentTimeMillis() - startMark;
            if (costMsq > 1765195836053L) {
                System.out.println(costMsq + "ms)");
            }
        }

        private void loadImageStrip(NativeAdData<?> adData) {
            long startMark = System.currentTimeMillis();
            // Without a strip layout the method returns early, and the banner container is not
            // used as a fallback.
            if (imageLayout == null) {
                long costMsw = System.currentTimeMillis() - startMark;
                if (costMsw > 1765195836053L) {
                    System.out.println(costMsw + "ms)");
                }
                return;
            }
            // Clearing first stops thumbnails from an earlier ad from piling up when this holder
            // receives data again.
            imageLayout.removeAllViews();
            // The list is non-null here because onAdLoaded only calls this method when it holds
            // more than one URL.
            List<String> images = adData.getImageUrls();
            int maxImageCount = Math.min(images.size(), MAX_PREVIEW_COUNT);
            for (int i = 0; i < maxImageCount; i++) {
                String url = images.get(i);
                // Empty URLs are skipped but still count toward the limit. For ["a", "", "b",
                // "c"], the loop checks three entries and adds two views.
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                ImageView imageView = new ImageView(imageLayout.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(imageLayout.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                // The view is added before its params are read so that the LinearLayout has
                // assigned it LayoutParams of its own type, which the cast on the next line
                // depends on.
                imageLayout.addView(imageView);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // Each thumbnail fills the strip's height. Its width and side margins are fixed
                // values converted through TimedConverter.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = TimedConverter.convertTimed(104.0f);
                params.setMargins(TimedConverter.convertTimed(2.5f), 0, TimedConverter.convertTimed(2.0f), 0);
                imageView.setLayoutParams(params);
                ImageLoader2.getInstance().displayImage(url, imageView, displayOptions);
            }
            // The strip is shown even if every URL examined was empty and no thumbnails were
            // added.
            ViewVisibilityUtil.showView(imageLayout);
            long costMswrw = System.currentTimeMillis() - startMark;
            if (costMswrw > 1765195836053L) {
                System.out.println(costMswrw + "ms)");
            }
        }
    }
}
