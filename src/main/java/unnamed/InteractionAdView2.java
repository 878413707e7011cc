/*
 * Binds an interstitial native ad layout, yg_sdk_interction_style_5. After the base constructor
 * returns, the inherited rootView is used to start an endless spin on the background light and an
 * endless pulse on the action button. The accessors give the base class the views it fills, and
 * return null for the title and the logo. setNativeDate rewrites the button label after the base
 * class has done its own binding. startCountdown attaches a CountdownUpdater, which writes each
 * progress tick into the countdown text and hides that text once progress goes negative.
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

/**
 * 插屏1布局
 *
 */

public class InteractionAdView2 extends BaseAdView {

    private TextView adButton;

    public InteractionAdView2(Context context, ViewGroup container) {
        super(context, container);
        // The light background is optional in the layout, so if the view is missing the spin is
        // skipped.
        View b = rootView.findViewById(R.id.light_bg);
        if (b != null) {
            // A full turn about the view's own centre. With 3000 ms per turn, a repeat count of -1
            // (infinite) and a linear interpolator, the spin is steady and endless.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            b.startAnimation(rotateAnimation);
        }
        adButton = rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Pulses from 70% to 105% size about the centre. With REVERSE and INFINITE, each 200
            // ms leg grows and then shrinks, so one full pulse takes 400 ms, eased at both ends.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7F, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation; the start() call on the next line sets it
            // running.
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public int getStyle() {
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.ad_des);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeDate) {
        super.setNativeDate(nativeDate);
        String buttonText = nativeDate.getButtonText();
        // If the button is missing, or the label has two characters or fewer, the button keeps
        // whatever text the base binding set.
        if (adButton != null && buttonText != null && buttonText.length() > 2) {
            // Rewrites the label using a decoded pattern and replacement, then drops one trailing
            // newline. For example, a result of "Install\n" is shown as "Install".
            buttonText = nativeDate.getButtonText().replaceAll(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            if (buttonText.lastIndexOf("\n") == buttonText.length() - 1) {
                buttonText = buttonText.substring(0, buttonText.length() - 1);
            }
            adButton.setText(buttonText);
        }
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public TextView getActionButton() {
        return adButton;
    }

    @Override
    @NonNull
    public View getContentView() {
        return adButton;
    }

    @Override
    public ImageView getTagView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView getCountdownText() {
        return rootView.findViewById(R.id.countdown_tv);
    }

    @Override
    public void startCountdown() {
        // Each call installs a fresh updater bound to the countdown_tv view as it is found at that
        // moment.
        setCountdownListener(new CountdownUpdater(getCountdownText()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_5;
    }

    /**
     * Progress listener that writes the remaining count into a TextView held through ViewRef.
     */
    public static class CountdownUpdater extends ViewRef {

        public CountdownUpdater(TextView view) {
            super(view);
        }

        @Override
        public void onProgress(int intProgress) {
            TextView countdownView = getView();
            if (countdownView != null) {
                // The count is formatted into a decoded template and then parsed as HTML, so the
                // template can carry markup.
                countdownView.setText(Html.fromHtml(String.format(StringDecoder.decode(""), intProgress)));
            }
            // A negative value marks the end: the text is still set for that tick, and then the
            // view is hidden.
            if (intProgress < 0) {
                ViewVisibilityUtil.hideView(countdownView);
            }
        }
    }
}
