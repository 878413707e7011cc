/*
 * Recolors the positive and negative buttons of an AlertDialog from the color picker library's
 * color resources.
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.github.dhaval2404.colorpicker.R

fun AlertDialog.applyButtonTextColors() {
    val context = this@applyButtonTextColors.context
    val positiveColor = ContextCompat.getColor(context, R.color.positiveButtonTextColor)
    // getButton can return null, for example before show() or when that button was never set, so
    // ?. skips it.
    this@applyButtonTextColors.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(positiveColor)

    val negativeColor = ContextCompat.getColor(context, R.color.negativeButtonTextColor)
    this@applyButtonTextColors.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(negativeColor)
}
