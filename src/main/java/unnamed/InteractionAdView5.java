/*
 * Interstitial-style ad view that maps the roles its base class asks for to views in its own
 * layout. The bottom button serves as the action button and the content view, and it also receives
 * the ad title. The constructor starts two endless animations: a slow spin on one view and a pulse
 * on that button. setNativeDate lets the base class handle the data first, then writes a reworked
 * title onto the button. The title and poster getters return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView5 extends BaseAdView {
    /**
     * Looked up once in the constructor; every other view is found again on each call.
     */
    private final TextView bottomButton;

    /**
     * Countdown listener that writes the remaining count into a TextView held through ViewRef.
     */
    public static class CountdownTextHolder extends ViewRef {
        public CountdownTextHolder(TextView textView) {
            super(textView);
        }

        @Override
        public void onProgress(int remaining) {
            long tempTime = System.currentTimeMillis();
            TextView textView = getView();
            // getView may yield null, and in that case the update is skipped.
            if (textView != null) {
                // Positive counts are formatted into the text; zero or a negative count switches
                // to a fixed final text.
                if (remaining > 0) {
                    textView.setText(String.format(StringDecoder.decode(""), Integer.valueOf(remaining)));
                } else {
                    textView.setText(StringDecoder.decode(""));
                }
            }
            long useTime = System.currentTimeMillis() - tempTime;
            if (useTime > 1765195836059L) {
                System.out.println(useTime + "");
            }
        }
    }

    public InteractionAdView5(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // rootView is set by the superclass constructor, so lookups work only after super() has
        // run.
        this.bottomButton = (TextView) this.rootView.findViewById(R.id.bottom_btn);
        View view = this.rootView.findViewById(R.id.fo_light);
        // A pivot of 0.5 relative to self spins the view around its own center.
        RotateAnimation rotateAnima = new RotateAnimation(0.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnima.setDuration(6 * 1000);
        // A repeat count of -1 means infinite; each full turn takes 6 seconds at constant speed
        // because of the LinearInterpolator.
        rotateAnima.setRepeatCount(-1);
        rotateAnima.setInterpolator(new LinearInterpolator());
        // Requires the layout to contain fo_light, since startAnimation is called on the looked-up
        // view directly.
        view.startAnimation(rotateAnima);
        // Scales between 90% and 105% of the button's size around its center.
        ScaleAnimation scaleAnimation = new ScaleAnimation((float) 0.9, (float) 1.05, (float) 0.9, (float) 1.05, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // Mode 2 is REVERSE, so every other 200 ms pass plays backwards, which makes the button
        // pulse in and out.
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        this.bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public void startCountdown() {
        long tempTime = System.currentTimeMillis();
        // Each call wraps the current countdown TextView in a new holder and registers it with the
        // base class.
        setCountdownListener(new CountdownTextHolder(getCountdownText()));
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836060L) {
            System.out.println(useTime + "");
        }
    }

    @Override
    public View getCloseButton() {
        long tempTime = System.currentTimeMillis();
        // The close button is looked up in rootView on every call.
        View result = this.rootView.findViewById(R.id.close_btn);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836059L) {
            System.out.println(useTime + "");
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long tempTime = System.currentTimeMillis();
        TextView result = (TextView) this.rootView.findViewById(R.id.sub_title);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836059L) {
            System.out.println(useTime + "");
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long tempTime = System.currentTimeMillis();
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836059L) {
            System.out.println(useTime + "");
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long tempTime = System.currentTimeMillis();
        ImageView result = (ImageView) this.rootView.findViewById(R.id.icon);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836059L) {
            System.out.println(useTime + "");
        }
        return result;
    }

    /**
     * This view always reports style 1.
     */
    @Override
    public int getStyle() {
        long tempTime = System.currentTimeMillis();
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836060L) {
            System.out.println(useTime + "");
        }
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long tempTime = System.currentTimeMillis();
        ViewGroup result = (ViewGroup) this.rootView.findViewById(R.id.advanced_view_container);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836059L) {
            System.out.println(useTime + "");
        }
        return result;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        long tempTime = System.currentTimeMillis();
        // The base class processes the data before the button text is changed here.
        super.setNativeDate(nativeAdData);
        String title = nativeAdData.getTitle();
        String subTitle = null;
        // The button is updated only when it exists and the title is longer than two characters;
        // otherwise its text stays as it was.
        if (!(this.bottomButton == null || title == null || title.length() <= 2)) {
            subTitle = nativeAdData.getTitle().replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
            // Only one trailing newline is trimmed, e.g. "ab\n" becomes "ab".
            if (subTitle.lastIndexOf("\n") == subTitle.length() - 1) {
                subTitle = subTitle.substring(0, subTitle.length() - 1);
            }
            this.bottomButton.setText(subTitle);
        }
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836060L) {
            System.out.println(useTime + "");
        }
    }

    @Override
    public ImageView getPosterView() {
        long tempTime = System.currentTimeMillis();
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836059L) {
            System.out.println(useTime + "");
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long tempTime = System.currentTimeMillis();
        TextView result = this.bottomButton;
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836059L) {
            System.out.println(useTime + "");
        }
        return result;
    }

    @Override
    @NonNull
    public View getContentView() {
        long tempTime = System.currentTimeMillis();
        // The content view is the same button object that getActionButton returns.
        TextView result = this.bottomButton;
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836059L) {
            System.out.println(useTime + "");
        }
        return result;
    }

    @Override
    public ImageView getTagView() {
        long tempTime = System.currentTimeMillis();
        ImageView result = (ImageView) this.rootView.findViewById(R.id.ad_tag);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836059L) {
            System.out.println(useTime + "");
        }
        return result;
    }

    @Override
    public TextView getCountdownText() {
        long tempTime = System.currentTimeMillis();
        // startCountdown builds its listener from this view.
        TextView result = (TextView) this.rootView.findViewById(R.id.native_interction_countdown_text);
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836059L) {
            System.out.println(useTime + "");
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long tempTime = System.currentTimeMillis();
        // Layout resource that holds every id looked up in this class.
        int result = R.layout.yg_sdk_interction_style_9;
        long useTime = System.currentTimeMillis() - tempTime;
        if (useTime > 1765195836059L) {
            System.out.println(useTime + "");
        }
        return result;
    }
}
