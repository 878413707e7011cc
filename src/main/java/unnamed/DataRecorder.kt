/*
 * Writes a tagged string to Android's debug log with Log.d.
 */
package unnamed

import android.util.Log

/**
 * 调试记录：把卡片收到的数据写入日志
 */
object DataRecorder {
    fun record(tag: String, data: String) {
        Log.d(tag, data)
    }
}
