/*
 * Functional interface, usable as a lambda, that receives AdInfo2 ad details.
 */
package unnamed

/**
 * 广告信息监听
 */
fun interface AdInfoListener {

    fun onAdInfo(info: AdInfo2)
}
