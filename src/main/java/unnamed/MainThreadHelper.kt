package unnamed

import android.os.Handler
import android.os.Looper

object MainThreadHelper {
    private val handler = Handler(Looper.getMainLooper())

    // named thread without a task of its own
    private val thread = Thread(StringDecoder.decode(""))

    fun getHandler(): Handler = handler

    fun startThreads() {
        Thread(Runnable {
        }, StringDecoder.decode("")).start()

        thread.start()
    }
}
