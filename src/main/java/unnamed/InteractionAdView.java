/*
 * Binds an interaction-style ad layout to the view accessors that BaseAdView declares. Most
 * getters look up a child of rootView by id, while the title, icon and logo getters return null
 * and getStyle returns 1. The constructor fetches the bottom button once, keeps it in a field and
 * starts an endless pulsing scale animation on it. setNativeDate later writes the ad title onto
 * that same button. Every method carries the same timing block, which prints the elapsed
 * milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView extends BaseAdView {

    /**
     * Looked up once in the constructor. It is both the animated button and the view that
     * getContentView returns, and getActionButton finds the same id again.
     */
    private final TextView bottomButton;

    public InteractionAdView(Context context, ViewGroup parent) {
        super(context, parent);
        // rootView must already be usable when super returns, because it is searched directly
        // here.
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        // Scales from 90% to 100% of the view's size around its centre (pivot 0.5, 0.5 relative to
        // itself), so the button grows and shrinks in place.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.9f, 1f,
                0.9f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // REVERSE with INFINITE repeats makes successive 200 ms passes alternate direction, 0.9 to
        // 1.0 and then back to 0.9. That gives a 400 ms pulse cycle that never ends.
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200L);
        // setAnimation only attaches the animation to the view; start() is what runs it.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View result = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836054L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public TextView getSubTitleView() {
        long start = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.sceneadsdk_sub_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836054L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836054L) {
            System.out.println(elapsed + "ms)");
        }
        // This layout has no separate title view. The ad title goes onto bottomButton in
        // setNativeDate instead.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836054L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public int getStyle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836054L) {
            System.out.println(elapsed + "ms)");
        }
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup result = rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836054L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        long start = System.currentTimeMillis();
        // The base class binds the shared fields first. Only a non-null nativeAdData then has its
        // title copied onto the button, so null leaves the button text unchanged.
        super.setNativeDate(nativeAdData);
        if (nativeAdData != null) {
            bottomButton.setText(nativeAdData.getTitle());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836054L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836054L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        // Same id as bottomButton, so this returns that button through a fresh lookup.
        TextView result = rootView.findViewById(R.id.bottom_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836054L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @NonNull
    @Override
    public View getContentView() {
        long start = System.currentTimeMillis();
        // Returns the button rather than rootView, so the content view for this style is the
        // pulsing button itself.
        View result = bottomButton;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836054L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836054L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public TextView getCountdownText() {
        long start = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836054L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout whose ids (bottom_btn, close_btn, ad_tag and the others) the lookups above
        // expect to find in rootView.
        int result = R.layout.yg_sdk_interction_style_11;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195836054L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
