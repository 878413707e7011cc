/*
 * Holds one app-wide LiveData counter that starts at zero.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object WidgetCounterHolder {

    var counter = MutableLiveData(0)

}
