/*
 * Loads a drawable by resource id, first through AppCompatResources and otherwise through
 * ResourcesCompat. Both public entry points go through one internal method, which reads a shared
 * volatile flag. The first NoClassDefFoundError clears that flag, so every later call goes
 * straight to ResourcesCompat. A not-found error also falls back to ResourcesCompat, while an
 * IllegalStateException is rethrown when both contexts report the same package name and otherwise
 * answered by ContextCompat.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * 加载Drawable：优先使用AppCompatResources，不可用或失败时回退到ResourcesCompat。
 */
public final class DrawableLoader {

    // 是否使用AppCompatResources加载；找不到AppCompat相关类时置为false
    private static volatile boolean supportEnabled = true;

    private DrawableLoader() {
        // Prevent instantiation
    }

    public static Drawable getDrawable(
            Context context, @DrawableRes int value, @Nullable Resources.Theme theme) {
        // Passing the same context twice means an IllegalStateException from AppCompat is always
        // rethrown, since the package names match.
        return getDrawableInternal(context, context, value, theme);
    }

    private static Drawable getDrawableInternal(Context context,
                                                Context localeContext,
                                                @DrawableRes int value,
                                                @Nullable Resources.Theme theme) {
        try {
            if (supportEnabled) {
                return getDrawableFromAppCompat(localeContext, value, theme);
            }
        } catch (NoClassDefFoundError e) {
            // Nothing sets the flag back to true, so the AppCompat path stays off for the rest of
            // the process.
            supportEnabled = false;
        } catch (IllegalStateException e) {
            // 两个Context属于同一应用时直接抛出，否则回退到ContextCompat
            if (context.getPackageName().equals(localeContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(localeContext, value);
        } catch (Resources.NotFoundException e) {
            // absorb
        }
        // A null theme is replaced by the resource context's own theme here, whereas the AppCompat
        // path then uses the context without a wrapper.
        return getDrawableFromResources(localeContext, value,
                theme == null ? localeContext.getTheme() : theme);
    }

    public static Drawable getDrawableForContext(Context localeContext, Context resourceContext, @DrawableRes int value) {
        // The first argument is only used for the package-name comparison; drawables always load
        // from the second, with no theme.
        return getDrawableInternal(localeContext, resourceContext, value, null);
    }

    private static Drawable getDrawableFromResources(
            Context context, @DrawableRes int value, @Nullable Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), value, theme);
    }

    private static Drawable getDrawableFromAppCompat(
            Context context, @DrawableRes int value, @Nullable Resources.Theme theme) {
        // 指定了主题时用ContextThemeWrapper包装Context
        return AppCompatResources.getDrawable(
                theme != null ? new ContextThemeWrapper(context, theme) : context, value);
    }
}
