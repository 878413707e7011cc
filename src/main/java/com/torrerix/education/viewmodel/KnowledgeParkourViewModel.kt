/*
 * Holds the state shared by the knowledge level games. It keeps the level list parsed from JSON
 * and the current level index, which is saved and restored through reader and writer functions
 * that the caller supplies. It builds shuffled answer characters and multiple-choice options from
 * the other levels, and it keeps an answer lock and the run state. Levels must be loaded before
 * setProgressReader runs, because its range check uses the size of the loaded list.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.KnowledgeLevelData

/**
 * 知识关卡游戏（知识酷跑、单词配对、看图猜成语）：关卡列表、当前关卡进度（可存取）、
 * 候选字与选项、作答锁定，以及酷跑的运行状态
 */
class KnowledgeParkourViewModel : ViewModel() {

    enum class GameState { START, RESUME, STOP }

    val levels = MutableLiveData<List<KnowledgeLevelData>>()

    /** 当前关卡序号，也是已答对的题数 */
    val currentLevel = MutableLiveData(0)

    val gameState = MutableLiveData<GameState>()

    private val locked = MutableLiveData(false)
    val isLocked: LiveData<Boolean> = locked

    fun loadLevels(json: String) {
        // Gson returns null for an empty JSON document, and that null becomes an empty list here.
        levels.value = Gson().fromJson<List<KnowledgeLevelData>>(json, object : TypeToken<List<KnowledgeLevelData>>() {}.type)
            ?: emptyList()
    }

    /** 读出保存的进度（关卡序号）并从该关继续；没有或超出范围时从第一关开始 */
    fun setProgressReader(reader: () -> String?) {
        val saved = reader()?.toIntOrNull() ?: 0
        // With five levels, a saved "3" resumes at level 3, while "7", "-1" or non-numeric text
        // starts at 0.
        startLevel(if (saved in 0 until (levels.value?.size ?: 0)) saved else 0)
    }

    fun saveProgress(writer: (String) -> Unit) {
        writer((currentLevel.value ?: 0).toString())
    }

    fun startLevel(index: Int) {
        currentLevel.value = index
    }

    /** 进入下一关，最后一关之后回到第一关 */
    fun nextLevel() {
        val size = levels.value?.size ?: 0
        val next = (currentLevel.value ?: 0) + 1
        // With three levels, index 2 gives next 3, which wraps to 0. With no levels loaded, the
        // index keeps growing.
        currentLevel.value = if (size > 0 && next >= size) 0 else next
    }

    fun retryLevel() {
        // Setting the same value again still notifies observers, so the current level is delivered
        // again.
        currentLevel.value = currentLevel.value ?: 0
    }

    fun clearCache() {
        currentLevel.value = 0
    }

    /** 答案的字加上取自其他关卡答案的 extra 个干扰字，打乱顺序 */
    fun answerChars(level: KnowledgeLevelData, extra: Int = 4): List<Char> {
        // For example, answer 画蛇添足 with other answers 守株待兔 and 画龙点睛 gives a pool without 画, and
        // four of 守株待兔龙点睛 join the answer. A pool smaller than extra adds fewer characters.
        val pool = levels.value.orEmpty().filter { it.name != level.name }
            .flatMap { it.name.toList() }.filter { it !in level.name }.distinct().shuffled()
        return (level.name.toList() + pool.take(extra)).shuffled()
    }

    /** 本关答案加最多三个其他关卡作为选项，打乱顺序 */
    fun buildOptions(level: KnowledgeLevelData): List<KnowledgeLevelData> {
        // Options are deduplicated by name and exclude the answer's name, so the answer appears
        // once among at most four.
        val others = levels.value.orEmpty().filter { it.name != level.name }.distinctBy { it.name }.shuffled().take(3)
        return (others + level).shuffled()
    }

    fun recordAnswer() {
        locked.value = true
    }

    fun release() {
        locked.value = false
    }

    fun startGame() {
        gameState.value = GameState.START
    }

    fun resumeGame() {
        gameState.value = GameState.RESUME
    }

    fun stopGame() {
        gameState.value = GameState.STOP
    }
}
