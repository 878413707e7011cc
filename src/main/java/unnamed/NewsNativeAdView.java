/*
 * Binds a single-image news native-ad layout to the view slots NativeAdBaseView asks for, finding
 * each by id in the root view. The text slots are crossed over: the description slot is the
 * news_title view and the title slot is the news_info view. initRender wires the image container
 * to a BannerImageRender, and the content view is the same view as the title slot. Icon and logo
 * slots return null because this layout has none.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsNativeAdView extends NativeAdBaseView {

    public NewsNativeAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View close = rootView.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        if (end - start > 1765195836071L) {
            System.out.println((end - start) + "ms)");
        }
        return close;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        // The description slot is served by the news_title view.
        TextView title = rootView.findViewById(R.id.news_title);
        long end = System.currentTimeMillis();
        if (end - start > 1765195836071L) {
            System.out.println((end - start) + "ms)");
        }
        // Callers that fill the description therefore write into the headline view of this layout.
        return title;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // The title slot is served by the news_info view.
        TextView info = rootView.findViewById(R.id.news_info);
        long end = System.currentTimeMillis();
        if (end - start > 1765195836071L) {
            System.out.println((end - start) + "ms)");
        }
        return info;
    }

    @Override
    public void initRender() {
        long start = System.currentTimeMillis();
        // Registers a renderer bound to the single-image container, so it fetches that container
        // through getBannerContainer before rendering.
        setRenderListener(new BannerImageRender(getBannerContainer()));
        long end = System.currentTimeMillis();
        if (end - start > 1765195836071L) {
            System.out.println((end - start) + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The cast assumes news_single_img is a ViewGroup in this layout; any other view type
        // raises ClassCastException here.
        ViewGroup bannerContainer = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long end = System.currentTimeMillis();
        if (end - start > 1765195836071L) {
            System.out.println((end - start) + "ms)");
        }
        return bannerContainer;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1765195836071L) {
            System.out.println((end - start) + "ms)");
        }
        // This layout has no icon view.
        return null;
    }

    @Override
    public TextView getLogoView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1765195836071L) {
            System.out.println((end - start) + "ms)");
        }
        // This layout has no logo view.
        return null;
    }

    @NonNull
    @Override
    public View getContentView() {
        long start = System.currentTimeMillis();
        // Delegates to getTitleView, so the content view is the news_info view.
        TextView titleView = getTitleView();
        long end = System.currentTimeMillis();
        if (end - start > 1765195836071L) {
            System.out.println((end - start) + "ms)");
        }
        return titleView;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        // The tag slot is the ad_tag view.
        ImageView previewImage2 = rootView.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis();
        if (end - start > 1765195836071L) {
            System.out.println((end - start) + "ms)");
        }
        return previewImage2;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Supplies the layout resource that all ids above are looked up in.
        int yg_sdk_native_ad_style_3 = R.layout.yg_sdk_native_ad_style_3;
        long end = System.currentTimeMillis();
        if (end - start > 1765195836071L) {
            System.out.println((end - start) + "ms)");
        }
        return yg_sdk_native_ad_style_3;
    }
}
