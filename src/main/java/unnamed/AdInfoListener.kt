package unnamed

/**
 * 广告信息监听
 */
interface AdInfoListener {

    fun onAdInfo(info: AdInfo2)
}
