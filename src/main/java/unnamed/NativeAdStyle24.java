/*
 * An ad view style whose getLayoutId names a fixed layout resource and whose view accessors read
 * from the inherited rootView. Only two accessors return real views: the icon, looked up by id in
 * rootView, and the content view, which is rootView itself. Every other accessor returns null, so
 * this style has no close button, title, subtitle, logo, action button, tag or banner container.
 * Callers of these getters must accept null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle24 extends NativeAdBaseView {

    public NativeAdStyle24(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * This style has no close button, so null is always returned.
     */
    @Override
    public View getCloseButton() {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836067L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    @Override
    public TextView getSubTitleView() {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836067L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836067L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        final long startTime = System.currentTimeMillis();
        // The lookup runs on every call; findViewById returns null if rootView has no view with
        // this id.
        ImageView view = rootView.findViewById(R.id.iv_ad_icon);
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836067L) {
            System.out.println(costTime + "ms)");
        }
        return view;
    }

    @Override
    public void adjustStatusBarHeight() {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836067L) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836067L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getLogoView() {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836067L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836067L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getContentView() {
        final long startTime = System.currentTimeMillis();
        // The whole root view serves as the content area; the @NonNull promise holds only while
        // the inherited rootView is non-null.
        ViewGroup view = rootView;
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836067L) {
            System.out.println(costTime + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836067L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    /**
     * Names the layout resource for this style; the icon id looked up in getIconView is expected
     * to exist in it.
     */
    @Override
    public int getLayoutId() {
        final long startTime = System.currentTimeMillis();
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836067L) {
            System.out.println(costTime + "ms)");
        }
        return R.layout.yg_sdk_native_ad_style_24;
    }
}
