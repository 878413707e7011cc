/*
 * Supplies the views for a banner-style native ad on top of NativeAdBaseView by looking up child
 * views by id inside the inherited rootView. getLayoutId names the layout resource. The getters
 * return views found in rootView, or null where this style has no such view. initRender attaches a
 * BannerImageRender built around the image container. Every lookup dereferences rootView, so it
 * must be set before any getter or initRender is called, or findViewById throws a
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class AdBannerView extends NativeAdBaseView {

    public AdBannerView(@NonNull Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public View getRootView() {
        final long startTime = System.currentTimeMillis();
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195836065L) System.out.println("" + t + "ms)");
        // Returns null instead of a view, so callers of this override get no root view from this
        // style.
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        final long startTime = System.currentTimeMillis();
        // Reads the tv_ad_title id, so the description is the view with that id; getActionButton
        // hands back this same TextView.
        TextView view = rootView.findViewById(R.id.tv_ad_title);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195836065L) System.out.println("" + t + "ms)");
        return view;
    }

    @Override
    public TextView getTitleView() {
        final long startTime = System.currentTimeMillis();
        // The title comes from the view with the tv_ad_icon_name id.
        TextView view = rootView.findViewById(R.id.tv_ad_icon_name);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195836065L) System.out.println("" + t + "ms)");
        return view;
    }

    @Override
    public ImageView getIconView() {
        final long startTime = System.currentTimeMillis();
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195836065L) System.out.println("" + t + "ms)");
        // This style exposes no icon view, so callers get null and must handle its absence.
        return null;
    }

    @Override
    public void initRender() {
        final long startTime = System.currentTimeMillis();
        // The listener is built from getBannerContainer, so rootView must already contain the
        // fl_ad_img view when this runs.
        setRenderListener(new BannerImageRender(getBannerContainer()));
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195836065L) System.out.println("" + t + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long startTime = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.fl_ad_img);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195836065L) System.out.println("" + t + "ms)");
        return group;
    }

    @Override
    public ImageView getPosterView() {
        final long startTime = System.currentTimeMillis();
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195836065L) System.out.println("" + t + "ms)");
        // No poster view in this style; callers receive null.
        return null;
    }

    @Override
    public TextView getActionButton() {
        final long startTime = System.currentTimeMillis();
        // Reuses the description view as the action button, so both roles share one TextView
        // object and anything set on one is set on the other.
        TextView view = getDescriptionView();
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195836065L) System.out.println("" + t + "ms)");
        return view;
    }

    @NonNull
    @Override
    public View getContentView() {
        final long startTime = System.currentTimeMillis();
        // Returns the inherited rootView as is; despite the NonNull mark, the result is null if
        // rootView has not been set.
        ViewGroup group = rootView;
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195836065L) System.out.println("" + t + "ms)");
        return group;
    }

    @Override
    public ImageView getTagView() {
        final long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_tag);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195836065L) System.out.println("" + t + "ms)");
        return view;
    }

    @Override
    public int getLayoutId() {
        final long startTime = System.currentTimeMillis();
        // Selects the style 18 layout resource, whose views the id lookups above expect to find.
        int layoutId = R.layout.yg_sdk_native_ad_style_18;
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195836065L) System.out.println("" + t + "ms)");
        return layoutId;
    }
}
