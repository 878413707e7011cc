/*
 * Lets callers set up a new FragmentTransaction in a block, then commits it at once and
 * synchronously, even after state has been saved.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.commitTransaction(block: FragmentTransaction.() -> Unit) {
    beginTransaction().run {
        block.invoke(this)
        commitNowAllowingStateLoss()
    }
}
