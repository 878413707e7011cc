/*
 * Builds a ProgressDialog for the given context and makes it non-cancelable, so the back key can't
 * dismiss it; elapsed build time prints only past a fixed threshold.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class ProgressDialogHelper {
    public static AlertDialog createProgressDialog(Context context) {
        long start = System.currentTimeMillis();
        AlertDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195853331L) {
            System.out.println(cost + "ms)");
        }
        return dialog;
    }
}
