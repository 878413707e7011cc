/*
 * Installs window-insets listeners on views and turns the insets into padding. The applyInsets
 * methods wrap an InsetsApplier in a compat listener that acts only on views with
 * fitsSystemWindows set. setWindowInsetsListener then wraps that in a platform listener. Below API
 * 30 the wrapper also forwards each raw dispatch to the callback stored under the
 * tag_window_insets_animation_callback tag, skips repeated identical insets and asks for insets to
 * be applied again. adjustInsetsForLayout picks, from the layout parameters, which sides of the
 * insets a view keeps.
 */
package unnamed;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.qmuiteam.qmui.R;

public class WindowInsetsHelper {

    /**
     * Installed by consumeWindowInsets so that the view's children receive no insets.
     */
    private static final OnApplyWindowInsetsListener CONSUMING_LISTENER =
            new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(
                        View v, WindowInsetsCompat insets) {
                    // We consume all insets
                    return WindowInsetsCompat.CONSUMED;
                }
            };

    /**
     * Hands insets on untouched; resetWindowInsets installs it to undo an earlier padding or
     * consuming listener.
     */
    private static final OnApplyWindowInsetsListener PASS_THROUGH_LISTENER =
            new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(
                        View v, WindowInsetsCompat insets) {
                    return insets;
                }
            };

    /**
     * Looks up the callback stored in the view's tag and calls it with the raw insets; if no
     * callback is stored, nothing happens.
     */
    private static void dispatchInsetsToCallback(
            @NonNull WindowInsets insets,
            @NonNull View view) {
        View.OnApplyWindowInsetsListener insetsAnimCb = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if(insetsAnimCb != null){
            insetsAnimCb.onApplyWindowInsets(view,insets);
        }
    }

    /**
     * 将 insets 转发给 view 上保存的 insets 动画回调
     */
    public static void dispatchInsets(WindowInsets insets, View view) {
        dispatchInsetsToCallback(insets, view);
    }


    /**
     * Below API 30 the listener is also kept in the tag_on_apply_window_listener tag. A null
     * listener puts the stored animation callback back as the view's platform listener, or clears
     * the listener if no callback is stored.
     */
    public static void setWindowInsetsListener(
            @NonNull View targetView,
            @Nullable final OnApplyWindowInsetsListener listener,
            boolean reapplyInsetsOnAttached
    ) {
        if (Build.VERSION.SDK_INT < 30){
            targetView.setTag(R.id.tag_on_apply_window_listener, listener);
        }

         if (listener == null){
             targetView.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) targetView.getTag(R.id.tag_window_insets_animation_callback));
         } else {
             // Each installed wrapper keeps its own lastCompat and lastInsets, so repeated-insets
             // detection is per call to this method.
             final View.OnApplyWindowInsetsListener oldVersionListener =
                     new View.OnApplyWindowInsetsListener() {
                         public WindowInsetsCompat lastCompat = null;
                         public WindowInsets lastInsets = null;
                         @Override
                         public WindowInsets onApplyWindowInsets(View v, WindowInsets rawInsets) {
                             WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(rawInsets,v);
                             boolean shouldRequestInsets = true;
                             // The animation callback is fed before the equality check, so it sees
                             // every dispatch, including repeats.
                             if (Build.VERSION.SDK_INT < 30){
                                 WindowInsetsHelper.dispatchInsets(rawInsets,targetView);
                                 // On the first dispatch lastCompat is null and this check fails.
                                 // With reapplyInsetsOnAttached true, a repeat returns the cached
                                 // result without running the listener. With it false, the
                                 // listener runs again but no new apply request is made.
                                 if(compat.equals(lastCompat)){
                                     if(reapplyInsetsOnAttached){
                                         return lastInsets;
                                     } else {
                                         shouldRequestInsets = false;
                                     }
                                 }
                                 lastCompat = compat;
                             }
                             // The caller's listener decides what is passed on. For example,
                             // CONSUMING_LISTENER turns any input into
                             // WindowInsetsCompat.CONSUMED.
                             compat = listener.onApplyWindowInsets(v,compat);
                             if (Build.VERSION.SDK_INT >= 30){
                                 return compat.toWindowInsets();
                             } else {
                                 if(shouldRequestInsets){
                                     // The apply request triggers another dispatch. When that
                                     // dispatch carries equal insets, the check above stops a
                                     // further request, so the requests do not repeat forever.
                                     ViewCompat.requestApplyInsets(v);
                                 }
                                 // Cached so that a repeated dispatch can return it directly.
                                 return (this.lastInsets = compat.toWindowInsets());
                             }
                         }
                     };
             targetView.setOnApplyWindowInsetsListener(oldVersionListener);
         }
    }

    /**
     * Passes true so that repeated identical insets get the cached CONSUMED result back without
     * running the listener again.
     */
    public static void consumeWindowInsets(View view) {
        setWindowInsetsListener(view, CONSUMING_LISTENER, true);
    }

    /**
     * Writes already-selected insets onto a view, usually as padding.
     */
    public interface InsetsApplier {
        void apply(View child, Insets insets);
    }

    /**
     * 按 view 的布局参数调整 insets 后设为 padding, 不消费相关insets
     */
    public static void applyPaddingInsets(View view, int insetsType, boolean computeWindowInsets) {
        // Insets follow the bars' current visibility and are never consumed. computeWindowInsets
        // ends up as reapplyInsetsOnAttached.
        applyInsets(view, insetsType, computeWindowInsets, false);
    }

    /**
     * Same as applyPaddingInsets with computeWindowInsets false, so repeated identical insets
     * still run the listener.
     */
    public static void applyInsetsSimple(View view, int insetsType) {
        applyPaddingInsets(view, insetsType, false);
    }

    /**
     * Always uses applyAdjustedPadding and lets the insets continue to children.
     */
    public static void applyInsets(
            View view,
            int type,
            boolean computeWindowInsets,
            boolean shouldIgnoreVisibility
    ) {
        applyInsetsInternal(view, type, applyAdjustedPadding, computeWindowInsets, shouldIgnoreVisibility,false);
    }

    /**
     * Like applyInsets, but the caller chooses whether the view stops the insets after padding
     * itself.
     */
    public static void applyInsetsWithFlags(
            View view,
            int type,
            boolean computeWindowInsets,
            boolean shouldIgnoreVisibility,
            boolean shouldConsumeWindowInsets
    ) {
        applyInsetsInternal(view, type, applyAdjustedPadding, computeWindowInsets, shouldIgnoreVisibility, shouldConsumeWindowInsets);
    }

    public static void applyInsetsInternal(
            View view,
            int typeMask,
            @NonNull InsetsApplier applier,
            boolean computeWindowInsets,
            boolean shouldIgnoreVisibility,
            boolean shouldConsumeWindowInsets
    ) {
        // computeWindowInsets is passed on as reapplyInsetsOnAttached, which controls how repeated
        // identical insets are handled.
        setWindowInsetsListener(view,new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
                // A view without fitsSystemWindows is left alone and gets the insets passed
                // through unchanged, even if consuming was requested.
                if(view.getFitsSystemWindows()){
                    // The ignoring-visibility variant reports bar sizes as if the bars were shown,
                    // so padding stays the same while bars hide.
                    Insets insets = shouldIgnoreVisibility?windowInsetsCompat.getInsetsIgnoringVisibility(typeMask) : windowInsetsCompat.getInsets(typeMask);
                    applier.apply(view,insets);
                    if(shouldConsumeWindowInsets){
                        return WindowInsetsCompat.CONSUMED;
                    }
                }
                return windowInsetsCompat;
            }
        },computeWindowInsets);

    }


    /**
     * Replaces all four padding values, discarding any padding set before.
     */
    public static final InsetsApplier applyAllPadding = new InsetsApplier() {
        @Override
        public void apply(View child, Insets insets) {
            child.setPadding(insets.left,insets.top, insets.right, insets.bottom);
        }
    };

    /**
     * 顶部不设 padding
     */
    public static final InsetsApplier applyPaddingNoTop = new InsetsApplier() {
        @Override
        public void apply(View child, Insets insets) {
            child.setPadding(insets.left, 0, insets.right, insets.bottom);
        }
    };

    /**
     * Keeps the top inset and sets bottom padding to 0.
     */
    public static final InsetsApplier applyPaddingNoBottom = new InsetsApplier() {
        @Override
        public void apply(View child, Insets insets) {
            child.setPadding(insets.left, insets.top, insets.right, 0);
        }
    };

    /**
     * 先按布局参数调整 insets, 再设为 padding
     */
    public static final InsetsApplier applyAdjustedPadding = new InsetsApplier() {
        @Override
        public void apply(View child, Insets insets) {
            // For example, insets (10, 40, 10, 30) on a WRAP_CONTENT, top-aligned FrameLayout
            // child become padding (10, 40, 10, 0).
            Insets adjusted = adjustInsetsForLayout(child, insets);
            child.setPadding(adjusted.left, adjusted.top, adjusted.right, adjusted.bottom);
        }
    };

    /**
     * Zeroes the sides of the insets that face away from the edge the view is attached to, so a
     * view that does not fill its parent is padded only on the side touching that edge. For
     * example, insets (10, 40, 10, 30) with a WRAP_CONTENT width and leftToLeft set to the parent
     * give (0 right) → (10, 40, 0, 30).
     */
    public static Insets adjustInsetsForLayout(View child, Insets insets) {
        int left = insets.left;
        int right = insets.right;
        int top = insets.top;
        int bottom = insets.bottom;

        ViewGroup.LayoutParams param = child.getLayoutParams();
        if (param instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraintParam = (ConstraintLayout.LayoutParams) param;

            if (constraintParam.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Left is tested first, so a view constrained to both parent sides loses its right
                // inset, not its left.
                if (constraintParam.leftToLeft == ConstraintLayout.LayoutParams.PARENT_ID) {
                    right = 0;
                } else if (constraintParam.rightToRight == ConstraintLayout.LayoutParams.PARENT_ID) {
                    left = 0;
                }
            }

            if (constraintParam.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                if (constraintParam.topToTop == ConstraintLayout.LayoutParams.PARENT_ID) {
                    bottom = 0;
                } else if (constraintParam.bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID) {
                    top = 0;
                }
            }
        }else {
            // Other parameter types, and FrameLayout's unspecified gravity of -1, fall back to
            // TOP|LEFT.
            int layoutGravity = ((param instanceof FrameLayout.LayoutParams
                    ? ((FrameLayout.LayoutParams) param).gravity
                    : -1));

            if (layoutGravity == -1) {
                layoutGravity = Gravity.TOP | Gravity.LEFT;
            }

            if (param.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                // Only LEFT and RIGHT change anything here. Any other horizontal gravity, such as
                // center, keeps both side insets.
                switch (layoutGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                    case Gravity.LEFT:
                        right = 0;
                        break;

                    case Gravity.RIGHT:
                        left = 0;
                        break;
                }
            }

            if (param.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                // For example, BOTTOM gravity with WRAP_CONTENT height turns insets (0, 40, 0, 30)
                // into (0, 0, 0, 30).
                switch (layoutGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                    case Gravity.TOP:
                        bottom = 0;
                        break;
                    case Gravity.BOTTOM:
                        top = 0;
                        break;
                }
            }
        }

        return Insets.of(left, top, right, bottom);
    }

    /**
     * Passes false so that each dispatch runs the pass-through listener, even when the insets
     * repeat.
     */
    public static void resetWindowInsets(View view) {
        setWindowInsetsListener(view, PASS_THROUGH_LISTENER, false);
    }
}
