/*
 * Lets the user add, view and edit one note with a title, subject, difficulty, description and
 * attached pictures, driven by an action mode held in the view model. onViewInflate reads the
 * intent extras and wires the views in initView, then registers LiveData observers in observer.
 * The mode observer switches the screen between editable (Add, Edit) and read-only (Preview)
 * states. Subject and difficulty choices live in activity fields fed by the radio-box adapters,
 * and the save click checks them before passing a WrongNotesEntity and the picture list to the
 * view model.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.InputType
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.RadioBoxAdapter
import com.torrerix.education.adapter.WrongNotesSelectPicturesAdapter
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationActivityWrongNotesAddNoteBinding
import com.torrerix.education.db.notes.WrongNotesDao
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModel.ActionMode
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory
import unnamed.PermissionHelper
import unnamed.StringDecoder

class WrongNotesAddNoteActivity: BaseActivity<EducationActivityWrongNotesAddNoteBinding>() {

    /**
     * Built lazily on first access, which happens when the view model factory below is first
     * invoked.
     */
    private val dao: WrongNotesDao by lazy {
        WrongNotesDatabase.getDatabase(this).wrongNotesDao()
    }

    /**
     * The viewModels delegate scopes the view model to this activity, so its mode and note data
     * survive configuration changes.
     */
    private val viewModel: WrongNotesViewModel by viewModels {
        WrongNotesViewModelFactory(dao)
    }

    /**
     * Assigned at the top of initView; the lazy adapters below read it, so none of them may be
     * touched before then.
     */
    private lateinit var viewData: WrongNotesViewData

    /**
     * Non-null either from the intent extra or from a pick in the subject list; when the intent
     * supplies it, the subject list is hidden.
     */
    private var subject: WrongNotesSubjectEntity? = null
    /**
     * Set by a difficulty-list pick or from a loaded note; while null, save stops with a toast.
     */
    private var difficulty: Difficulty? = null
    /**
     * Holds -1 when no note id extra was passed, which marks a new note.
     */
    private var noteId: Long? = null

    private val subjectListAdapter by lazy { RadioBoxAdapter(viewData) }
    private val difficultyListAdapter by lazy {
        // Labels are built in Difficulty.values() order, so position i in this adapter maps back
        // to Difficulty.values()[i] in the listener set in initView.
        RadioBoxAdapter(viewData, Difficulty.values().map {
            when (it) {
                Difficulty.Easy -> StringDecoder.decode("")
                Difficulty.Medium -> StringDecoder.decode("")
                Difficulty.Hard -> StringDecoder.decode("")
            }
        })
    }
    /**
     * The mode is read once, at first access; later mode changes reach the adapter through
     * setActionMode in the mode observer.
     */
    private val pictureListAdapter by lazy {
        WrongNotesSelectPicturesAdapter(
            viewModel = viewModel,
            actionMode = viewModel.mode.value ?: ActionMode.Add
        )
    }

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val openDocumentLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            uri?.let {
                // A persistable read grant keeps the content URI readable after the app restarts,
                // which the saved picture depends on because only the URI string is stored.
                contentResolver.takePersistableUriPermission(
                    it,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                pictureListAdapter.addPicture(
                    WrongNotesPictureEntity(
                        picturePath = it.toString()
                    )
                )
            }
        }

    /**
     * initView must run first: observer reads noteId and uses adapters that depend on viewData.
     */
    override fun onViewInflate() {
        initView()
        observer()
    }

    /**
     * Colours only the last '*' red. For example, "Title *" has '*' at index 6, so the span covers
     * 6 to 7; text without '*' comes back uncoloured.
     */
    private fun colorRequiredMark(text: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        val index = text.lastIndexOf('*')
        if (index != -1) {
            spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                index,
                index + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    private fun initView() {

        // The extra is required, since a missing value fails the non-null cast.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as WrongNotesViewData

        // A nullable cast, so the subject extra is optional.
        subject = intent.getSerializableExtra(StringDecoder.decode("")) as WrongNotesSubjectEntity?

        noteId = intent.getLongExtra(StringDecoder.decode(""), -1)

        // The int extra is an ordinal into ActionMode.values(); when it is absent, the default 0
        // picks the first declared mode.
        viewModel.setMode(ActionMode.values()[intent.getIntExtra(StringDecoder.decode(""), 0)])

        // Only a supplied note id is passed on, so a new note never sets one.
        if (noteId != -1L){
            viewModel.setNoteId(noteId ?: 0)
        }

        // Color.parseColor throws IllegalArgumentException when the theme colour string is not in
        // a format it accepts.
        val color = Color.parseColor(viewData.themeColor)

        binding.save.apply {
            setBackgroundColor(color)
        }

        binding.edit.apply {
            setBackgroundColor(color)
            setTextColor(Color.WHITE)
        }

        binding.back.setOnClickListener {
            handleBackAction()
        }

        // A subject fixed by the caller cannot be changed here, so its picker is hidden.
        if (subject != null) {
            binding.subjectText.visibility = View.GONE
            binding.subjectList.visibility = View.GONE
        } else {
            binding.subjectText.visibility = View.VISIBLE
            binding.subjectList.visibility = View.VISIBLE
        }

        binding.pictureList.adapter = pictureListAdapter
        binding.pictureList.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }

        // The picture adapter calls back here when the user asks to add a picture.
        pictureListAdapter.setCallback {
            pickPhotoFromAlbum()
        }

        binding.subjectList.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        binding.subjectList.adapter = subjectListAdapter

        binding.difficultyList.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        binding.difficultyList.adapter = difficultyListAdapter

        // Relies on the label order built in difficultyListAdapter.
        difficultyListAdapter.setOnItemSelectedListener { s, i ->
            difficulty = Difficulty.values()[i]
        }

        // Checks run in order (title, subject, difficulty); the first failure shows a toast and
        // leaves the note unsaved.
        binding.save.setOnClickListener {
            val title = binding.titleEditText.text?.toString()
            // A local copy lets the null check smart-cast difficulty for the entity constructors
            // below.
            val difficulty = this.difficulty
            val pictures = pictureListAdapter.getPictures()
            val description = binding.descriptionEditText.text?.toString()
            if (title.isNullOrBlank()) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (subject == null) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (difficulty == null) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A null or Preview mode saves nothing.
            when (viewModel.mode.value) {
                ActionMode.Add -> {
                    // After an add completes, the screen shows a toast and closes.
                    viewModel.addNote(
                        WrongNotesEntity(
                            title = title,
                            subjectId = subject?.id ?: 0,
                            difficulty = difficulty,
                            content = description
                        ),
                        pictures
                    ) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
                ActionMode.Edit -> {
                    // Edit reuses noteId as the entity id and, once done, returns to Preview
                    // instead of closing.
                    viewModel.updateNote(
                        WrongNotesEntity(
                            id = noteId ?: 0,
                            title = title,
                            subjectId = subject?.id ?: 0,
                            difficulty = difficulty,
                            content = description
                        ),
                        pictures
                    ) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        viewModel.setMode(ActionMode.Preview)
                    }
                }
                else -> {}
            }
        }

        // Swaps Preview and Edit; any other mode goes to Preview.
        binding.edit.setOnClickListener {
            viewModel.setMode(if (viewModel.mode.value == ActionMode.Preview) ActionMode.Edit else ActionMode.Preview)
        }

    }

    /**
     * The document picker is launched only from the callback handed to
     * PermissionHelper.requestPermission.
     */
    private fun pickPhotoFromAlbum() {
        val message = StringDecoder.decode("")
        PermissionHelper.requestPermission(this, StringDecoder.decode(""), message) {
            openDocumentLauncher.launch(arrayOf(StringDecoder.decode("")))
        }
    }

    private fun observer() {
        viewModel.subjects.observe(this) { subjects ->
            subjects?.let {
                subjectListAdapter.setItems(it.map { s -> s.subject.name })
                // The listener is set again on every emission so index i refers to the latest
                // subject list.
                subjectListAdapter.setOnItemSelectedListener { s, i ->
                    subject = it[i].subject
                }
            }
        }
        // Note details are observed only when initView received a note id.
        if (noteId != -1L) {
            viewModel.noteDetail.observe(this) { noteDetail ->
                // start over from a list holding a single empty entry
                pictureListAdapter.setPictures(listOf(null))
                // Loaded pictures are appended after the empty entry.
                noteDetail.pictures.forEach {
                    pictureListAdapter.addPicture(it)
                }
                // Setting the same mode again re-runs the mode observer, so the Preview visibility
                // checks see the now-loaded pictures and description.
                viewModel.setMode(viewModel.mode.value ?: ActionMode.Add)
                noteDetail.note.let {
                    binding.titleEditText.setText(it.title)
                    subjectListAdapter.setSelectedText(subject?.name)
                    // Uses the same labels as difficultyListAdapter so the matching item is
                    // selected.
                    difficultyListAdapter.setSelectedText(
                        when(it.difficulty){
                            Difficulty.Easy -> StringDecoder.decode("")
                            Difficulty.Medium -> StringDecoder.decode("")
                            Difficulty.Hard -> StringDecoder.decode("")
                        }
                    )
                    binding.descriptionEditText.setText(it.content)
                    // Restoring the field lets a later save succeed without picking the difficulty
                    // again.
                    difficulty = it.difficulty
                }
            }
        }
        // Every mode change also updates the picture adapter, so its items follow the current edit
        // state.
        viewModel.mode.observe(this) { mode ->
            pictureListAdapter.setActionMode(mode)
            when (mode) {
                ActionMode.Add, ActionMode.Edit -> {
                    binding.titleText.setText(colorRequiredMark(StringDecoder.decode("")))
                    binding.subjectText.setText(colorRequiredMark(StringDecoder.decode("")))
                    binding.difficultyText.setText(colorRequiredMark(StringDecoder.decode("")))
                    binding.topTitle.setText(StringDecoder.decode(""))
                    binding.edit.visibility = View.GONE
                    binding.save.visibility = View.VISIBLE
                    subjectListAdapter.setSelectable(true)
                    difficultyListAdapter.setSelectable(true)
                    pictureListAdapter.setEditable(true)
                    binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT
                    binding.descriptionEditText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    binding.descriptionEditText.isEnabled = true
                    binding.pictureText.visibility = View.VISIBLE
                    binding.pictureList.visibility = View.VISIBLE
                    binding.descriptionText.visibility = View.VISIBLE
                    binding.descriptionEditText.visibility = View.VISIBLE
                }
                ActionMode.Preview -> {
                    binding.titleText.setText(colorRequiredMark(StringDecoder.decode("")))
                    binding.subjectText.setText(colorRequiredMark(StringDecoder.decode("")))
                    binding.difficultyText.setText(colorRequiredMark(StringDecoder.decode("")))
                    binding.topTitle.setText(StringDecoder.decode(""))
                    binding.edit.visibility = View.VISIBLE
                    binding.save.visibility = View.GONE
                    subjectListAdapter.setSelectable(false)
                    difficultyListAdapter.setSelectable(false)
                    pictureListAdapter.setEditable(false)
                    // TYPE_NULL stops the keyboard for the title, while the description is
                    // disabled instead.
                    binding.titleEditText.inputType = InputType.TYPE_NULL
                    binding.descriptionEditText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    binding.descriptionEditText.isEnabled = false

                    // Null until note details load, so the picture section stays hidden until the
                    // observer above sets the mode again.
                    val pictures = viewModel.noteDetail.value?.pictures
                    if (pictures.isNullOrEmpty()) {
                        binding.pictureText.visibility = View.GONE
                        binding.pictureList.visibility = View.GONE
                    } else {
                        binding.pictureText.visibility = View.VISIBLE
                        binding.pictureList.visibility = View.VISIBLE
                    }

                    // An empty or missing description hides the whole description section in
                    // Preview.
                    val description = viewModel.noteDetail.value?.note?.content
                    if (description.isNullOrBlank()) {
                        binding.descriptionText.visibility = View.GONE
                        binding.descriptionEditText.visibility = View.GONE
                    } else {
                        binding.descriptionText.visibility = View.VISIBLE
                        binding.descriptionEditText.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * The system back action takes the same path as the on-screen back button.
     */
    override fun onBackPressed() {
        handleBackAction()
    }

    /**
     * Leaving Edit returns to Preview and keeps the screen open; Add and Preview close it.
     */
    private fun handleBackAction() {
        if (viewModel.mode.value == ActionMode.Edit) {
            viewModel.setMode(ActionMode.Preview)
        } else {
            finish()
        }
    }

    /**
     * BaseActivity uses this binding as the content view for binding.
     */
    override fun inflateBinding() =
        EducationActivityWrongNotesAddNoteBinding.inflate(LayoutInflater.from(this))
}
