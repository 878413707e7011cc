/*
 * Binds an interaction-ad layout to the view slots that BaseAdView asks for, looking each slot up
 * by id in the root view. The constructor starts two endless animations: a spinning light
 * background and a pulsing action button. The button is kept in a field and returned as the
 * content view. The countdown slot is wired to a CountdownTask that rewrites its text on each tick
 * and hides it once the count goes negative. Title, icon and logo slots return null because this
 * layout supplies none.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView3 extends BaseAdView {

    /**
     * Set once in the constructor and returned by getContentView, so both refer to the same
     * animated button.
     */
    private TextView adButton;

    public InteractionAdView3(Context context, ViewGroup rootView) {
        super(context, rootView);

        // Each animation is skipped when its view is absent from the layout, so a layout without
        // these ids still builds.
        View lightBg = rootView.findViewById(R.id.light_bg);
        if (lightBg != null) {
            // One full turn about the view's own centre every 3000 ms, repeating forever at
            // constant speed because of the linear interpolator.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(rotateAnimation);
        }

        adButton = rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales from 70% to 105% about the centre in 200 ms, then REVERSE plays it back,
            // giving a continuous pulse.
            ScaleAnimation scaleAnim = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim.setRepeatMode(Animation.REVERSE);
            scaleAnim.setRepeatCount(Animation.INFINITE);
            scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnim.setDuration(200);
            // setAnimation only attaches the animation; the start call that follows is what begins
            // it.
            adButton.setAnimation(scaleAnim);
            scaleAnim.start();
        }
    }

    @Override
    public void startCountdown() {
        long start = System.currentTimeMillis();
        // Wraps the countdown TextView in a CountdownTask and registers it, so countdown ticks
        // reach CountdownTask.onProgress.
        setCountdownListener(new CountdownTask(getCountdownText()));
        long end = System.currentTimeMillis();
        if (end - start > 1765195836058L) {
            System.out.println((end - start) + "");
        }
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View closeBtn = rootView.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        if (end - start > 1765195836058L) {
            System.out.println((end - start) + "");
        }
        return closeBtn;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        // The description slot is the ad_des view, despite the local variable's name.
        TextView adButton = rootView.findViewById(R.id.ad_des);
        long end = System.currentTimeMillis();
        if (end - start > 1765195836058L) {
            System.out.println((end - start) + "");
        }
        return adButton;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1765195836058L) {
            System.out.println((end - start) + "");
        }
        // This layout has no title view; callers get null.
        return null;
    }

    @Override
    public int getStyle() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1765195836058L) {
            System.out.println((end - start) + "");
        }
        // Returns the fixed style number 1 for this layout.
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup adView2 = rootView.findViewById(R.id.banner_container);
        long end = System.currentTimeMillis();
        if (end - start > 1765195836058L) {
            System.out.println((end - start) + "");
        }
        return adView2;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1765195836058L) {
            System.out.println((end - start) + "");
        }
        return null;
    }

    @Override
    public TextView getLogoView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1765195836058L) {
            System.out.println((end - start) + "");
        }
        return null;
    }

    @NonNull
    @Override
    public View getContentView() {
        long start = System.currentTimeMillis();
        TextView actionButton2 = adButton;
        long end = System.currentTimeMillis();
        if (end - start > 1765195836058L) {
            System.out.println((end - start) + "");
        }
        // Returns the button found in the constructor rather than looking it up again.
        return actionButton2;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        ImageView adTagView = rootView.findViewById(R.id.native_interction_ad_tag);
        long end = System.currentTimeMillis();
        if (end - start > 1765195836058L) {
            System.out.println((end - start) + "");
        }
        return adTagView;
    }

    @Override
    public TextView getCountdownText() {
        long start = System.currentTimeMillis();
        TextView adLabel = rootView.findViewById(R.id.countdown_tv);
        long end = System.currentTimeMillis();
        if (end - start > 1765195836058L) {
            System.out.println((end - start) + "");
        }
        return adLabel;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int yg_sdk_interction_style_7 = R.layout.yg_sdk_interction_style_7;
        long end = System.currentTimeMillis();
        if (end - start > 1765195836058L) {
            System.out.println((end - start) + "");
        }
        // Supplies the layout resource that this class's id lookups are written against.
        return yg_sdk_interction_style_7;
    }

    /**
     * Holds the countdown TextView through ViewRef; getView can return null, which onProgress
     * checks before setting text.
     */
    public static class CountdownTask extends ViewRef {

        public CountdownTask(TextView view) {
            super(view);
        }

        @Override
        public void onProgress(int left) {
            long start = System.currentTimeMillis();
            TextView countdownView = getView();
            if (countdownView != null) {
                // Formats the remaining count into a decoded template and renders the result as
                // HTML.
                countdownView.setText(Html.fromHtml(String.format(StringDecoder.decode(""), left)));
            }
            // A negative count ends the countdown display by hiding the view; zero is still shown.
            if (left < 0) {
                ViewVisibilityUtil.hideView(countdownView);
            }
            long end = System.currentTimeMillis();
            if (end - start > 1765195836058L) {
                System.out.println((end - start) + "");
            }
        }
    }
}
