/*
 * Kotlin delegation sends every Player call to the wrapped SimpleExoPlayer; the private
 * constructor leaves Builder as the only way to make one.
 */
package unnamed

import android.content.Context
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * 音频播放器：ExoPlayer 的 Player，callers build it with AudioPlayer.Builder(context).build()
 */
class AudioPlayer private constructor(player: SimpleExoPlayer) : Player by player {

    class Builder(private val context: Context) {
        fun build(): AudioPlayer = AudioPlayer(SimpleExoPlayer.Builder(context).build())
    }
}
