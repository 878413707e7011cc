/*
 * Callback contract for receiving each change of a TorreRixAdState value.
 */
package unnamed

import com.ju.lang.ad.constants.TorreRixAdState

interface AdStateListener {
    fun onAdStateChanged(adStatus: TorreRixAdState)
}
