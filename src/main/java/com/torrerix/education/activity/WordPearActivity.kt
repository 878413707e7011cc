/*
 * Runs a picture word-completion game. Each level shows an image and a name of at least four
 * characters with characters 0 and 2 filled in, and the player fills characters 1 and 3 by tapping
 * tiles in an answer grid. Setup reads the launch extras and a level set from a bundled asset and
 * passes them to KnowledgeParkourViewModel. Its currentLevel LiveData then calls loadLevel for
 * every board redraw. Each tap goes through setPickedChar into pickedChars and is checked against
 * the name, and one shared KnowledgeParkourDialog offers to advance, retry or close; progress
 * strings are written to MMKV and wrong picks are sent to ErrorNoteBooksViewModel.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityWordPearBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvManager
import unnamed.StringDecoder

/**
 * 词汇学习
 */
class WordPearActivity : BaseActivity<EducationActivityWordPearBinding>() {

    /**
     * Scoped to this activity by viewModels(), so the loaded levels and the current index belong
     * to the view model, not to the views.
     */
    private val parkourViewModel: KnowledgeParkourViewModel by viewModels()
    private val errorNoteViewModel: ErrorNoteBooksViewModel by viewModels()
    /**
     * Assigned only by createView from the launch intent; if the extra is missing, the activity
     * finishes before this is set.
     */
    private lateinit var parkourData: KnowledgeParkourViewData
    private lateinit var mmkv: MMKV
    /**
     * Read from the intent. The result dialogs branch on it: 0 walks level to level and saves
     * progress, while 1 starts at startLevel and closes once the level is solved.
     */
    private var gameMode = 0
    /**
     * Sent to the view model only when gameMode is 1 and this is 0 or more; the default of -1
     * leaves the starting level to the view model.
     */
    private var startLevel = -1
    /**
     * Taken from the intent and read back only in the mode-1 success dialog, where it is stored as
     * the solved error-note level; loadLevel's parameter of the same name shadows it inside that
     * method.
     */
    private var currentLevel = -1
    /**
     * Holds the two characters picked for the current board, with null meaning "not picked yet";
     * loadLevel clears both.
     */
    private var pickedChars: Pair<Char?, Char?> = null to null

    // The first pick fills the first blank, every later pick the second one.
    fun setPickedChar(input: Char?) {
        // Trace: starting from (null, null), picking 'x' gives ('x', null), then 'y' gives ('x',
        // 'y'), then 'z' gives ('x', 'z'), so the first pick is never replaced until the board is
        // reloaded.
        pickedChars = if (pickedChars.first != null) {
            pickedChars.first to input
        } else {
            input to null
        }
    }

    /**
     * Built once in createView and reused for every right or wrong result, with its avatar, texts
     * and callbacks set again each time it is shown.
     */
    private lateinit var dialog: KnowledgeParkourDialog

    override fun inflateBinding(): EducationActivityWordPearBinding {
        return EducationActivityWordPearBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // createView must run first: it loads the levels and may select the start level before the
        // observer is attached, and that observer then draws the board from whatever level the
        // view model holds.
        createView()
        observeLevelsData()
    }

    private fun createView() {
        // A missing or null extra shows a toast and finishes, and the return skips the rest of
        // setup, so mmkv and dialog stay unassigned on that path.
        parkourData = intent.getSerializableExtra(StringDecoder.decode("")) as KnowledgeParkourViewData? ?: run {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        gameMode = intent.getIntExtra(StringDecoder.decode(""), 0)
        currentLevel = intent.getIntExtra(StringDecoder.decode(""), -1)
        // The progress store that the progress reader and every saveProgress call in this class
        // use.
        mmkv = MmkvManager.getInstance2(this, StringDecoder.decode(""))

        val bgSource = parkourData.bgImgUrl
        // A non-blank image URL is loaded as the root background; otherwise a top-to-bottom
        // gradient is built from the two colour strings, and Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (bgSource.isNotBlank()) {
            GlideUtils.loadBackground(bgSource, binding.root)
        } else {
            val background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(parkourData.bgColorStart),
                    Color.parseColor(parkourData.bgColorEnd)
                )
            )
            binding.root.background = background
        }

        // The theme colour string goes through Color.parseColor too, so it must also be parseable.
        binding.roundCircleView4.setBackgroundColor(Color.parseColor(parkourData.themeColor))
        binding.backNav.setOnClickListener { finish() }

        startLevel = intent.getIntExtra(StringDecoder.decode(""), -1)
        val dialogBuilder = KnowledgeParkourDialog.Builder(this)
            .setCancelable(true)
        dialog = dialogBuilder.setViewData(parkourData)
            .build()
        // Reads the whole asset into memory and decodes it as UTF-8 before handing it to the view
        // model; assets.open throws IOException if the asset is absent.
        val raw = assets.open(StringDecoder.decode("")).use { it.readBytes() }.toString(Charsets.UTF_8)
        parkourViewModel.loadLevels(raw)
        // The view model gets a reader instead of the saved value, so it decides when to read it;
        // getString returns null when nothing has been saved under that key.
        parkourViewModel.setProgressReader { mmkv.getString(StringDecoder.decode(""), null) }
        if (gameMode == 1 && startLevel >= 0) {
            parkourViewModel.startLevel(startLevel)
        }
        // Three columns, laid out vertically, for the answer tiles.
        binding.answers.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun observeLevelsData() {
        // Every value the view model posts to currentLevel redraws the board, including the
        // changes made by nextLevel and retryLevel in the dialog callbacks.
        parkourViewModel.currentLevel.observe(this) { level ->
            loadLevel(level)
        }
    }

    private fun loadLevel(currentLevel: Int?) {
        // Clearing both blanks and the picks first means a null level or a null level list leaves
        // an empty board, not the previous level's state.
        binding.second.setText("")
        binding.fourth.setText("")
        pickedChars = null to null
        val levelData = parkourViewModel.levels.value
        if (currentLevel != null && levelData != null) {
            // The index must lie inside the level list, or the list access throws.
            val data = levelData[currentLevel]
            GlideUtils.loadImage(this, binding.image, data.imageUrl)
            // A level without a name stops here with a NullPointerException; otherwise the name
            // must have at least four characters, because indices 0 to 3 are read below.
            val questionName = (data.name ?: throw NullPointerException(StringDecoder.decode(""))).toList()
            // For a name "ABCD", the board shows A and C, and the player must tap B, then D.
            binding.first.setText(questionName[0].toString())
            binding.third.setText(questionName[2].toString())
            // Each tile starts as (character, null); null means unmarked, true means a right pick
            // and false a wrong pick, and the adapter gets the whole list again after each mark.
            val answers = parkourViewModel.answerChars(data)
                .map { Pair<Char, Boolean?>(it, null) }
                .toMutableList()
            // Positions already tapped on this board; because it is created per load, a reload
            // makes every tile tappable again.
            val checkAnswers = mutableListOf<Int>()
            binding.answers.adapter = WordPearAnswerAdapter().apply {
                setList(answers)
                // Characters 1 and 3 of the name are the blanks; each answer can be picked once.
                setOnItemClickListener { it, _, position ->
                    if (checkAnswers.contains(position)) return@setOnItemClickListener
                    checkAnswers.add(position)
                    val content = answers[position].first
                    setPickedChar(content)
                    // The first blank always shows the first pick, so on later taps this writes
                    // the same character again.
                    binding.second.setText(pickedChars.first.toString())
                    // True only on the first tap of a board, because setPickedChar fills the
                    // second slot on every later tap.
                    if (pickedChars.first != null && pickedChars.second == null) {
                        // A right first pick only marks the tile; the board then waits for the
                        // second blank without opening a dialog.
                        if (pickedChars.first == questionName[1]) {
                            answers[position] = content to true
                            setList(answers)
                            return@setOnItemClickListener
                        }
                        answers[position] = content to false
                        setList(answers)
                        // The dialog stays cancelable after a wrong first pick; its buttons decide
                        // between advancing and retrying in mode 0, or between closing and
                        // retrying otherwise.
                        dialog.apply {
                            show()
                            setCancelable(true)
                            reset()
                            setAvatar(R.drawable.ic_wrong)
                            if (gameMode == 0) {
                                setTitle(StringDecoder.decode(""))
                                setCancelText(StringDecoder.decode(""))
                                setConfirmText(StringDecoder.decode(""))
                                setCancelCallback {
                                    // Skips ahead: the level moves on, progress is saved, and the
                                    // miss is recorded as an error note.
                                    parkourViewModel.nextLevel()
                                    parkourViewModel.saveProgress {
                                        mmkv.putString(StringDecoder.decode(""), it)
                                    }
                                    errorNoteViewModel.saveErrorNote(
                                        this@WordPearActivity, errorNoteViewModel.userId,
                                        ErrorNoteBooksData(
                                            System.currentTimeMillis(),
                                            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            noteLevel = currentLevel,
                                            notesUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(data.imageUrl))
                                        )
                                    )
                                    dismiss()
                                }
                                setConfirmCallback {
                                    // Retries: progress is saved, and the same index is reloaded
                                    // directly so the blanks, picks and marks start over.
                                    parkourViewModel.retryLevel()
                                    parkourViewModel.saveProgress {
                                        mmkv.putString(StringDecoder.decode(""), it)
                                    }
                                    errorNoteViewModel.saveErrorNote(
                                        this@WordPearActivity, errorNoteViewModel.userId,
                                        ErrorNoteBooksData(
                                            System.currentTimeMillis(),
                                            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            noteLevel = currentLevel,
                                            notesUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(data.imageUrl))
                                        )
                                    )
                                    loadLevel(currentLevel)
                                    dismiss()
                                }
                            } else {
                                setTitle(StringDecoder.decode(""))
                                setCancelText(StringDecoder.decode(""))
                                setConfirmText(StringDecoder.decode(""))
                                // Outside mode 0, giving up closes the activity and retrying only
                                // redraws the board, with no progress saved.
                                setCancelCallback {
                                    finish()
                                }
                                setConfirmCallback {
                                    loadLevel(currentLevel)
                                    dismiss()
                                }
                            }
                        }
                        // Recorded as soon as the wrong pick is shown, before any dialog button is
                        // pressed.
                        errorNoteViewModel.saveErrorNote(
                            this@WordPearActivity, errorNoteViewModel.userId,
                            ErrorNoteBooksData(
                                System.currentTimeMillis(),
                                ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                noteLevel = currentLevel,
                                notesUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(data.imageUrl))
                            )
                        )
                    } else {
                        // Reached from the second tap onward; the fourth blank shows the latest
                        // pick.
                        binding.fourth.setText(pickedChars.second.toString())
                        // The second pick is checked against character 3 of the name; in the
                        // "ABCD" example, anything but D is wrong.
                        if (pickedChars.second != questionName[3]) {
                            answers[position] = content to false
                            setList(answers)
                            dialog.apply {
                                show()
                                setCancelable(true)
                                reset()
                                setAvatar(R.drawable.ic_wrong)
                                if (gameMode == 0) {
                                    setTitle(StringDecoder.decode(""))
                                    setCancelText(StringDecoder.decode(""))
                                    setConfirmText(StringDecoder.decode(""))
                                    setCancelCallback {
                                        // As with a wrong first pick: moves to the next level,
                                        // saves progress and records the miss.
                                        parkourViewModel.nextLevel()
                                        parkourViewModel.saveProgress {
                                            mmkv.putString(StringDecoder.decode(""), it)
                                        }
                                        errorNoteViewModel.saveErrorNote(
                                            this@WordPearActivity, errorNoteViewModel.userId,
                                            ErrorNoteBooksData(
                                                System.currentTimeMillis(),
                                                ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                                noteLevel = currentLevel,
                                                notesUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(data.imageUrl))
                                            )
                                        )
                                        dismiss()
                                    }
                                    setConfirmCallback {
                                        // Saves progress and reloads the same index so the board
                                        // starts over.
                                        parkourViewModel.retryLevel()
                                        parkourViewModel.saveProgress {
                                            mmkv.putString(StringDecoder.decode(""), it)
                                        }
                                        loadLevel(currentLevel)
                                        dismiss()
                                    }
                                } else {
                                    setTitle(StringDecoder.decode(""))
                                    setCancelText(StringDecoder.decode(""))
                                    setConfirmText(StringDecoder.decode(""))
                                    setCancelCallback {
                                        finish()
                                    }
                                    setConfirmCallback {
                                        loadLevel(currentLevel)
                                        dismiss()
                                    }
                                }
                            }
                            // Logs the wrong second pick as soon as the dialog opens, whichever
                            // button is pressed later.
                            errorNoteViewModel.saveErrorNote(
                                this@WordPearActivity, errorNoteViewModel.userId,
                                ErrorNoteBooksData(
                                    System.currentTimeMillis(),
                                    ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                    noteLevel = currentLevel,
                                    notesUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(data.imageUrl))
                                )
                            )
                            return@setOnItemClickListener
                        }
                        // Only a right second pick reaches this point and opens the success
                        // dialog.
                        answers[position] = content to true
                        setList(answers)
                        dialog.apply {
                            show()
                            // Not cancelable, so the player has to leave through a dialog button.
                            setCancelable(false)
                            reset()
                            setAvatar(R.drawable.ic_correct)
                            if (gameMode == 1) {
                                setTitle(StringDecoder.decode(""))
                                setCancelText(StringDecoder.decode(""))
                                setConfirmText(StringDecoder.decode(""))
                                setCancelCallback {

                                }
                                setConfirmCallback {
                                    // Mode 1 stores the level index from the launch intent as the
                                    // solved level, then closes the activity.
                                    errorNoteViewModel.saveErrorNoteLevel(
                                        this@WordPearActivity, errorNoteViewModel.userId,
                                        this@WordPearActivity.currentLevel
                                    )
                                    finish()
                                }
                            } else {
                                setTitle(StringDecoder.decode(""))
                                // Mode 0 passes null as the cancel text, so the only callback set
                                // here is the confirm one.
                                setCancelText(null)
                                setConfirmText(StringDecoder.decode(""))
                                setConfirmCallback {
                                    // Moves to the next level and saves progress; the observer
                                    // then draws the new board.
                                    parkourViewModel.nextLevel()
                                    parkourViewModel.saveProgress {
                                        mmkv.putString(StringDecoder.decode(""), it)
                                    }
                                    dismiss()
                                }
                            }
                        }
                        return@setOnItemClickListener
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Progress is saved on destroy only when mmkv was assigned, because createView can finish
        // the activity before opening the store.
        parkourViewModel.clearCache()
        if (::mmkv.isInitialized) parkourViewModel.saveProgress {
            mmkv.putString(StringDecoder.decode(""), it)
        }
    }
}
