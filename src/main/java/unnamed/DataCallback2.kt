/*
 * Functional interface, so callers can pass a lambda taking nullable BaseData.
 */
package unnamed

import com.branevan.game.data.bean.BaseData

fun interface DataCallback2 {
    fun callback(data: BaseData?)
}
