/*
 * Supplies NativeAdBaseView with the views of a marquee-style ad layout and configures an
 * AdMarqueeView found in it. The constructor styles that view from the marqueeStyle argument and
 * hides it. setAdLabelVisible later shows it again after the base class has handled the label. The
 * other overrides look views up by id in the inherited rootView or return null where the layout
 * offers none, and initRender wraps the banner container in a BannerImageRender. Each method is
 * wrapped in a timer that prints the elapsed milliseconds when they exceed a fixed constant.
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

public class MarqueeAdHolder extends NativeAdBaseView {

    private final View marqueeView;

    /**
     * rootView is read right after super, so the base constructor must already have set it; if the
     * layout has no adMarqueeView, all styling is skipped.
     */
    public MarqueeAdHolder(Context context, ViewGroup parent, int marqueeStyle) {
        super(context, parent);
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        // The view with this id must be an AdMarqueeView, or the casts below throw
        // ClassCastException.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(marqueeStyle);
            // Style 2 gets two identical colors, style 3 gets two arrays of three colors each, and
            // any other style keeps the view's own colors.
            if (marqueeStyle == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{0xFFFFCC00, 0xFFFFCC00});
            } else if (marqueeStyle == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(
                        new int[]{0xFFFF639F, 0xFFF74DFF, 0xFF9471FD},
                        new int[]{0xFFA4F4AB, 0xFFF3FF32, 0xFFFFA85F}
                );
            }
            // The marquee stays hidden until setAdLabelVisible runs.
            ViewVisibilityUtil.hideView(marqueeView);
        }
    }


    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int retValue = R.layout.yg_sdk_native_ad_style_11;
        long cost = System.currentTimeMillis() - start;
        // Prints the elapsed milliseconds only when they exceed this fixed constant; the returned
        // id is unaffected.
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return retValue;
    }


    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // initRender wraps this fl_ad_img container in a BannerImageRender.
        ViewGroup retValue = rootView.findViewById(R.id.fl_ad_img);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return retValue;
    }

    @Override
    public void initRender() {
        long start = System.currentTimeMillis();
        try {
            // getBannerContainer runs inside this timer, so its lookup is counted here as well.
            BannerImageRender bannerImageRender = new BannerImageRender(getBannerContainer());
            setRenderListener(bannerImageRender);
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195836062L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        try {
            // There is no separate title view; the ad title text view is returned by
            // getDescriptionView instead.
            return null;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195836062L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        // Returns tv_ad_title as the description view, so the base class fills the title text slot
        // here.
        TextView retValue = rootView.findViewById(R.id.tv_ad_title);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return retValue;
    }

    @Override
    public ImageView getPosterView() {
        long start = System.currentTimeMillis();
        try {
            // This layout supplies no poster view, and getIconView below also returns null.
            return null;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195836062L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195836062L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        // Looks up tv_ad_btn as the action button.
        TextView retValue = rootView.findViewById(R.id.tv_ad_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return retValue;
    }

    @Override
    public @NonNull
    View getContentView() {
        long start = System.currentTimeMillis();
        // Looks up the same tv_ad_btn as getActionButton, so both return one view; the NonNull
        // annotation holds only if the layout has that id.
        View retValue = rootView.findViewById(R.id.tv_ad_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return retValue;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        // Looks up iv_tag; it is null if the layout lacks that id.
        ImageView retValue = rootView.findViewById(R.id.iv_tag);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return retValue;
    }

    @Override
    @Nullable
    public ViewGroup findParentGroup() {
        long start = System.currentTimeMillis();
        // Looks up fl_shake_group, which is null when absent, as the nullable annotation allows.
        ViewGroup retValue = rootView.findViewById(R.id.fl_shake_group);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return retValue;
    }

    @Override
    public void setAdLabelVisible(boolean visible) {
        long start = System.currentTimeMillis();
        try {
            // The base class applies the label state first; then the marquee is shown whatever
            // visible is, and marqueeView is null here if the layout had no marquee.
            super.setAdLabelVisible(visible);
            ViewVisibilityUtil.showView(marqueeView);
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195836062L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // Returns the close_btn child found inside rootView.
        View retValue = rootView.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195836062L) {
            System.out.println(cost + "ms)");
        }
        return retValue;
    }
}
