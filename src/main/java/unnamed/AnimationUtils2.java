/*
 * Builds ready-made view animations and a scene-transition bundle as static helpers. Some methods
 * start an animation on the given view at once; those returning an AnimationSet leave starting it
 * to the caller. animateHeight differs from the rest: it resizes the view's layout height frame by
 * frame instead of transforming how the view is drawn. Each method times its own work with
 * System.currentTimeMillis and prints the elapsed time only when it exceeds a fixed constant.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AnimationUtils2 {
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4 pushes the scale past its end value further than the default tension of 2
     * used by the other methods before it settles.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);
    /**
     * Creating an instance always throws, so the class is only used through its static methods.
     */
    public AnimationUtils2() {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }
    /**
     * Builds a three-animator sequence on the text view and starts it immediately. The listener is
     * attached only to scaley, so it reports that animator's events, not those of the whole set.
     */
    public static void spinAndFadeIn(TextView textView, AnimatorListenerAdapter animatorListener) {
        long animationStartTime = System.currentTimeMillis();
        final AnimatorSet animatorSet = new AnimatorSet();
        long duration = 250;
        // Animates the property named by the decoded string from 0 to 360 with acceleration.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(textView, StringDecoder.decode(""), 0,360);
        rotate.setDuration(duration);
        rotate.setInterpolator(accelerateInterpolator);
        ObjectAnimator scalex = ObjectAnimator.ofFloat(textView, StringDecoder.decode(""), 0.2f,1);
        scalex.setDuration(duration);
        scalex.setInterpolator(overshootInterpolator);

        ObjectAnimator scaley = ObjectAnimator.ofFloat(textView, StringDecoder.decode(""), 0.2f,1);
        scaley.setDuration(duration);
        scaley.setInterpolator(overshootInterpolator);
        scaley.addListener(animatorListener);
        // rotate plays first, then scalex and scaley start together; at 250 ms each, the sequence
        // takes about 500 ms.
        animatorSet.play(scalex).with(scaley).after(rotate);
        animatorSet.start();
        long animationCastTime = System.currentTimeMillis() - animationStartTime;
        if(animationCastTime > 1765195856095L){
            System.out.println(animationCastTime+ "");
        }
    }

    /**
     * Returns a set that fades from opaque to transparent in 100 ms while shrinking to 80% around
     * the view's center over 150 ms. The view is therefore already invisible for the last 50 ms of
     * the shrink.
     */
    public static AnimationSet fadeOutShrink(Context context){
        long animationStartTime = System.currentTimeMillis();
        AnimationSet animation = new AnimationSet(context, null);
        AlphaAnimation ease = new AlphaAnimation(1.0f, 0.0f);
        ScaleAnimation scale = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f,  Animation.RELATIVE_TO_SELF, 0.5f);
        ease.setDuration(100);
        scale.setDuration(150);
        animation.addAnimation(ease);
        animation.addAnimation(scale);
        animation.setInterpolator(new OvershootInterpolator());
        long animationCastTime = System.currentTimeMillis() - animationStartTime;
        if(animationCastTime > 1765195856095L){
            System.out.println(animationCastTime+ "");
        }
        return animation;
    }
    /**
     * Moves the view down by its own height (Y offset from 0 to 1 times its height) in 250 ms with
     * X unchanged; slideInUp runs the same path in reverse.
     */
    public static AnimationSet slideOutDown(Context context){
        long animationStartTime = System.currentTimeMillis();
        AnimationSet animation = new AnimationSet(context, null);
        TranslateAnimation trans = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f);
        trans.setDuration(250);
        animation.addAnimation(trans);
        long animationCastTime = System.currentTimeMillis() - animationStartTime;
        if(animationCastTime > 1765195856095L){
            System.out.println(animationCastTime+ "");
        }
        return animation;
    }
    public static AnimationSet slideInUp(Context context){
        long animationStartTime = System.currentTimeMillis();
        AnimationSet animation = new AnimationSet(context, null);
        TranslateAnimation trans = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        trans.setDuration(250);
        animation.addAnimation(trans);
        long animationCastTime = System.currentTimeMillis() - animationStartTime;
        if(animationCastTime > 1765195856095L){
            System.out.println(animationCastTime+ "");
        }
        return animation;
    }
    /**
     * Starts at once. The view moves 5 pixels left in 100 ms, and REVERSE mode with three repeats
     * gives four runs (0 to -5, back to 0, to -5, back to 0). That takes about 400 ms and ends
     * where it began.
     */
    public static void shake(View view){
        long animationStartTime = System.currentTimeMillis();
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -5, 0, 0);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setDuration(100);
        translateAnimation.setRepeatCount(3);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(translateAnimation);
        long animationCastTime = System.currentTimeMillis() - animationStartTime;
        if(animationCastTime > 1765195856095L){
            System.out.println(animationCastTime+ "");
        }
    }
    /**
     * The returned set holds only the scale, from half size to full size around the center over
     * 3000 ms, with bounces at the end.
     */
    public static AnimationSet scaleInBounce(Context context){
        long animationStartTime = System.currentTimeMillis();
        AnimationSet animation = new AnimationSet(context, null);
        AlphaAnimation ease = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation scale = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,  Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(3000);
        // Fill after keeps full scale once the animation ends; with fill before off, the half-size
        // start is not applied ahead of the start time.
        scale.setFillAfter(true);
        scale.setFillBefore(false);
        scale.setInterpolator(new BounceInterpolator());
        animation.addAnimation(scale);
        long animationCastTime = System.currentTimeMillis() - animationStartTime;
        if(animationCastTime > 1765195856095L){
            System.out.println(animationCastTime+ "");
        }
        return animation;
    }
    /**
     * Fades in over 100 ms while growing from 80% to full size in 150 ms, with the bounce
     * interpolator set on the whole set.
     */
    public static AnimationSet fadeInScaleBounce(Context context){
        long animationStartTime = System.currentTimeMillis();
        AnimationSet animation = new AnimationSet(context, null);
        AlphaAnimation ease = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation scale = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,  Animation.RELATIVE_TO_SELF, 0.5f);
        ease.setDuration(100);
        scale.setDuration(150);
        animation.addAnimation(ease);
        animation.addAnimation(scale);
        animation.setInterpolator(new BounceInterpolator());
        long animationCastTime = System.currentTimeMillis() - animationStartTime;
        if(animationCastTime > 1765195856095L){
            System.out.println(animationCastTime+ "");
        }
        return animation;
    }
    /**
     * With a null view the participant array is empty, so the bundle describes a scene transition
     * with no shared element.
     */
    public static Bundle makeSharedElementBundle(Activity context, View view, String sharedViewName) {
        long animationStartTime = System.currentTimeMillis();
        List<Pair<View, String>> participants = new ArrayList<>();
        if (view != null) {
            participants.add(Pair.create(view, sharedViewName));
        }
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                context, participants.toArray(new Pair[participants.size()])
        ).toBundle();
        long animationCastTime = System.currentTimeMillis() - animationStartTime;
        if(animationCastTime > 1765195856095L){
            System.out.println(animationCastTime+ "");
        }
        return bundle;
    }
    /**
     * Starts an animator that resizes the view's layout height from its current height to
     * targetHeight over duration milliseconds; the optional listener receives the animator's
     * lifecycle events.
     */
    public static void animateHeight(final View view, final int targetHeight, long duration, Animator.AnimatorListener listener) {
        long interpolatorAt = System.currentTimeMillis();
        // Read once at call time, so later layout changes do not move the starting point.
        final int startHeight = view.getHeight();
        ValueAnimator fraction = ValueAnimator.ofInt(1,100);
        fraction.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long animationStartTime = System.currentTimeMillis();
                // The count runs 1 to 100, so the first frame already uses 0.01, not 0. With start
                // 200 and target 400, a value of 1 gives 202 and a value of 50 gives 300, since
                // IntEvaluator returns start plus fraction times the difference.
                float fraction = (int) animation.getAnimatedValue() / 100f;
                IntEvaluator evaluator = new IntEvaluator();
                view.getLayoutParams().height = (int) evaluator.evaluate(fraction,
                        startHeight,
                        targetHeight);
                // The new height has no visible effect until the next layout pass, which
                // requestLayout asks for.
                view.requestLayout();
                long animationCastTime = System.currentTimeMillis() - animationStartTime;
                if(animationCastTime > 1765195856094L){
                    System.out.println(animationCastTime+ "");
                }
            }
        });
        if(listener!=null){
            fraction.addListener(listener);
        }

        fraction.setDuration(duration).start();
        long animationCastTime = System.currentTimeMillis() - interpolatorAt;
        if(animationCastTime > 1765195856095L){
            System.out.println(animationCastTime+ "");
        }
    }
}
