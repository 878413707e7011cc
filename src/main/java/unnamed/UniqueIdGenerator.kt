/*
 * Builds an ID string by joining decoded pieces, a random number from 0 to 9999 and the current
 * epoch milliseconds. The check on GameBusinessSdk.isAlternateMode() chooses between two
 * concatenations of the same shape.
 */
package unnamed

import com.branevan.game.business.api.GameBusinessSdk

object UniqueIdGenerator {
    /**
     * 生成唯一 ID
     */
    @JvmStatic
    fun generateUniqueId(): String {
        // 生成随机数并转换为字符串
        val randomNumber = (0 until 10000).random()
        val randomNumberString = randomNumber.toString()

        // 获取当前时间（毫秒单位）并转换为字符串
        val timestamp = System.currentTimeMillis()
        val timestampString = timestamp.toString()

        // 拼接字符串
        return if (GameBusinessSdk.isAlternateMode()) {
            StringDecoder.decode("") + StringDecoder.decode("") + randomNumberString + StringDecoder.decode("") + timestampString
        } else {
            StringDecoder.decode("") + StringDecoder.decode("") + randomNumberString + StringDecoder.decode("") + timestampString
        }
    }
}
