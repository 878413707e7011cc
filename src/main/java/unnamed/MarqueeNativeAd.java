/*
 * Same view binding as the basic native ad, but with the style 10 layout and a configurable
 * marquee. The show type passed to the constructor sets the marquee style and, for types 2 and 3,
 * its color arrays. The marquee starts hidden and is shown whenever the ad label is set, whatever
 * visibility is requested. Each getter looks up its view in rootView by id on every call.
 * initRender registers a BannerImageRender on the image container. Title, icon and poster getters
 * return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class MarqueeNativeAd extends NativeAdBaseView {
    /**
     * This runs after the superclass constructor, so rootView is already set. The lookup is null
     * if the layout lacks adMarqueeView.
     */
    private final View marqueeView = rootView.findViewById(R.id.adMarqueeView);

    /**
     * showType chooses the marquee style. For example, 2 sets a single repeated color pair, 3 sets
     * two three-color arrays, and any other value only sets the style.
     */
    public MarqueeNativeAd(Context context, ViewGroup container, int showType) {
        super(context, container);
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(showType);
            if (showType == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{-25423, -25423});
            } else if (showType == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743},
                        new int[]{-42663, -786638, -11796484});

            }
            // The marquee is hidden after styling and stays hidden until the ad label is set.
            ViewVisibilityUtil.hideView(marqueeView);
        }

    }

    /**
     * Returns the close button from rootView, not the root view itself.
     */
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();

        View result = rootView.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - startTime;
        // The elapsed milliseconds are printed only when they exceed this fixed threshold, a
        // pattern repeated in each overridden method.
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * The description slot is the tv_ad_title view.
     */
    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();

        TextView result = rootView.findViewById(R.id.tv_ad_title);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Selects the style 10 layout, which must contain every id the getters look up, or those
     * lookups yield null.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        int result = R.layout.yg_sdk_native_ad_style_10;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Nullable because the lookup yields null when fl_shake_group is absent.
     */
    @Override
    @Nullable
    public ViewGroup findParentGroup() {
        long startTime = System.currentTimeMillis();

        ViewGroup result = rootView.findViewById(R.id.fl_shake_group);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * No title view is supplied, so this returns null.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    /**
     * Fetches the banner container now and registers a BannerImageRender bound to it as the render
     * listener.
     */
    @Override
    public void initRender() {
        long startTime = System.currentTimeMillis();

        setRenderListener(new BannerImageRender(getBannerContainer()));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        ViewGroup result = rootView.findViewById(R.id.fl_ad_img);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * The base class applies the requested label visibility, but the marquee is shown even when
     * visible is false.
     */
    @Override
    public void setAdLabelVisible(boolean visible) {
        long startTime = System.currentTimeMillis();

        super.setAdLabelVisible(visible);
        ViewVisibilityUtil.showView(marqueeView);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public ImageView getPosterView() {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    /**
     * The action button and getContentView resolve to the same tv_ad_btn view.
     */
    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();

        TextView result = rootView.findViewById(R.id.tv_ad_btn);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    @NonNull
    @Override
    public View getContentView() {
        long startTime = System.currentTimeMillis();

        View result = rootView.findViewById(R.id.tv_ad_btn);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * The tag slot is the iv_tag image view.
     */
    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();

        ImageView result = rootView.findViewById(R.id.iv_tag);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }
}
