/*
 * Shows one subject's notes as a single-column list, with buttons to add a note and to toggle edit
 * mode. The note data and the subject arrive as serializable intent extras, and initView stores
 * them before anything reads the lazily built adapter, which needs both. The view model is made by
 * a factory holding the database DAO and loads the subject's notes. observeViewModel then feeds
 * those notes to the adapter and restyles the edit button, so onViewInflate must call initView
 * first.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.WrongNotesListAdapter
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationActivityWrongNotesListBinding
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.view.WrongNotesView
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory
import unnamed.StringDecoder

class WrongNotesListActivity : BaseActivity<EducationActivityWrongNotesListBinding>() {

    /**
     * The database opens only when the view model factory first needs the DAO, which happens at
     * the loadNotes call.
     */
    private val daoLazy = lazy {
        WrongNotesDatabase.getDatabase(this).wrongNotesDao()
    }
    private val viewModelLazy = ViewModelLazy(
        WrongNotesViewModel::class, { viewModelStore }, { WrongNotesViewModelFactory(dao) }
    )
    private val viewModel get() = viewModelLazy.value
    private val dao get() = daoLazy.value

    /**
     * Built on first use; reading it before initView sets notesViewData and subjectEntity would
     * throw, since both are lateinit.
     */
    private val adapterLazy = lazy {
        WrongNotesListAdapter(notesViewData, emptyList(), viewModel, subjectEntity)
    }
    private val adapter get() = adapterLazy.value
    private lateinit var subjectEntity: WrongNotesSubjectEntity


    private lateinit var notesViewData: WrongNotesViewData

    private fun initView() {
        // A missing extra, or one of another type, makes the cast throw and the screen fail to
        // open.
        notesViewData = intent.getSerializableExtra(StringDecoder.decode("")) as WrongNotesViewData
        subjectEntity = intent.getSerializableExtra(StringDecoder.decode("")) as WrongNotesSubjectEntity
        binding.back.setOnClickListener {
            finish()
        }

        binding.edit.setOnClickListener {
            viewModel.toggleEditMode()
        }

        viewModel.loadNotes(subjectEntity.id)

        // With one span, the staggered grid behaves as a plain vertical list.
        binding.noteList.layoutManager = StaggeredGridLayoutManager(
            1,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.noteList.adapter = adapter

        binding.add.setOnClickListener {
            // with brings WrongNotesView's startAddNote extension into scope, so it runs on this
            // activity in Add mode.
            with(WrongNotesView) { this@WrongNotesListActivity.startAddNote(notesViewData, subjectEntity, WrongNotesViewModel.ActionMode.Add) }
        }
    }


    private fun observeViewModel() {
        viewModel.notes.observe(this) {
            adapter.setNotes(it.map {e->
                e.note
            })
            // The placeholder shows only when the subject has no notes.
            binding.emptyContainer.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
        }
        // The edit button is restyled to reflect whether edit mode is active
        viewModel.isEditMode.observe(this) {
            if (it) {
                binding.edit.text = StringDecoder.decode("")
                binding.edit.setTextColor(Color.WHITE)
                // parseColor throws if themeColor is not a valid color string.
                binding.edit.setBackgroundColor(Color.parseColor(notesViewData.themeColor))
            } else {
                binding.edit.text = StringDecoder.decode("")
                binding.edit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.edit.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            }
            // Notes can be dragged only while edit mode is on.
            adapter.setAllowDrag(it)
        }
    }

    override fun onViewInflate() {
        initView()
        observeViewModel()
    }

    override fun inflateBinding(): EducationActivityWrongNotesListBinding {
        return EducationActivityWrongNotesListBinding.inflate(LayoutInflater.from(this))
    }
}
