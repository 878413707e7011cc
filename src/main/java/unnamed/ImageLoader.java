/*
 * Interface for making a request of type T from each kind of image source: string, resource id,
 * bitmap, bytes, file, URL, drawable, Uri or any object. Static entry points hand out a Glide
 * RequestManager through ImageLoader3.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

public interface ImageLoader<T> {
    @CheckResult
    @NonNull
    T load(@Nullable String url);

    @CheckResult
    @NonNull
    T loadResource(@Nullable @DrawableRes @RawRes Integer resourceId);

    @CheckResult
    @NonNull
    T loadBitmap(@Nullable Bitmap bitmap);

    @CheckResult
    @NonNull
    T loadBytes(@Nullable byte[] model);

    @CheckResult
    @NonNull
    T loadFile(@Nullable File file);

    @Deprecated
    @CheckResult
    T loadUrl(@Nullable URL url);

    @CheckResult
    @NonNull
    T loadDrawable(@Nullable Drawable drawable);

    @CheckResult
    @NonNull
    T loadObject(@Nullable Object model);

    @CheckResult
    @NonNull
    T loadUri(@Nullable Uri uri);

    /** 图片加载入口，与 ImageLoader3.with 相同 */
    static com.bumptech.glide.RequestManager with(@NonNull android.content.Context context) {
        return ImageLoader3.with(context);
    }

    /**
     * Forwards to the matching ImageLoader3.with overload; the fragment here is the androidx type.
     */
    static com.bumptech.glide.RequestManager with(@NonNull androidx.fragment.app.Fragment fragment) {
        return ImageLoader3.with(fragment);
    }

    static com.bumptech.glide.RequestManager with(@NonNull android.view.View view) {
        return ImageLoader3.with(view);
    }
}
