/*
 * Fills the ad slots of the base view with children looked up by id in the inherited rootView,
 * which is inflated from the layout that getLayoutId returns. Several slots share one view: the
 * content view is the action button, and getRootView returns the close button. The poster slot is
 * always null. initRender attaches an image renderer to the banner container. Each method times
 * itself and prints only when elapsed time exceeds a fixed constant.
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

/**
 * 原生广告展示View
 */
public class NativeAdView extends NativeAdBaseView {

    public NativeAdView(Context context, ViewGroup container) {
        // Context and container go to the base view, which owns rootView.
        super(context, container);
    }

    @Override
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the close button child, not the inflated layout root.
        View view = rootView.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        // Prints only past the constant, so in normal runs this block has no effect. The same
        // pattern repeats in every method below.
        if (l > 1765195836061L) {
            System.out.println(l + "ms)");
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The advanced_view_container child is exposed as the banner area that initRender renders
        // into.
        ViewGroup group = rootView.findViewById(R.id.advanced_view_container);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836061L) {
            System.out.println(l + "ms)");
        }
        return group;
    }

    @Override
    public TextView getSubTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The subtitle slot maps to discount_tag, while the description slot uses ad_subtitle.
        TextView view = rootView.findViewById(R.id.discount_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836061L) {
            System.out.println(l + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getPosterView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836061L) {
            System.out.println(l + "ms)");
        }
        // No lookup happens, so callers always get null for the poster slot and must handle that
        // case.
        return null;
    }

    @Override
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Also reached through getContentView, so both slots return the same view.
        TextView view = rootView.findViewById(R.id.default_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836061L) {
            System.out.println(l + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836061L) {
            System.out.println(l + "ms)");
        }
        return view;
    }

    @NonNull
    @Override
    public View getContentView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to getActionButton, so the NonNull promise holds only if default_btn exists in
        // the layout.
        TextView view = getActionButton();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836061L) {
            System.out.println(l + "ms)");
        }
        return view;
    }

    @Override
    @Nullable
    public ViewGroup findParentGroup() {
        long currentTimeMillis = System.currentTimeMillis();
        // The lookup may find nothing, which is why the method is marked Nullable.
        ViewGroup group = rootView.findViewById(R.id.fl_shake_group);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836061L) {
            System.out.println(l + "ms)");
        }
        return group;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836061L) {
            System.out.println(l + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.ad_subtitle);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836061L) {
            System.out.println(l + "ms)");
        }
        return view;
    }

    @Override
    public void initRender() {
        long currentTimeMillis = System.currentTimeMillis();
        // Needs rootView to be inflated already, because getBannerContainer looks the container up
        // in it.
        setRenderListener(new BannerImageRender(getBannerContainer()));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836061L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon comes from ad_icon; the tag image is a separate view, ad_tag.
        ImageView view = rootView.findViewById(R.id.ad_icon);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836061L) {
            System.out.println(l + "ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every id lookup above reads from rootView, which is expected to be inflated from this
        // layout.
        int layoutId = R.layout.yg_sdk_native_ad_style_1;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836061L) {
            System.out.println(l + "ms)");
        }
        return layoutId;
    }
}
