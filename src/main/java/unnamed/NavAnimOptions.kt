/*
 * Shares one NavOptions built once: slide in left on enter, slide out right on exit, and fades on
 * pop.
 */
package unnamed

import androidx.navigation.NavOptions

object NavAnimOptions {
    val navOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.slide_in_left)
        .setExitAnim(android.R.anim.slide_out_right)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()
}
