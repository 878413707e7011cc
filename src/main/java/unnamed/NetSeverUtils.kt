package unnamed

/**
 * Addresses of the SDK's business services: a service path under the given server address, or under the
 * server host the core was started with when the given value is no address; the user id is the core's device id.
 */
object NetSeverUtils {
    @JvmStatic
    fun getUserId(): String = SdkCore.getDeviceId()

    @JvmStatic
    fun getUrl(base: String?, service: String, path: String): String {
        val host = if (base != null && (base.startsWith("http://") || base.startsWith("https://"))) {
            base
        } else {
            SdkCore.getCacheStore().host ?: "http://localhost"
        }
        return host.trimEnd('/') + "/" + service + path
    }
}
