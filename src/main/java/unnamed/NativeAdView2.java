/*
 * Adapts a native ad layout to the NativeAdBaseView accessors. The icon and close button are found
 * by id in rootView, and rootView itself serves as both the banner container and the content view.
 * The title, description, action button, tag and poster getters return null. initRender does no
 * work besides timing, and getLayoutId names the layout resource that the id lookups rely on. Each
 * method wraps its work in the same check, which prints elapsed milliseconds only above a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdView2 extends NativeAdBaseView {

    public NativeAdView2(Context context, ViewGroup adContainer) {
        // The base class supplies the rootView that every lookup below searches.
        super(context, adContainer);
    }

    @Override
    public void initRender() {
        // This style has nothing extra to render, so only the timing check runs.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836067L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // findViewById returns null if the layout from getLayoutId has no view with this id.
        ImageView result = rootView.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836067L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836067L) {
            System.out.println(elapsed + "ms)");
        }
        // Returns null because this layout exposes no title view. The description, action button,
        // tag and poster getters below do the same.
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836067L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The same object that getContentView returns, so the container and the content are one
        // view.
        ViewGroup result = rootView;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836067L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836067L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View result = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836067L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @NonNull
    @Override
    public View getContentView() {
        long start = System.currentTimeMillis();
        View result = rootView;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836067L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836067L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getPosterView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836067L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Its views must include iv_ad_icon and close_btn for the two id lookups above to succeed.
        int result = R.layout.yg_sdk_native_ad_style_22;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836067L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
