/*
 * Loads GIF animations into ImageViews from content URIs or from raw, drawable and mipmap
 * resources, and reads the GIF-specific XML attributes. parseAttributes builds a
 * ViewGifAttributes. Its constructor first reads freezesAnimation and loopCount, then tries to
 * load the android:src and android:background resources as GifDrawables through
 * setResourceDrawable. Any explicit loop count is then pushed onto whatever drawables the view
 * holds by that point. computeDensityScale stands apart and gives the ratio between screen density
 * and resource density.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.R;

public final class GifViewUtils {
    /**
     * Namespace used by readResourceAttr to read the standard src and background attributes.
     */
    public static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Only resources with these type names are tried as GIFs; any other type makes
     * setResourceDrawable return false before decoding.
     */
    public static final List<String> RESOURCE_TYPES = Arrays.asList("raw", "drawable", "mipmap");

    private GifViewUtils() {
    }

    public static void applyLoopCount(int loopCount, Drawable drawable) {
        // A null drawable fails instanceof as well, so null and non-GIF drawables are both
        // ignored.
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).setLoopCount(loopCount);
        }
    }

    public static ViewGifAttributes parseAttributes(ImageView imageView, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // In the layout editor, or with no XML attributes, nothing is loaded and the defaults are
        // returned: loopCount -1, freezesAnimation false, and no resource ids.
        if (attributeSet == null || imageView.isInEditMode()) {
            return new ViewGifAttributes();
        }
        // Building this already replaces src and background with GifDrawables where possible, so
        // the loop count applied below reaches those new drawables.
        ViewGifAttributes viewGifAttributes = new ViewGifAttributes(imageView, attributeSet, defStyleAttr, defStyleRes);
        int loopCount = viewGifAttributes.loopCount;
        // -1 marks an absent attribute, so only an explicit loop count is applied, to both the
        // image drawable and the background.
        if (loopCount >= 0) {
            applyLoopCount(loopCount, imageView.getDrawable());
            applyLoopCount(loopCount, imageView.getBackground());
        }
        return viewGifAttributes;
    }

    /**
     * Returns screen density divided by the resource's density, e.g. a resource from a 160 dpi
     * folder on a 480 dpi screen gives 480 / 160 = 3.0; returns 1.0 when either density is
     * unknown.
     */
    public static float computeDensityScale(@NonNull Resources resources, @DrawableRes @RawRes int id) {
        TypedValue typedValue = new TypedValue();
        resources.getValue(id, typedValue, true);
        int density = typedValue.density;
        // 0 is TypedValue's default density, which is treated as the 160 dpi baseline.
        if (density == 0) {
            density = 160;
        } else if (density == 65535) {
            // resource declares no density
            density = 0;
        }
        int densityDpi = resources.getDisplayMetrics().densityDpi;
        // Multiplying by 1.0f forces float division, so 240 / 160 yields 1.5 instead of 1.
        return (density <= 0 || densityDpi <= 0) ? 1.0f : (densityDpi * 1.0f) / density;
    }

    public static boolean setImageUri(ImageView imageView, Uri uri) {
        // Returns false for a null uri or when the GIF cannot be opened; in both cases the view
        // keeps its current drawable.
        if (uri == null) {
            return false;
        }
        try {
            imageView.setImageDrawable(new GifDrawable(imageView.getContext().getContentResolver(), uri));
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    /**
     * isSource selects the image drawable (true) or the background (false). Returns false and
     * leaves the view untouched when resources are missing, the type is unsupported, the id is
     * unknown or decoding fails, so callers can fall back to normal loading.
     */
    public static boolean setResourceDrawable(ImageView imageView, boolean isSource, int resId) {
        Resources resources = imageView.getResources();
        if (resources == null) {
            return false;
        }
        try {
            // getResourceTypeName throws NotFoundException for an unknown id, and that is caught
            // below.
            if (!RESOURCE_TYPES.contains(resources.getResourceTypeName(resId))) {
                return false;
            }
            GifDrawable animatedDrawable = new GifDrawable(resources, resId);
            if (isSource) {
                imageView.setImageDrawable(animatedDrawable);
            } else {
                imageView.setBackground(animatedDrawable);
            }
            return true;
        } catch (Resources.NotFoundException unused) {
            return false;
        } catch (IOException unused2) {
            return false;
        }
    }

    /**
     * freezesAnimation stays mutable after construction, while loopCount is fixed once read.
     */
    public static class GifAttributes {
        public boolean freezesAnimation;
        public final int loopCount;

        public GifAttributes(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
            TypedArray typedArray = view.getContext().obtainStyledAttributes(attributeSet, R.styleable.GifView, defStyleAttr, defStyleRes);
            this.freezesAnimation = typedArray.getBoolean(R.styleable.GifView_freezesAnimation, false);
            this.loopCount = typedArray.getInt(R.styleable.GifView_loopCount, -1);
            // The TypedArray must be recycled after reading; its values are copied into the fields
            // before this call.
            typedArray.recycle();
        }

        public GifAttributes() {
            this.freezesAnimation = false;
            this.loopCount = -1;
        }
    }

    /**
     * A non-zero resource id marks an attribute that the caller still has to load without GIF
     * support.
     */
    public static class ViewGifAttributes extends GifAttributes {
        public final int backgroundResId;
        public final int srcResId;

        public ViewGifAttributes(ImageView imageView, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
            super(imageView, attributeSet, defStyleAttr, defStyleRes);
            this.srcResId = readResourceAttr(imageView, attributeSet, true);
            this.backgroundResId = readResourceAttr(imageView, attributeSet, false);
        }

        // Returns the resource id only when it has a supported type but could not be loaded as a GIF.
        private static int readResourceAttr(ImageView imageView, AttributeSet attributeSet, boolean isSource) {
            int attributeResourceValue = attributeSet.getAttributeResourceValue(GifViewUtils.ANDROID_NS, isSource ? "src" : "background", 0);
            // 0 means the attribute is absent or is not a resource reference.
            if (attributeResourceValue <= 0) {
                return 0;
            }
            String resourceTypeName = imageView.getResources().getResourceTypeName(attributeResourceValue);
            // Because && short-circuits, setResourceDrawable runs only for supported types, and
            // when it succeeds the GIF is already installed on the view.
            return (GifViewUtils.RESOURCE_TYPES.contains(resourceTypeName) && !GifViewUtils.setResourceDrawable(imageView, isSource, attributeResourceValue)) ? attributeResourceValue : 0;
        }

        /**
         * Used when no attributes are parsed; 0 means no resource is left to load.
         */
        public ViewGifAttributes() {
            this.srcResId = 0;
            this.backgroundResId = 0;
        }
    }
}
