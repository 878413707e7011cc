/*
 * Supplies the single-image news layout to NativeAdBaseView. Each override either looks up a view
 * by id in rootView, returns rootView itself, or returns null for a slot this layout does not
 * have. getLayoutId names the layout resource, so the id lookups only find views when rootView
 * holds that layout. initRender connects image rendering to the banner container by attaching a
 * BannerImageRender built over getBannerContainer.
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
 * 单图新闻样式的原生广告视图
 */
public class NewsAdView extends NativeAdBaseView {

    /**
     * @param context     上下文
     * @param adContainer 子容器
     */
    public NewsAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        // The close control is whatever view carries the close_btn id in this layout; findViewById
        // gives null if the id is absent.
        View view = rootView.findViewById(R.id.close_btn);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836067L) {
            System.out.println(diff + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        // The news_title view fills the description slot, so headline text reaches the layout
        // through this method while getTitleView yields null.
        TextView view = rootView.findViewById(R.id.news_title);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836067L) {
            System.out.println(diff + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836067L) {
            System.out.println(diff + "ms)");
        }
        // This layout has no separate title view, so callers get null and must handle it.
        return null;
    }

    @Override
    public void initRender() {
        long start = System.currentTimeMillis();
        // getBannerContainer is evaluated once here, so the renderer is bound to the
        // news_single_img group present at this call.
        setRenderListener(new BannerImageRender(getBannerContainer(), true));
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836067L) {
            System.out.println(diff + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Banner images are placed into the news_single_img group of the layout.
        ViewGroup swipeLayout = rootView.findViewById(R.id.news_single_img);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836067L) {
            System.out.println(diff + "ms)");
        }
        return swipeLayout;
    }

    @Override
    public ImageView getPosterView() {
        long start = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836067L) {
            System.out.println(diff + "ms)");
        }
        // No poster ImageView exists in this style.
        return null;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836067L) {
            System.out.println(diff + "ms)");
        }
        // No action button exists in this style; null is returned.
        return null;
    }

    @NonNull
    @Override
    public View getContentView() {
        long start = System.currentTimeMillis();
        // The whole inflated root is the content view, and the @NonNull contract rests on rootView
        // being set.
        View view = rootView;
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836067L) {
            System.out.println(diff + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836067L) {
            System.out.println(diff + "ms)");
        }
        // This style has no ad tag view.
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The resource every id lookup above depends on.
        int layout = R.layout.yg_sdk_native_ad_style_23;
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836067L) {
            System.out.println(diff + "ms)");
        }
        return layout;
    }

}
