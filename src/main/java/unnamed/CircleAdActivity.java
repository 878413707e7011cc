/*
 * Builds a splash-style native ad view with a circular countdown that closes the ad. setNativeDate
 * finds the progress ring, close button and background image in rootView and sets the button's
 * margins from the ring's stroke width. It then builds a three-second animator that fills the ring
 * and clicks the close button when it ends. showSplashLayout makes the content layout visible and
 * posts updateBgScale, which shows the background only on screens taller than 16:9 and then starts
 * the animator. initRender installs an image renderer that also paints a blurred copy of the
 * banner behind the content, or hides the background when blurring fails.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class CircleAdActivity extends NativeAdBaseView {
    private ImageView bgImage;
    private View closeButton;
    /**
     * Created in setNativeDate, started from updateBgScale and released by cancelAnimator, which
     * sets it to null so later calls to either method skip it.
     */
    private ValueAnimator animator;
    private CircleProgressView2 progressView;

    public CircleAdActivity(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }


    /**
     * Static accessor through which the anonymous listeners below read progressView; it returns
     * the field as it stands, so null before setNativeDate has run.
     */
    public static CircleProgressView2 getProgressView(CircleAdActivity yGCircleAdvs) {
        long j1 = System.currentTimeMillis();
        CircleProgressView2 circleProgressView2 = yGCircleAdvs.progressView;
        long j2 = System.currentTimeMillis() - j1;
        if (j2 > 1765195836076L) {
            System.out.println(j2 + "");
        }
        return circleProgressView2;
    }

    /**
     * Same accessor pattern for bgImage, used by the renderer created in initRender.
     */
    public static ImageView getBgImage(CircleAdActivity yGCircleAdvs) {
        long j2 = System.currentTimeMillis();
        ImageView imageView = yGCircleAdvs.bgImage;
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
        return imageView;
    }

    /**
     * Same accessor pattern for closeButton, used by the animator's end callback.
     */
    public static View getCloseButton(CircleAdActivity yGCircleAdvs) {
        long j3 = System.currentTimeMillis();
        View view = yGCircleAdvs.closeButton;
        long j2 = System.currentTimeMillis() - j3;
        if (j2 > 1765195836076L) {
            System.out.println(j2 + "");
        }
        return view;
    }

    @Override
    public View getRootView() {
        long j2 = System.currentTimeMillis();
        View view = closeButton;
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long j2 = System.currentTimeMillis();
        // Like the other id lookups here, this searches rootView on every call, so rootView must
        // already be inflated.
        TextView findViewById = rootView.findViewById(R.id.ad_subtitle);
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
        return findViewById;
    }

    @Override
    public TextView getTitleView() {
        long j2 = System.currentTimeMillis();
        TextView findViewById = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
        return findViewById;
    }

    public void cancelAnimator() {
        long j2 = System.currentTimeMillis();
        if (animator != null) {
            // Listeners are removed before cancel because cancelling a running animator also
            // delivers onAnimationEnd, which would click the close button; with them gone,
            // cancelling stops the countdown without closing the ad.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
    }

    @Override
    public ImageView getIconView() {
        long j2 = System.currentTimeMillis();
        ImageView findViewById = rootView.findViewById(R.id.ad_icon);
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
        return findViewById;
    }

    @Override
    public void initRender() {
        long j2 = System.currentTimeMillis();
        // The renderer draws into the fl_ad_img container; its showBitmap override lets the base
        // class show the banner first, then reuses the same bitmap as the background source.
        BannerImageRender bannerImageRender = new BannerImageRender(getBannerContainer()) {
            @Override
            public void showBitmap(Bitmap bitmap, ImageView imageView) {
                long j2 = System.currentTimeMillis();
                super.showBitmap(bitmap, imageView);
                // blurBitmap returns null when any step throws, and the background image is hidden
                // in that case.
                Bitmap blurBitmap = blurBitmap(imageView.getContext(), bitmap);
                if (blurBitmap != null) {
                    getBgImage(CircleAdActivity.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    getBgImage(CircleAdActivity.this).setImageBitmap(blurBitmap);
                } else {
                    ViewVisibilityUtil.hideView(getBgImage(CircleAdActivity.this));
                }
                long j3 = System.currentTimeMillis() - j2;
                if (j3 > 1765195836074L) {
                    System.out.println(j3 + "");
                }
            }
        };
        bannerImageRender.setImageStyle(1);
        setRenderListener(bannerImageRender);
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long j2 = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
        return viewGroup;
    }

    /**
     * Relies on measured sizes, which is why showSplashLayout posts it rather than calling it
     * directly.
     */
    public void updateBgScale() {
        long j2 = System.currentTimeMillis();
        if (rootView != null) {
            // The 1.0f forces float division. Example: a 1080x2340 root gives 2.17 > 1.78, so the
            // background shows; 1080x1920 gives exactly 16/9, which is not greater, so it is
            // hidden. A zero width with nonzero height gives infinity and shows it; 0x0 gives NaN
            // and hides it.
            if ((rootView.getMeasuredHeight() * 1.0f) / rootView.getMeasuredWidth() > (16f / 9)) {
                ViewVisibilityUtil.showView(bgImage);
            } else {
                ViewVisibilityUtil.hideView(bgImage);
            }
        }
        // The countdown starts here, after the layout is visible, not when the animator is built;
        // a null animator after cancelAnimator means nothing restarts.
        if (animator != null) {
            animator.start();
        }
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
    }

    /**
     * Makes the content layout visible, then queues updateBgScale on the banner container so it
     * runs on a later turn of the UI thread, when the newly visible views can have measured sizes.
     */
    public void showSplashLayout() {
        long j2 = System.currentTimeMillis();
        final ViewGroup bannerContainer = getBannerContainer();
        rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                long j2 = System.currentTimeMillis();
                updateBgScale();
                long j3 = System.currentTimeMillis() - j2;
                if (j3 > 1765195836075L) {
                    System.out.println(j3 + "");
                }
            }
        });
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        long j2 = System.currentTimeMillis();
        // These lookups come first because the steps below dereference progressView and
        // closeButton; a layout lacking either id fails with a NullPointerException here.
        progressView = rootView.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = rootView.findViewById(R.id.close_btn);
        bgImage = rootView.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);

        Context context = progressView.getContext();
        int width = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(width);

        ViewGroup.LayoutParams mLayoutParams = closeButton.getLayoutParams();
        if (mLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Each margin is half the ring stroke width, truncated: a 5 px stroke gives (int) 2.5
            // = 2 px on all four sides, so the button sits inside the ring.
            int padding = (int) (width / 2f);
            ((ViewGroup.MarginLayoutParams) mLayoutParams).setMargins(padding, padding, padding, padding);
            closeButton.setLayoutParams(mLayoutParams);
        }

        // Runs 0 to 1 over three seconds; every frame passes the fraction to the ring, and the end
        // callback clicks the close button, so an uncancelled run closes the ad by itself.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long j2 = System.currentTimeMillis();
                float progress = (float) animation.getAnimatedValue();
                getProgressView(CircleAdActivity.this).updateProcess(progress);
                long j3 = System.currentTimeMillis() - j2;
                if (j3 > 1765195836075L) {
                    System.out.println(j3 + "");
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                long j = System.currentTimeMillis();
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1765195836075L) {
                    System.out.println(j2 + "");
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                long j2 = System.currentTimeMillis();
                getCloseButton(CircleAdActivity.this).performClick();
                long j3 = System.currentTimeMillis() - j2;
                if (j3 > 1765195836075L) {
                    System.out.println(j3 + "");
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                long j = System.currentTimeMillis();
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1765195836075L) {
                    System.out.println(j2 + "");
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                long j = System.currentTimeMillis();
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1765195836075L) {
                    System.out.println(j2 + "");
                }
            }
        });
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));
        // The animator is fully built before it is handed to progressView, and showSplashLayout
        // comes last so the posted updateBgScale finds it ready to start.
        super.setNativeDate(nativeAdData);
        progressView.setAnimator(animator);
        showSplashLayout();
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
    }

    /**
     * Blurs the input into a new ARGB_8888 bitmap of the same size using RenderScript's intrinsic
     * blur at radius 5, then paints an overlay colour over the result. Any exception, including a
     * null input or a failed colour parse, yields null; the RenderScript context is destroyed in
     * finally on both paths.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        long j2 = System.currentTimeMillis();
        RenderScript rs = null;
        Bitmap outputBitmap = null;
        try {
            outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            float radius = 5f;
            // The application context is used so the RenderScript context does not hold the view's
            // context.
            rs = RenderScript.create(context.getApplicationContext());

            Allocation overlayAlloc = Allocation.createFromBitmap(rs, bitmap);
            Allocation outAlloc = Allocation.createFromBitmap(rs, outputBitmap);

            // U8_4 is the element for four 8-bit channels, matching the ARGB_8888 output
            // allocation.
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setRadius(radius);
            blur.setInput(overlayAlloc);

            blur.forEach(outAlloc);
            // forEach writes only into the allocation; copyTo moves the blurred pixels back into
            // outputBitmap before the canvas draws over it.
            outAlloc.copyTo(outputBitmap);

            Canvas canvas = new Canvas(outputBitmap);
            canvas.drawColor(Color.parseColor(StringDecoder.decode("")));
        } catch (Exception ignore) {
            return null;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
            long j3 = System.currentTimeMillis() - j2;
            if (j3 > 1765195836076L) {
                System.out.println(j3 + "");
            }
        }

        return outputBitmap;
    }

    @Override
    public ImageView getPosterView() {
        long j = System.currentTimeMillis();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1765195836076L) {
            System.out.println(j2 + "");
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long j2 = System.currentTimeMillis();
        TextView findViewById = rootView.findViewById(R.id.default_btn);
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
        return findViewById;
    }

    @NonNull
    @Override
    public View getContentView() {
        long j2 = System.currentTimeMillis();
        View findViewById = rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
        return findViewById;
    }

    @Override
    public ImageView getTagView() {
        long j2 = System.currentTimeMillis();
        ImageView findViewById = rootView.findViewById(R.id.ad_tag);
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        long j2 = System.currentTimeMillis();
        int i = R.layout.yg_sdk_splash_style_layout_1;
        long j3 = System.currentTimeMillis() - j2;
        if (j3 > 1765195836076L) {
            System.out.println(j3 + "");
        }
        return i;
    }


}
