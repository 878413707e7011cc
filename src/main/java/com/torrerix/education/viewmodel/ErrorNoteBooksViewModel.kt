package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.MistakesData
import unnamed.MmkvManager

/**
 * 错题本：三类来源（知识闯关、成语拾图、手动添加）各存一个 MMKV 键（JSON 列表，新的在前）；
 * 列表按所选时间范围（记录时间在最近 N 天内）过滤
 */
class ErrorNoteBooksViewModel : ViewModel() {
    enum class FilterTimeMill(val days: Int) { All(0), Today(1), Day3(3), Week(7), Mouth(30) }

    private val _filterTime = MutableLiveData(FilterTimeMill.All)
    val filterTimeLiveData: LiveData<FilterTimeMill> = _filterTime

    private var cachedNotes: List<ErrorNoteBooksData> = emptyList()
    private val _noteList = MutableLiveData<List<ErrorNoteBooksData>>()
    val noteListLiveData: LiveData<List<ErrorNoteBooksData>> = _noteList
    private val _noteBooks = MutableLiveData<List<ErrorNoteBooksData>>()
    val noteBooksLiveData: LiveData<List<ErrorNoteBooksData>> = _noteBooks
    private var cachedMistakes: List<MistakesData> = emptyList()
    private val _mistakes = MutableLiveData<List<MistakesData>>()
    val mistakesLiveData: LiveData<List<MistakesData>> = _mistakes

    /** 成语拾图游戏的错题键 */
    val userId: String = KEY_IDIOM_PICK
    /** 手动添加的错题键（成语错题本页显示） */
    val filterKey: String = KEY_NATIVE

    fun getNoteKey() = KEY_KNOWLEDGE_RUN
    fun getNotesKey() = KEY_IDIOM_PICK
    fun getNoteBooks() = KEY_NATIVE
    fun allKeys() = KEY_KNOWLEDGE_RUN
    fun todayKeys() = KEY_IDIOM_PICK
    fun weekKeys() = KEY_NATIVE

    fun setFilterTime(filter: FilterTimeMill) {
        _filterTime.value = filter
        _noteList.value = filterByTime(cachedNotes)
        _noteBooks.value = _noteList.value
        _mistakes.value = cachedMistakes
    }

    private fun <T> filterByTime(list: List<T>, time: (T) -> Long): List<T> {
        val days = (_filterTime.value ?: FilterTimeMill.All).days
        if (days == 0) return list
        val from = System.currentTimeMillis() - days * DAY_MILLIS
        return list.filter { time(it) >= from }
    }

    private fun filterByTime(list: List<ErrorNoteBooksData>) = filterByTime(list) { it.recordDate }

    fun cacheNotes(notes: List<ErrorNoteBooksData>) {
        cachedNotes = notes
        _noteList.value = filterByTime(notes)
    }

    fun updateNoteBooks(notes: List<ErrorNoteBooksData>) {
        cachedNotes = notes
        _noteBooks.value = filterByTime(notes)
    }

    fun updateMistakes(mistakes: List<MistakesData>) {
        cachedMistakes = mistakes
        _mistakes.value = mistakes
    }

    fun loadNotes(context: Context, key: String): String =
        MmkvManager.getInstance2(context).getString(key, "") ?: ""

    fun loadNoteBooksJson(context: Context, key: String): String = loadNotes(context, key)

    private fun read(context: Context, key: String): MutableList<ErrorNoteBooksData> {
        val json = loadNotes(context, key)
        if (json.isEmpty()) return mutableListOf()
        return Gson().fromJson(json, object : TypeToken<MutableList<ErrorNoteBooksData>>() {}.type)
    }

    private fun write(context: Context, key: String, list: List<ErrorNoteBooksData>) {
        MmkvManager.getInstance2(context).putString(key, Gson().toJson(list))
    }

    fun addNote(context: Context, key: String, note: ErrorNoteBooksData) {
        write(context, key, read(context, key).apply { add(0, note) })
    }

    fun saveNote(context: Context, key: String, note: ErrorNoteBooksData) = addNote(context, key, note)

    fun saveErrorNote(context: Context, key: String, note: ErrorNoteBooksData) = addNote(context, key, note)

    fun addNoteBook(context: Context, key: String, note: ErrorNoteBooksData) = addNote(context, key, note)

    /** 该关重新答对：去掉这一关的错题 */
    fun saveErrorNoteLevel(context: Context, key: String, level: Int) {
        write(context, key, read(context, key).filter { it.gameLevel != level })
    }

    fun deleteNote(context: Context, key: String, position: Int) {
        val list = read(context, key)
        if (position in list.indices) {
            list.removeAt(position)
            write(context, key, list)
        }
    }

    fun removeNote(context: Context, key: String, position: Int) = deleteNote(context, key, position)

    fun deleteNoteBook(context: Context, key: String, position: Int) = deleteNote(context, key, position)

    companion object {
        private const val KEY_KNOWLEDGE_RUN = "error_note_knowledge_run"
        private const val KEY_IDIOM_PICK = "error_note_idiom_pick"
        private const val KEY_NATIVE = "error_note_native"
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
