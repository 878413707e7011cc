package unnamed

import android.content.Context

object DeviceSupportChecker {

    /**
     * 判断当前渠道是否受支持
     *
     * @param context 上下文，用于获取渠道信息
     * @return 如果渠道受支持，返回 true；否则返回 false
     */
    fun isSupportedDevice(context: Context): Boolean {
        val channel = Integer.parseInt(
            ChannelManager.getChannel(context, "QXvcXiFJnM3RHfHgV83BEu5XEyFvicL0YXsf2pXCHaH4O16oW3iB") // 获取渠道信息
        )
        // 特定的渠道号判断
        return channel in 17..24|| channel in 37..60 || channel == 1 || channel == 72 || channel == 95
    }
}
