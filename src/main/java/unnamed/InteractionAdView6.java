/*
 * Supplies one interaction ad layout and its child views to the BaseAdView parent. getLayoutId
 * names the layout resource, and each getter looks up one child of rootView by resource id and
 * returns it. setNativeDate first lets the parent apply the ad data, then copies the icon, title
 * and description into a second set of views. Every method wraps its body in the same wall-clock
 * timing check, which never changes what it returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * No logo or tag view is provided for this layout, so those two getters return null while the
 * others return views found in rootView.
 */
public class InteractionAdView6 extends BaseAdView {

    /**
     * Context and container are passed unchanged to BaseAdView.
     */
    public InteractionAdView6(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public View getCloseButton() {
        // Pattern repeated in every method: the elapsed milliseconds around the body are printed
        // only when they exceed the fixed constant, and the result is returned either way.
        long time = System.currentTimeMillis();
        // findViewById returns null when no descendant carries this id, and that null reaches the
        // caller.
        View rtn = rootView.findViewById(R.id.iv_close);
        long spend = System.currentTimeMillis() - time;
        if (spend > 1765195836060L) System.out.println(spend + "ms)");
        return rtn;
    }

    @Override
    public TextView getSubTitleView() {
        long time = System.currentTimeMillis();
        TextView rtn = (TextView) rootView.findViewById(R.id.sub_title);
        long spend = System.currentTimeMillis() - time;
        if (spend > 1765195836060L) System.out.println(spend + "ms)");
        return rtn;
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView rtn = (TextView) rootView.findViewById(R.id.title);
        long spend = System.currentTimeMillis() - time;
        if (spend > 1765195836060L) System.out.println(spend + "ms)");
        return rtn;
    }

    @Override
    public ImageView getIconView() {

        long time = System.currentTimeMillis();
        //推广图标
        ImageView iv = (ImageView) rootView.findViewById(R.id.icon);
        long spend = System.currentTimeMillis() - time;
        if (spend > 1765195836060L) System.out.println(spend + "ms)");
        return iv;
    }

    /**
     * Only the timing check runs here; no view is changed.
     */
    public void clearContent() {

        long time = System.currentTimeMillis();
        long spend = System.currentTimeMillis() - time;
        if (spend > 1765195836060L) System.out.println(spend + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        //广告内容容器
        ViewGroup hostContainer = (ViewGroup) rootView.findViewById(R.id.fl_empty_ad_container);
        long spend = System.currentTimeMillis() - time;
        if (spend > 1765195836060L) System.out.println(spend + "ms)");
        return hostContainer;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {

        long time = System.currentTimeMillis();
        // The parent handles the data first, including a null argument, before the extra views
        // below are filled.
        super.setNativeDate(nativeAdData);
        if (nativeAdData != null) {
            // Fills a second, smaller icon and the title_2 and sub_title_2 views, which differ
            // from the views the title and subtitle getters return, so the same text can appear
            // twice.
            ImageLoader2.getInstance()
                    .displayImage(nativeAdData.getIconUrl(), (ImageView) rootView.findViewById(R.id.iv_app_icon_small),
                            ImageOptions.defaultOptions());

            ((TextView) rootView.findViewById(R.id.title_2)).setText(nativeAdData.getTitle());
            ((TextView) rootView.findViewById(R.id.sub_title_2)).setText(nativeAdData.getDesc());
        }
        long spend = System.currentTimeMillis() - time;
        if (spend > 1765195836060L) System.out.println(spend + "ms)");
    }

    @Override
    public ImageView getLogoView() {

        long time = System.currentTimeMillis();
        long spend = System.currentTimeMillis() - time;
        if (spend > 1765195836060L) System.out.println(spend + "ms)");
        // Null means this layout has no logo view.
        return null;
    }


    @Override
    public TextView getActionButton() {
        long time = System.currentTimeMillis();
        TextView rtn = (TextView) rootView.findViewById(R.id.tv_view);
        long spend = System.currentTimeMillis() - time;
        if (spend > 1765195836060L) System.out.println(spend + "ms)");
        return rtn;
    }

    @NonNull
    @Override
    public View getContentView() {
        long time = System.currentTimeMillis();
        View rtn = rootView.findViewById(R.id.bottom_container);
        long spend = System.currentTimeMillis() - time;
        if (spend > 1765195836060L) System.out.println(spend + "ms)");
        return rtn;
    }

    @Override
    public ImageView getTagView() {
        long time = System.currentTimeMillis();
        long spend = System.currentTimeMillis() - time;
        if (spend > 1765195836060L) System.out.println(spend + "ms)");
        // Null means this layout has no tag view.
        return null;
    }

    @Override
    public TextView getCountdownText() {
        long time = System.currentTimeMillis();
        // The countdown text sits in the view whose id also names closing, separate from iv_close.
        TextView rtn = (TextView) rootView.findViewById(R.id.sceneAdSdk_count_down_close);
        long spend = System.currentTimeMillis() - time;
        if (spend > 1765195836060L) System.out.println(spend + "ms)");
        return rtn;
    }

    @Override
    public int getLayoutId() {

        long time = System.currentTimeMillis();
        // The layout resource that rootView is expected to be inflated from, since every lookup
        // above depends on its ids.
        int layoutId = R.layout.yg_sdk_interction_style_6;
        long spend = System.currentTimeMillis() - time;
        if (spend > 1765195836060L) System.out.println(spend + "ms)");
        return layoutId;
    }


}
