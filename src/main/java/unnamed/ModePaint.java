/*
 * Paint subclass whose constructors can set a PorterDuff transfer mode, and which ignores text
 * locale changes.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class ModePaint extends Paint {
    public ModePaint() {
    }

    public ModePaint(int flags) {
        super(flags);
    }

    public ModePaint(PorterDuff.Mode mode) {
        // Each paint gets its own PorterDuffXfermode built from the given mode.
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ModePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Empty override, so setting text locales leaves the paint unchanged.
     */
    @Override // android.graphics.Paint
    public void setTextLocales(@NonNull LocaleList locales) {
    }
}
