/*
 * Builds an AudioPlayer by delegating straight to AudioPlayer.Builder with the given context.
 */
package unnamed

import android.content.Context

/** AudioPlayer 的另一个入口：PlayerBuilder.Builder(context).build() */
object PlayerBuilder {
    class Builder(private val context: Context) {
        fun build(): AudioPlayer = AudioPlayer.Builder(context).build()
    }
}
