/*
 * Supplies the views of a banner native-ad layout by looking each one up by ID under the inherited
 * rootView, so the NativeAdBaseView parent can bind title, description, icon, tag, action button
 * and image content. None of the getters cache anything, so each call runs findViewById again.
 * getLayoutId names the layout to inflate. initRender connects a BannerImageRender to the image
 * container returned by getBannerContainer. Each method also times itself.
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

public class BannerAdViewHolder extends NativeAdBaseView {
    public BannerAdViewHolder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }
    /**
     * Returns the close button found inside rootView, not rootView itself, so whatever the base
     * class does with this view applies to the close button.
     */
    @Override public View getRootView() {
        long start = System.currentTimeMillis();

        View view = rootView.findViewById(R.id.close_btn);

        long end = System.currentTimeMillis();
        // The elapsed wall-clock milliseconds are printed only when they exceed this fixed
        // constant; the check never affects the returned value, and the same pattern repeats in
        // every method here.
        if (end - start > 1765195836073L) {
            System.out.println((end - start) + "ms)");
        }

        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();

        TextView tv_ad_title = rootView.findViewById(R.id.tv_ad_title);

        long end = System.currentTimeMillis();
        if (end - start > 1765195836073L) {
            System.out.println((end - start) + "ms)");
        }

        return tv_ad_title;
    }

    /**
     * May return null when the inflated layout has no fl_shake_group, so callers must check before
     * adding views to it.
     */
    @Nullable
    @Override public ViewGroup findParentGroup() {
        long start = System.currentTimeMillis();

        ViewGroup fl_shake_group = rootView.findViewById(R.id.fl_shake_group);

        long end = System.currentTimeMillis();
        if (end - start > 1765195836073L) {
            System.out.println((end - start) + "ms)");
        }

        return fl_shake_group;
    }

    /**
     * The title comes from the icon-name text view, while the description comes from tv_ad_title.
     */
    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();

        TextView tv_ad_icon_name = rootView.findViewById(R.id.tv_ad_icon_name);

        long end = System.currentTimeMillis();
        if (end - start > 1765195836072L) {
            System.out.println((end - start) + "ms)");
        }

        return tv_ad_icon_name;
    }

    @Override public ImageView getIconView() {
        long start = System.currentTimeMillis();

        ImageView iv_ad_icon = rootView.findViewById(R.id.iv_ad_icon);

        long end = System.currentTimeMillis();
        if (end - start > 1765195836072L) {
            System.out.println((end - start) + "ms)");
        }

        return iv_ad_icon;
    }

    /**
     * Hands the image container to a BannerImageRender and registers it as the render listener;
     * rootView must already hold fl_ad_img, or the render receives a null container.
     */
    @Override
    public void initRender() {
        long start = System.currentTimeMillis();

        setRenderListener(new BannerImageRender(getBannerContainer()));

        long end = System.currentTimeMillis();
        if (end - start > 1765195836072L) {
            System.out.println((end - start) + "ms)");
        }
    }

    @Override public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();

        ViewGroup fl_ad_img = rootView.findViewById(R.id.fl_ad_img);

        long end = System.currentTimeMillis();
        if (end - start > 1765195836073L) {
            System.out.println((end - start) + "ms)");
        }

        return fl_ad_img;
    }

    /**
     * This layout has no poster image, so callers always get null here and must handle that.
     */
    @Override public ImageView getPosterView() {
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        if (end - start > 1765195836073L) {
            System.out.println((end - start) + "ms)");
        }

        return null;
    }

    @Override public TextView getActionButton() {
        long start = System.currentTimeMillis();

        TextView tv_ad_btn = rootView.findViewById(R.id.tv_ad_btn);

        long end = System.currentTimeMillis();
        if (end - start > 1765195836073L) {
            System.out.println((end - start) + "ms)");
        }

        return tv_ad_btn;
    }

    /**
     * Returns the same tv_ad_btn view as getActionButton, so the content area and the action
     * button are one view; it is annotated non-null but relies on the layout containing that ID.
     */
    @NonNull
    @Override public View getContentView() {
        long start = System.currentTimeMillis();

        View tv_ad_btn = rootView.findViewById(R.id.tv_ad_btn);

        long end = System.currentTimeMillis();
        if (end - start > 1765195836073L) {
            System.out.println((end - start) + "ms)");
        }

        return tv_ad_btn;
    }

    @Override public ImageView getTagView() {
        long start = System.currentTimeMillis();

        ImageView iv_tag = rootView.findViewById(R.id.iv_tag);

        long end = System.currentTimeMillis();
        if (end - start > 1765195836073L) {
            System.out.println((end - start) + "ms)");
        }

        return iv_tag;
    }

    /**
     * Selects style 7 of the native-ad layouts; the IDs looked up by the other getters must exist
     * in this layout.
     */
    @Override public int getLayoutId() {
        long start = System.currentTimeMillis();

        int yg_sdk_native_ad_style_7 = R.layout.yg_sdk_native_ad_style_7;

        long end = System.currentTimeMillis();
        if (end - start > 1765195836072L) {
            System.out.println((end - start) + "ms)");
        }

        return yg_sdk_native_ad_style_7;
    }
}
