/*
 * Builds an interaction ad template on top of BaseAdView. Each getter looks up a child of rootView
 * by id on every call and returns null when the id is absent, and getLayoutId names the layout
 * those ids belong to. setNativeDate alone adds logic: after the base class takes the ad data, it
 * passes the same data to an ImageLoadTarget bound to the poster view. Every method times its work
 * with two System.currentTimeMillis reads and prints the difference only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionAdView3 extends BaseAdView {

    /**
     * Adds nothing to the base constructor; rootView, which every getter reads, comes from
     * BaseAdView.
     */
    public NativeInteractionAdView3(Context context, ViewGroup containerView) {
        super(context, containerView);
    }

    /**
     * Every getter re-runs findViewById on each call, so repeated calls cost a tree search and
     * return what the tree holds at that moment.
     */
    @Override
    public View getCloseButton() {
        long time = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836057L) {
            System.out.println(elapsed + "ms)");
        }
        return closeButton;
    }

    @Override
    public TextView getDescriptionView() {
        long time = System.currentTimeMillis();
        TextView descView = rootView.findViewById(R.id.des);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836057L) {
            System.out.println(elapsed + "ms)");
        }
        return descView;
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView titleView = rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836057L) {
            System.out.println(elapsed + "ms)");
        }
        return titleView;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        ImageView iconView = rootView.findViewById(R.id.little_icon);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836057L) {
            System.out.println(elapsed + "ms)");
        }
        return iconView;
    }

    /**
     * Reports style 1 as a constant, with no view lookup.
     */
    @Override
    public int getStyle() {
        long time = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836057L) {
            System.out.println(elapsed + "ms)");
        }
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup bannerContainer = rootView.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836057L) {
            System.out.println(elapsed + "ms)");
        }
        return bannerContainer;
    }

    /**
     * super.setNativeDate runs first, so the base class has the data before the poster image is
     * loaded. A layout without the poster id skips the image step, and each call makes a new
     * ImageLoadTarget that gets the same data object through onAdLoaded.
     */
    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long time = System.currentTimeMillis();
        super.setNativeDate(data);
        ImageView bannerImageView = getPosterView();
        if (bannerImageView != null) {
            ImageLoadTarget target = new ImageLoadTarget(bannerImageView);
            target.onAdLoaded(data);
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836057L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * setNativeDate also calls this method, so returning null here skips the poster image load
     * instead of failing.
     */
    @Override
    public ImageView getPosterView() {
        long time = System.currentTimeMillis();
        ImageView bannerImageView = rootView.findViewById(R.id.banner_2);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836057L) {
            System.out.println(elapsed + "ms)");
        }
        return bannerImageView;
    }

    @Override
    public TextView getActionButton() {
        long time = System.currentTimeMillis();
        TextView actionButton = rootView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836057L) {
            System.out.println(elapsed + "ms)");
        }
        return actionButton;
    }

    @NonNull
    @Override
    public View getContentView() {
        long time = System.currentTimeMillis();
        View buttonView = rootView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836057L) {
            System.out.println(elapsed + "ms)");
        }
        return buttonView;
    }

    @Override
    public ImageView getTagView() {
        long time = System.currentTimeMillis();
        ImageView adTagView = rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836057L) {
            System.out.println(elapsed + "ms)");
        }
        return adTagView;
    }

    /**
     * Returns the countdown label from rootView, or null when the layout lacks the id.
     */
    @Override
    public TextView getCountdownText() {
        long time = System.currentTimeMillis();
        TextView countdownTextView = rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836057L) {
            System.out.println(elapsed + "ms)");
        }
        return countdownTextView;
    }

    /**
     * The getters look up their ids in this layout. A different layout must carry the same ids, or
     * the matching getters return null.
     */
    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_4;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836057L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }
}
