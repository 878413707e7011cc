/*
 * Saves and restores the last played Music as JSON under one key in a private SharedPreferences
 * file, so only the most recent track is kept.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.torrerix.education.data.Music

/**
 * 历史播放存储工具
 * 使用 SharedPreferences 持久化用户上次播放的音乐信息。
 */
object MusicHistoryStore {
    private const val HISTORY_PREFS_NAME = "zhizhi_music_history"
    private const val LAST_PLAYED_KEY = "last_played_music"
    private val gson = Gson()

    fun getLastPlayedMusic(context: Context): Music? {
        val prefs = context.getSharedPreferences(HISTORY_PREFS_NAME, Context.MODE_PRIVATE)
        val json = prefs.getString(LAST_PLAYED_KEY, null)
        return try {
            // An absent, empty or unparsable entry all yield null.
            if (json.isNullOrEmpty()) null else gson.fromJson(json, Music::class.java)
        } catch (_: Exception) {
            null
        }
    }

    fun saveLastPlayedMusic(context: Context, music: Music) {
        val prefs = context.getSharedPreferences(HISTORY_PREFS_NAME, Context.MODE_PRIVATE)
        // Each save replaces the previous entry; apply writes to disk in the background.
        prefs.edit().putString(LAST_PLAYED_KEY, gson.toJson(music)).apply()
    }
}
