/*
 * Builds one native ad template. Each getter looks up a child of the inherited rootView by id on
 * every call and returns null when the id is absent, while the constructor styles the
 * AdMarqueeView found in the same tree. Every method times its own work with two
 * System.currentTimeMillis reads and prints the difference only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdView3 extends NativeAdBaseView {

    /**
     * Kept as a View and cast to AdMarqueeView where it is used. It is null when the layout has no
     * view with this id, and the constructor then skips the marquee styling.
     */
    private final View adMarqueeView;

    public NativeAdView3(Context context, ViewGroup containerView) {
        super(context, containerView);
        // rootView is read right after super returns, so the base constructor must already have
        // set it. Unlike the getters, this lookup runs only once.
        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        // The null check keeps a layout without a marquee from throwing. The cast assumes any view
        // with this id is an AdMarqueeView; any other view type would throw ClassCastException.
        if (adMarqueeView != null) {
           ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView) adMarqueeView).setMultiColors(
                    new int[]{-12919553, -569857, -11927743},
                    new int[]{-42663, -786638, -11796484});
        }
    }

    /**
     * Each call repeats findViewById on rootView rather than keeping the result, and the other
     * getters below work the same way.
     */
    @Override
    public View getCloseButton() {
        long time = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836069L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long time = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_desc);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836069L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836069L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.tv_ad_icon);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836069L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    /**
     * Has no rendering step of its own; only the timing pair runs.
     */
    @Override
    public void initRender() {
        long time = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836069L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup view = rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836069L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    /**
     * The flag goes to the base class first. The marquee is then passed to
     * ViewVisibilityUtil.showView whatever the flag's value, and adMarqueeView may be null at this
     * point.
     */
    @Override
    public void setAdLabelVisible(boolean visible) {
        long time = System.currentTimeMillis();
        super.setAdLabelVisible(visible);
        ViewVisibilityUtil.showView(adMarqueeView);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836069L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns null without any lookup, so callers get no poster image view from this template.
     */
    @Override
    public ImageView getPosterView() {
        long time = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836069L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long time = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836069L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @NonNull
    @Override
    public View getContentView() {
        long time = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836069L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long time = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836069L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    /**
     * Names the layout these getters expect. A layout without one of their ids makes that getter
     * return null.
     */
    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        int id = R.layout.yg_sdk_native_ad_style_28;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765195836069L) {
            System.out.println(elapsed + "ms)");
        }
        return id;
    }
}
