/*
 * Holder of nullable device identifier strings; only udid can be reassigned.
 */
package unnamed

data class DeviceIds(
    var udid: String? = "",
    val oaid: String? = "",
    val vaid: String? = "",
    val aaid: String? = "",
    val deviceid: String? = "",
    val cdid: String? = ""
)
