/*
 * Draws a start drawable with an optional end drawable layered on top, crossfading between them by
 * one fraction stored in alpha. Both children are mutated and registered with this drawable as
 * their callback, so their invalidation and scheduling requests are passed upward as if they came
 * from this drawable. setFraction splits 255 alpha units between the two layers, while the set and
 * replace methods swap children and reapply the current fraction and bounds. When there is no end
 * drawable, the fraction instead decides the start drawable's tint, either directly or by blending
 * two colors.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

public class CrossfadeDrawable extends Drawable implements Drawable.Callback {

    public static final int NONE = -1;

    @NonNull
    private Drawable startDrawable;
    @Nullable
    private Drawable endDrawable;
    /**
     * Crossfade fraction, kept in 0..1 by setFraction; 0 shows only the start drawable and 1 only
     * the end drawable.
     */
    private float alpha = 0f;
    /**
     * When false, setFraction and setStartDrawable leave the start drawable's tint alone; setTints
     * and setStartTint still tint regardless of this flag.
     */
    private boolean tintEnabled = true;

    public CrossfadeDrawable(@NonNull Drawable startDrawable, @Nullable Drawable endDrawable) {
        this(startDrawable, endDrawable, true);
    }

    /**
     * @param startDrawable Must not be null.
     * @param endDrawable   May be null.
     */
    public CrossfadeDrawable(@NonNull Drawable startDrawable, @Nullable Drawable endDrawable, boolean enableTint) {
        // mutate() keeps the alpha and tint changes made here from reaching other drawables that
        // share the same constant state.
        this.startDrawable = startDrawable.mutate();
        this.startDrawable.setCallback(this);

        if (endDrawable != null) {
            this.endDrawable = endDrawable.mutate();
            this.endDrawable.setCallback(this);
        }

        //start drawable is fully visible, end drawable starts hidden
        this.startDrawable.setAlpha(255);
        final int w = this.startDrawable.getIntrinsicWidth();
        final int h = this.startDrawable.getIntrinsicHeight();
        // Initial bounds use the start drawable's intrinsic size so both layers line up before
        // onBoundsChange supplies real bounds.
        this.startDrawable.setBounds(0, 0, w, h);
        if (this.endDrawable != null) {
            this.endDrawable.setAlpha(0);
            this.endDrawable.setBounds(0, 0, w, h);
        }
        tintEnabled = enableTint;
    }

    /**
     * @return True if an end drawable is set.
     */
    public boolean hasEndDrawable() {
        return endDrawable != null;
    }

    public void setEndDrawable(@NonNull Drawable drawable) {
        //reapply the current fade alpha to the new end drawable
        final int oldAlpha = (int) (alpha * 255f);
        if (endDrawable != null) {
            // Detaching the old drawable stops its invalidations from reaching this one.
            endDrawable.setCallback(null);
        }
        endDrawable = drawable.mutate();
        endDrawable.setCallback(this);
        endDrawable.setAlpha(oldAlpha);
        endDrawable.setBounds(getBounds());
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Start is drawn first so the end drawable paints over it as its alpha rises.
        startDrawable.draw(canvas);
        if (endDrawable != null) {
            endDrawable.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return startDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return startDrawable.getIntrinsicWidth();
    }

    @Override
    public int getOpacity() {
        // Translucent because the two layers are blended with partial alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        Callback callback = getCallback();
        if (callback != null) {
            // Reports this drawable rather than the child, so the host redraws the crossfade as a
            // whole.
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        startDrawable.setBounds(bounds);
        if (endDrawable != null) {
            endDrawable.setBounds(bounds);
        }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, what, when);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, what);
        }
    }

    public void setStartDrawable(@NonNull Drawable startDrawable, int tintStart, int tintEnd) {
        // Replacing the start drops the end drawable, leaving one layer whose tint is blended by
        // the current fraction; with a fraction of 0.25 the tint lies a quarter of the way from
        // tintStart to tintEnd.
        this.startDrawable.setCallback(null);
        this.startDrawable = startDrawable.mutate();
        this.startDrawable.setCallback(this);
        this.startDrawable.setBounds(getBounds());
        if (endDrawable != null) {
            endDrawable.setCallback(null);
            endDrawable = null;
        }
        if (tintEnabled) {
            DrawableCompat.setTint(this.startDrawable, ColorUtils.blendARGB(tintStart, tintEnd, alpha));
        }
        invalidateSelf();
    }

    /**
     * <b>The alpha applies to the end drawable.</b>
     */
    public void setFraction(float alpha, int iconTint) {
        // Out-of-range input is clamped, so 1.3 becomes 1 and -0.2 becomes 0.
        this.alpha = CommonUtils.clamp(alpha, 0f, 1f);
        if (endDrawable == null) {
            //there is no end drawable
            if (tintEnabled) {
                DrawableCompat.setTint(startDrawable, iconTint);
            }
        } else {
            //alpha is 0..255 ints; the end drawable gets the remainder of the start drawable's alpha
            final int startDrawableAlpha = (int) ((1f - this.alpha) * 255f);
            startDrawable.setAlpha(startDrawableAlpha);
            endDrawable.setAlpha(255 - startDrawableAlpha);
        }
        invalidateSelf();
    }

    public void setTints(int tintStart, int tintEnd) {
        // With a single layer the fraction picks a color between the two tints; with two layers
        // each keeps its own tint and the alpha split does the blending.
        if (endDrawable == null) {
            DrawableCompat.setTint(startDrawable, ColorUtils.blendARGB(tintStart, tintEnd, alpha));
        } else {
            DrawableCompat.setTint(startDrawable, tintStart);
            DrawableCompat.setTint(endDrawable, tintEnd);
        }
        invalidateSelf();
    }

    public void setDrawables(@NonNull Drawable startDrawable, @NonNull Drawable endDrawable) {
        //reapply the current fade alpha to the new drawables
        final int oldAlpha = (int) ((1f - alpha) * 255f);
        this.startDrawable.setCallback(null);
        this.startDrawable = startDrawable.mutate();
        this.startDrawable.setCallback(this);
        this.startDrawable.setAlpha(oldAlpha);
        if (this.endDrawable != null) {
            this.endDrawable.setCallback(null);
        }
        this.endDrawable = endDrawable.mutate();
        this.endDrawable.setCallback(this);
        this.endDrawable.setAlpha(255 - oldAlpha);
        this.startDrawable.setBounds(getBounds());
        this.endDrawable.setBounds(getBounds());
        invalidateSelf();
    }

    public void replaceStartDrawable(@NonNull Drawable startDrawable) {
        // Only the start changes; the end drawable and its alpha are kept.
        final int oldAlpha = (int) ((1f - alpha) * 255f);
        this.startDrawable.setCallback(null);
        this.startDrawable = startDrawable.mutate();
        this.startDrawable.setCallback(this);
        this.startDrawable.setAlpha(oldAlpha);
        this.startDrawable.setBounds(getBounds());
        invalidateSelf();
    }

    public void setStartTint(int tint) {
        DrawableCompat.setTint(startDrawable, tint);
        invalidateSelf();
    }

    public void setEndTint(int tint) {
        // Does nothing when there is no end drawable.
        if (endDrawable != null) {
            DrawableCompat.setTint(endDrawable, tint);
            invalidateSelf();
        }
    }
}
