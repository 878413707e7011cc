/*
 * Runs a word-completion game inside a JSON-configured view. A four-character word is shown with
 * its first and third characters filled in, and the player picks the second and fourth from a grid
 * of candidate characters. setDataJson supplies the theme and background. onInit then inflates the
 * layout, reads the mode and start index from the host activity's intent, loads the level list
 * into KnowledgeParkourViewModel and observes its current level. Each level change redraws the
 * board through displayGameData, whose click handler judges each pick and opens a shared result
 * dialog; progress goes to MMKV through the view model's saveProgress callback.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewWordPearBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvManager
import unnamed.StringDecoder

class WordPearView : JsonBaseView {

    /**
     * Filled by setDataJson. It must be set before onInit, because initView reads it at once and
     * an unset lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var gameData: KnowledgeParkourViewData

    /**
     * One dialog built in initView and reused for every result; each result branch calls reset()
     * and then sets its own avatar, texts and callbacks.
     */
    private lateinit var gameDialog: KnowledgeParkourDialog
    /**
     * Read from the intent in initView, defaulting to 0. Wrong-answer branches treat 0 as the path
     * that saves progress and adds notebook entries; correct-answer branches treat 1 as the path
     * that finishes the activity.
     */
    private var gameMode = 0
    /**
     * Assigned first thing in initView; the progress reader and every saveProgress callback write
     * or read through it, so none of them may run before initView.
     */
    private lateinit var mmkv: MMKV

    /**
     * Inflated lazily on first access, which is the addView call in onInit.
     */
    private val binding: EducationViewWordPearBinding by lazy {
        EducationViewWordPearBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Obtained from the host activity, so this view model is scoped to that activity rather than
     * to the view.
     */
    private val viewModel: KnowledgeParkourViewModel by getHostActivity().viewModels()

    /**
     * Also activity-scoped; used only to add wrong-answer notes and to save a replayed level
     * index.
     */
    private val noteViewModel: ErrorNoteBooksViewModel by getHostActivity().viewModels()

    /**
     * -1 means no start level; startLevel is called only when the intent supplies a non-negative
     * value and the mode is 1.
     */
    private var startIndex = -1
    /**
     * The player's picks for positions 1 and 3 of the word; null means not yet picked. Cleared on
     * every redraw.
     */
    private var selectedChars: Pair<Char?, Char?> = Pair(null, null)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The layout is attached first, and initObserver runs last, after levels are loaded and any
     * start level has been chosen.
     */
    override fun onInit() {
        addView(binding.root)
        initView()
        initObserver()
    }

    fun onStart() {}

    fun onStop() {}

    /**
     * Stops the game and persists the view model's progress string into MMKV under a decoded key.
     */
    override fun onRelease() {
        viewModel.stopGame()
        viewModel.saveProgress {
            mmkv.putString(StringDecoder.decode(""), it)
        }
    }

    private fun initView() {
        mmkv = MmkvManager.getInstance(context, StringDecoder.decode(""))
        // A non-blank image URL wins. Otherwise a top-to-bottom gradient is built from the two
        // colour strings, and Color.parseColor throws IllegalArgumentException if either string is
        // not a valid colour.
        val bgImgUrl = gameData.bgImgUrl
        if (!bgImgUrl.isBlank()) {
            GlideUtils.loadBackground(bgImgUrl, binding.root)
        } else {
            binding.root.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor(gameData.bgColorStart),
                    Color.parseColor(gameData.bgColorEnd)
                )
            )
        }
        binding.roundCircleView.setBackgroundColor(Color.parseColor(gameData.themeColor))
        binding.backNav.setOnClickListener {
            getHostActivity().finish()
        }

        // Both extras fall back to their defaults when absent: mode 0 and start index -1.
        gameMode = getHostActivity().intent.getIntExtra(StringDecoder.decode(""), 0)
        startIndex = getHostActivity().intent.getIntExtra(StringDecoder.decode(""), -1)
        gameDialog = KnowledgeParkourDialog.Builder(context).setCancelable(true).setViewData(gameData).build()

        // 初始化成语数据
        viewModel.loadLevels(context.assets.open(StringDecoder.decode("")).use { it.readBytes() }.toString(Charsets.UTF_8))
        // The reader is only stored here, not called. It returns the saved progress string, or
        // null when nothing has been saved under that key.
        viewModel.setProgressReader {
            mmkv.getString(StringDecoder.decode(""), null)
        }

        // 初始化游戏级别
        if (gameMode == 1) {
            if (startIndex >= 0) viewModel.startLevel(startIndex)
        }

        // Answer candidates are laid out in three vertical staggered columns.
        binding.answers.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

    }

    private fun initObserver() {
        // Every currentLevel emission, null included, redraws the board; the view itself is passed
        // as the lifecycle owner.
        viewModel.currentLevel.observe(this) {
            displayGameData(it)
        }
    }

    /**
     * Clears both answer labels and the picks before the null check, so a null index or unloaded
     * levels leave an empty board. The word name must have at least four characters, since indices
     * 0 to 3 are read.
     */
    private fun displayGameData(index: Int?) {
        binding.secondLabel.text = ""
        binding.fourthLabel.text = ""
        selectedChars = Pair(null, null)
        val data = viewModel.levels.value
        if (index == null || data == null) return
        val wordData = data[index]
        GlideUtils.loadImage(context, binding.image, wordData.imageUrl)
        // For a word W X Y Z, the labels show W and Y. The first pick must equal X and the second
        // pick must equal Z.
        val tempChars = wordData.name.toCharArray().toList()
        binding.firstLabel.text = tempChars[0].toString()
        binding.thirdLabel.text = tempChars[2].toString()

        // Each candidate starts with a null state (not judged yet). A click replaces its entry
        // with true or false, and the whole list is handed back to the adapter.
        val chars = viewModel.answerChars(wordData).map { Pair<Char, Boolean?>(it, null) }.toMutableList()
        // Positions already clicked on this board. Because the list is local, a redraw starts it
        // empty again, and a repeat click on the same cell is ignored.
        val clickIndexes = mutableListOf<Int>()
        binding.answers.adapter = WordPearAnswerAdapter().also {
            it.setList(chars)
            it.setOnItemClickListener { adapter, view, i ->
                if (clickIndexes.contains(i)) return@setOnItemClickListener
                clickIndexes.add(i)
                val clickChar = chars[i].first
                recordInput(clickChar)
                // Always shows the first pick, refreshed on every click.
                binding.secondLabel.text = selectedChars.first.toString()

                // After recordInput, an empty second slot means this click was the first pick.
                // Otherwise it filled or overwrote the second slot, even after a wrong first pick,
                // since the first slot stays set.
                if (selectedChars.first != null && selectedChars.second == null) {
                    if (selectedChars.first == tempChars[1]) {
                        chars[i] = Pair(clickChar, true)
                        it.setList(chars)
                    } else {
                        chars[i] = Pair(clickChar, false)
                        it.setList(chars)
                        // Wrong first pick. In mode 0, cancel advances and confirm retries; both
                        // save progress and add a notebook entry holding this level index and
                        // image URL. In any other mode, buttons only dismiss or redraw.
                        gameDialog.let {
                            it.show()
                            it.setCancelable(true)
                            it.reset()
                            it.setAvatar(R.drawable.ic_wrong)
                            if (gameMode == 0) {
                                it.setTitle(StringDecoder.decode(""))
                                it.setCancelText(StringDecoder.decode(""))
                                it.setConfirmText(StringDecoder.decode(""))
                                it.setCancelCallback {
                                    viewModel.nextLevel()
                                    viewModel.saveProgress {
                                        mmkv.putString(StringDecoder.decode(""), it)
                                    }

                                    noteViewModel.addNote(
                                        it.context, noteViewModel.getNotesKey(), ErrorNoteBooksData(
                                            System.currentTimeMillis(),
                                            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            null,
                                            index,
                                            mutableListOf(ErrorNoteBooksData.NotesUrls(wordData.imageUrl))
                                        )
                                    )

                                    it.dismiss()
                                }
                                it.setConfirmCallback {
                                    // Retries and then redraws the same index directly, clearing
                                    // the labels, picks and right or wrong marks.
                                    viewModel.retryLevel()
                                    viewModel.saveProgress {
                                        mmkv.putString(StringDecoder.decode(""), it)
                                    }

                                    noteViewModel.addNote(
                                        it.context, noteViewModel.getNotesKey(), ErrorNoteBooksData(
                                            System.currentTimeMillis(),
                                            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            null,
                                            index,
                                            mutableListOf(ErrorNoteBooksData.NotesUrls(wordData.imageUrl))
                                        )
                                    )

                                    displayGameData(index)
                                    it.dismiss()
                                }
                            } else {
                                // For modes other than 0, nothing is saved or noted; confirm just
                                // resets the board for another try.
                                it.setTitle(StringDecoder.decode(""))
                                it.setCancelText(StringDecoder.decode(""))
                                it.setConfirmText(StringDecoder.decode(""))
                                it.setCancelCallback {
                                    it.dismiss()
                                }
                                it.setConfirmCallback {
                                    displayGameData(index)
                                    it.dismiss()
                                }
                            }
                        }
                    }
                } else {
                    binding.fourthLabel.text = selectedChars.second.toString()
                    // A correct second pick ends the level, and this dialog cannot be cancelled.
                    if (selectedChars.second == tempChars[3]) {
                        chars[i] = Pair(clickChar, true)
                        it.setList(chars)
                        gameDialog.let {
                            it.show()
                            it.setCancelable(false)
                            it.reset()
                            it.setAvatar(R.drawable.ic_correct)
                            // Mode 1: both buttons finish the host activity, and confirm first
                            // stores this level index through saveErrorNoteLevel.
                            if (gameMode == 1) {
                                it.setTitle(StringDecoder.decode(""))
                                it.setCancelText(StringDecoder.decode(""))
                                it.setConfirmText(StringDecoder.decode(""))
                                it.setCancelCallback {
                                    //返回
                                    getHostActivity().finish()
                                }
                                it.setConfirmCallback {
                                    noteViewModel.saveErrorNoteLevel(it.context, noteViewModel.getNotesKey(), index)
                                    getHostActivity().finish()
                                }
                            } else {
                                // Modes other than 1 get no cancel text; confirm advances to the
                                // next level and saves progress before dismissing.
                                it.setTitle(StringDecoder.decode(""))
                                it.setCancelText(null)
                                it.setConfirmText(StringDecoder.decode(""))
                                it.setConfirmCallback {
                                    viewModel.nextLevel()
                                    viewModel.saveProgress {
                                        mmkv.putString(StringDecoder.decode(""), it)
                                    }

                                    it.dismiss()
                                }
                            }
                        }
                    } else {
                        // A wrong second pick gets the same dialog handling as a wrong first pick.
                        chars[i] = Pair(clickChar, false)
                        it.setList(chars)
                        gameDialog.let {
                            it.show()
                            it.setCancelable(true)
                            it.reset()
                            it.setAvatar(R.drawable.ic_wrong)
                            if (gameMode == 0) {
                                it.setTitle(StringDecoder.decode(""))
                                it.setCancelText(StringDecoder.decode(""))
                                it.setConfirmText(StringDecoder.decode(""))
                                it.setCancelCallback {
                                    viewModel.nextLevel()
                                    viewModel.saveProgress {
                                        mmkv.putString(StringDecoder.decode(""), it)
                                    }

                                    noteViewModel.addNote(
                                        it.context, noteViewModel.getNotesKey(), ErrorNoteBooksData(
                                            System.currentTimeMillis(),
                                            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            null,
                                            index,
                                            mutableListOf(ErrorNoteBooksData.NotesUrls(wordData.imageUrl))
                                        )
                                    )

                                    it.dismiss()
                                }
                                it.setConfirmCallback {
                                    viewModel.retryLevel()
                                    viewModel.saveProgress {
                                        mmkv.putString(StringDecoder.decode(""), it)
                                    }

                                    noteViewModel.addNote(
                                        it.context, noteViewModel.getNotesKey(), ErrorNoteBooksData(
                                            System.currentTimeMillis(),
                                            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            null,
                                            index,
                                            mutableListOf(ErrorNoteBooksData.NotesUrls(wordData.imageUrl))
                                        )
                                    )

                                    displayGameData(index)
                                    it.dismiss()
                                }
                            } else {
                                it.setTitle(StringDecoder.decode(""))
                                it.setCancelText(StringDecoder.decode(""))
                                it.setConfirmText(StringDecoder.decode(""))
                                it.setCancelCallback {
                                    it.dismiss()
                                }
                                it.setConfirmCallback {
                                    displayGameData(index)
                                    it.dismiss()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The first pick fills the first slot, and every later pick overwrites the second. Starting
     * from (null, null), clicking a gives (a, null), then b gives (a, b), then c gives (a, c).
     */
    fun recordInput(char: Char?) {
        if (selectedChars.first == null) {
            selectedChars = Pair<Char?, Char?>(char, null)
        } else {
            selectedChars = Pair<Char?, Char?>(selectedChars.first, char)
        }
    }

    override fun setDataJson(dataJson: String) {
        // Only parses and stores the data; nothing is redrawn here, so the theme applies only if
        // this runs before onInit.
        gameData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

}
