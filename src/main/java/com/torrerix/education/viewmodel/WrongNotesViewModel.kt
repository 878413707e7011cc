/*
 * Connects the wrong-notes screens to WrongNotesDao. Subject and note lists are LiveData observed
 * straight from the DAO. The selected note and subject are held as ids, and each change of id
 * switches the observed query. Edit mode and page mode are plain UI flags. Writes go through
 * BaseViewModel.launch, and the note writes call the caller's onDone after the DAO call returns.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.db.notes.WrongNotesDao

/**
 * 错题本：科目（含笔记数、拖动排序、编辑状态）与笔记（含图片）的增删改查
 */
class WrongNotesViewModel(private val dao: WrongNotesDao) : BaseViewModel() {

    /** 笔记页的状态：新增、编辑、查看 */
    enum class ActionMode { Add, Edit, Preview }

    val subjectsWithCount: LiveData<List<SubjectWithNoteCount>> = dao.observeSubjectsWithNoteCount()
    /**
     * This is the same LiveData object as subjectsWithCount under a second name.
     */
    val subjects: LiveData<List<SubjectWithNoteCount>> = subjectsWithCount

    val defaultSubjects = MutableLiveData<MutableList<WrongNotesDefaultData>>()

    private val editModeLive = MutableLiveData(false)
    val isEditMode: LiveData<Boolean> = editModeLive

    /**
     * Returns the same LiveData as isEditMode.
     */
    fun editState(): LiveData<Boolean> = editModeLive

    fun toggleEditMode() {
        // A null or false flag becomes true, and true becomes false.
        editModeLive.value = editModeLive.value != true
    }

    private val modeLive = MutableLiveData(ActionMode.Add)
    val mode: LiveData<ActionMode> = modeLive

    fun setMode(mode: ActionMode) {
        modeLive.value = mode
    }

    private val noteId = MutableLiveData<Long>()
    /** 当前笔记详情；笔记被删掉后不再推送 */
    val noteDetail: LiveData<WrongNoteWithPicturesAndSubject> = noteId.switchMap { id ->
        MediatorLiveData<WrongNoteWithPicturesAndSubject>().apply {
            // Each new id builds a fresh mediator bound to that note's query. Null emissions, such
            // as after the note is deleted, are dropped, so observers keep the last detail.
            addSource(dao.observeNoteWithDetails(id)) { detail -> if (detail != null) value = detail }
        }
    }

    fun setNoteId(id: Long) {
        noteId.value = id
    }

    private val subjectId = MutableLiveData<Long>()
    /**
     * Emits nothing until loadNotes sets an id, and each new id replaces the observed subject
     * query.
     */
    val notes: LiveData<List<WrongNoteWithPicturesAndSubject>> = subjectId.switchMap { dao.observeNotesBySubject(it) }

    fun loadNotes(subjectId: Long) {
        this.subjectId.value = subjectId
    }

    fun addSubject(subject: WrongNotesSubjectEntity) = launch({
        dao.appendSubject(subject)
    })

    fun deleteSubject(subject: WrongNotesSubjectEntity) = launch({
        dao.removeSubject(subject)
    })

    /** 拖动后的新顺序：列表靠前的排序值大（查询按 position 倒序），“添加”入口不入库 */
    fun updateSortOrder(list: List<SubjectWithNoteCount>) = launch({
        // A count of -1 marks the add entry. The other subjects are passed on in the list's order.
        dao.updateSubjects(list.filter { it.count != -1 }.map { it.subject })
    })

    fun addNote(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>, onDone: () -> Unit) = launch({
        dao.insertNoteWithPictures(note, pictures)
        // If the insert throws, this line is never reached.
        onDone()
    })

    fun updateNote(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>, onDone: () -> Unit) = launch({
        // copy stamps the edit time on a new entity, and the caller's note object keeps its old
        // updatedAt.
        dao.updateNoteWithPictures(note.copy(updatedAt = System.currentTimeMillis()), pictures)
        onDone()
    })

    fun deleteNote(note: WrongNotesEntity) = launch({
        dao.deleteNote(note)
    })

    fun deletePicture(picture: WrongNotesPictureEntity) = launch({
        dao.deletePictureById(picture.id)
    })
}
