/*
 * Interactive ad view built on the yg_sdk_interction_style_12 layout. The constructor starts a
 * pulsing scale animation on the bottom button. The overrides give BaseAdView the views it asks
 * for, and return null where this layout has none. startCountdown installs a CountdownHandler
 * bound to the countdown text. When progress drops to zero or below, the handler hides the
 * countdown title row and shows the scene title image. setNativeDate also copies the ad's button
 * text onto the bottom button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * The field initializers run only after the BaseAdView constructor returns, so they depend on
 * rootView already being set at that point.
 */
public class SceneInteractionView extends BaseAdView{

    /**
     * 底部点击按钮
     */
    private TextView bottomButton = rootView.findViewById(R.id.bottom_btn);
    /**
     * 顶部倒计时布局，倒计时结束后隐藏
     */
    private LinearLayout countdownTitleLayout = rootView.findViewById(R.id.ll_countdown_title);
    /**
     * This image takes the place of the countdown title row once the countdown ends.
     */
    private ImageView sceneTitleImage = rootView.findViewById(R.id.scene_title_iv);


    public SceneInteractionView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // 底部按钮循环缩放动画
        Animation animation = new ScaleAnimation(0.9f, 1f
                , 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        // With REVERSE and INFINITE, the button scales from 0.9 up to 1 and back again without
        // end, pivoting on its own centre.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each direction takes 200 ms, so one full grow-and-shrink pulse lasts 400 ms.
        animation.setDuration(200);
        bottomButton.setAnimation(animation);
        // Attaching the animation alone does not start it, so it is started right here in the
        // constructor.
        animation.start();
    }

    /**
     * The handler captures the countdown TextView found at the time of this call, and later
     * progress callbacks update that same view.
     */
    @Override
    public void startCountdown() {
        long start = System.currentTimeMillis();
        // 设置广告计时器
        setCountdownListener(new CountdownHandler(getCountdownText()));
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        // The sceneadsdk_sub_title view fills the description slot.
        TextView view = rootView.findViewById(R.id.sceneadsdk_sub_title);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        return null;
    }

    @Override
    public int getStyle() {
        long start = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        // This view always reports style 1.
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Banner content goes into the advanced_view_container group.
        ViewGroup viewGroup = rootView.findViewById(R.id.advanced_view_container);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        return viewGroup;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        long start = System.currentTimeMillis();
        // The base class handles the data first, null included. Only non-null data then sets the
        // button text.
        super.setNativeDate(nativeAdData);
        if (nativeAdData != null) {
            bottomButton.setText(nativeAdData.getButtonText());
        }
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
    }

    @Override
    public ImageView getPosterView() {
        long start = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        // This looks up the same bottom_btn view that the bottomButton field already holds.
        TextView view = rootView.findViewById(R.id.bottom_btn);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        return view;
    }

    @NonNull
    @Override
    public View getContentView() {
        long start = System.currentTimeMillis();
        // Unlike NewsAdView, which hands back its whole root, this view uses only the bottom
        // button as its content view.
        View view = bottomButton;
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        // The ad tag image is the view with id ad_tag.
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        return view;
    }

    @Override
    public TextView getCountdownText() {
        long start = System.currentTimeMillis();
        // This is the text view that CountdownHandler writes the remaining count into.
        TextView textView = rootView.findViewById(R.id.native_interction_countdown_text);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        return textView;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layout = R.layout.yg_sdk_interction_style_12;
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        return layout;
    }

    /**
     * Static accessor for another instance's private field. CountdownHandler uses it to reach the
     * title row of its enclosing view.
     */
    public static LinearLayout getCountdownTitleLayout(SceneInteractionView sceneInteractionView)
    {
        long start = System.currentTimeMillis();
        LinearLayout layout = sceneInteractionView.countdownTitleLayout;
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        return layout;
    }

    public static ImageView getSceneTitleImage(SceneInteractionView sceneInteractionView)
    {
        long start = System.currentTimeMillis();
        ImageView image = sceneInteractionView.sceneTitleImage;
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836055L) {
            System.out.println(diff+"");
        }
        return image;
    }

    /**
     * The class is non-static so it can pass SceneInteractionView.this to the accessors. The
     * TextView is held through ViewRef and read back with getView.
     */
    public class CountdownHandler extends ViewRef {

        public CountdownHandler(TextView referent) {
            super(referent);
        }

        @Override
        public void onProgress(int progress) {
            long start = System.currentTimeMillis();
            TextView textView = getView();
            // If getView yields null, the whole callback does nothing, including the switch to the
            // title image.
            if (textView != null) {
                if (progress > 0) {
                    // The decoded format string receives progress as its only argument. For
                    // example, progress 3 rewrites the text with 3.
                    textView.setText(String.format(StringDecoder.decode("")
                            , progress));
                } else {
                    // At progress 0 or below, the countdown row is set to GONE, which also
                    // releases its layout space, and the scene title image becomes visible.
                    getCountdownTitleLayout(SceneInteractionView.this)
                            .setVisibility(View.GONE);
                    getSceneTitleImage(SceneInteractionView.this)
                            .setVisibility(View.VISIBLE);
                }
            }
            long diff = System.currentTimeMillis() - start;
            if (diff > 1765195836054L) {
                System.out.println(diff+"");
            }
        }
    }

}
