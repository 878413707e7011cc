/*
 * A picture-guessing game view that reads its theme from a JSON data string and loads a level list
 * from an asset file through a ViewModel. It shows one level's image with a grid of candidate
 * characters. Taps fill four blank text views in order, and the fourth tap compares the typed
 * characters with the level's name and opens a result dialog. initView does nothing until
 * setDataJson has supplied data.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.data.PhotoGuessIdiomViewData
import com.torrerix.education.databinding.EducationViewPhotoGuessIdiomBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import unnamed.StringDecoder

class PhotoGuessIdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Set by setDataJson; if it stays null, initView sets up nothing.
     */
    private var viewData: PhotoGuessIdiomViewData? = null

    /**
     * Index into knowledgeLevels of the level on screen; the result dialog advances it and wraps
     * it to 0 after the last level.
     */
    private var currentIndex = 0
    private lateinit var resultDialog: KnowledgeParkourDialog
    /**
     * Blank that receives the next tapped character, from 0 to 3; reaching 3 triggers the answer
     * check.
     */
    private var blankIndex = 0
    private val binding by lazy {
        EducationViewPhotoGuessIdiomBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Taken from the host activity, so the ViewModel is scoped to that activity rather than to
     * this view.
     */
    private val viewModel by getHostActivity().viewModels<KnowledgeParkourViewModel>()
    private var knowledgeLevels = emptyList<KnowledgeLevelData>()
    /**
     * Grid positions already used for the current question; loadQuestion clears it.
     */
    private val selectedPositions = mutableListOf<Int>()
    private var answerChars = mutableListOf<Pair<Char, Boolean?>>()
    private val answerAdapter by lazy {
        WordPearAnswerAdapter()
    }
    private val typedChars = mutableListOf<String>()
    /**
     * The four blanks in display order, indexed by blankIndex; filled by initView.
     */
    private var blankViews = mutableListOf<TextView>()


    init {
        addView(binding.root)
    }

    override fun onInit() {
        initView()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, PhotoGuessIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onRelease() {

    }

    private fun onDataLoaded(data: List<KnowledgeLevelData>) {
        // Keeps at most 20 levels in random order: 35 loaded levels leave 20, and 12 leave all 12
        // reshuffled.
        knowledgeLevels = data.shuffled().take(20)
    }

    private fun onCloseClick(view: View) {
        getHostActivity().finish()
    }

    /**
     * Resets the blanks and tap state, then loads the image and candidates for currentIndex; used
     * both to advance and to retry a level.
     */
    private fun loadQuestion() {
        binding.firstText.text = ""
        binding.secondText.text = ""
        binding.thirdText.text = ""
        binding.fourthText.text = ""
        blankIndex = 0
        selectedPositions.clear()
        typedChars.clear()

        GlideUtils.loadImage(context, binding.image, knowledgeLevels[currentIndex].imageUrl)
        // Each candidate gets a null flag so the list matches the adapter's item type.
        val options =
            viewModel.answerChars(knowledgeLevels[currentIndex], 4)
                .map<Char, Pair<Char, Boolean?>> { it to null }
        answerChars = options.toMutableList()
        answerAdapter.setList(answerChars)
    }

    private fun onAnswerClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A repeat tap on the same cell is ignored, so it neither fills a blank nor moves
        // blankIndex.
        if (selectedPositions.contains(position)) return
        selectedPositions.add(position)
        val char = answerChars[position].first
        if (blankViews[blankIndex].text.toString().isEmpty()) {
            blankViews[blankIndex].text = char.toString()
        }
        typedChars.add(char.toString())
        // blankIndex 3 means this tap filled the fourth blank, so the answer is checked instead of
        // moving on.
        if (blankIndex == 3) {
            //提交判断正误
            if (typedChars.joinToString(
                    ""
                ) == knowledgeLevels[currentIndex].name
            ) {
                resultDialog.show()
                resultDialog.setTitle(StringDecoder.decode(""))
                resultDialog.setCancelText(null)
                resultDialog.setAvatar(R.drawable.ic_correct)
                resultDialog.setContent(null)
                resultDialog.setConfirmText(StringDecoder.decode(""))
                resultDialog.setConfirmCallback {
                    // Wraps after the last level: with 20 levels and currentIndex 19, 20 > 19, so
                    // play restarts at 0 with the list reshuffled.
                    if (currentIndex + 1 > knowledgeLevels.size - 1) {
                        currentIndex = 0
                        knowledgeLevels = knowledgeLevels.shuffled()
                    } else {
                        currentIndex++
                    }
                    loadQuestion()
                    resultDialog.dismiss()
                }
            } else {

                // A wrong guess also gets a cancel action that reloads the same level, while
                // confirm skips ahead as in the correct case.
                resultDialog.show()
                resultDialog.setTitle(StringDecoder.decode(""))
                resultDialog.setCancelText(StringDecoder.decode(""))
                resultDialog.setAvatar(R.drawable.ic_wrong)
                resultDialog.setContent(null)
                resultDialog.setConfirmText(StringDecoder.decode(""))
                resultDialog.setConfirmCallback {
                    if (currentIndex + 1 > knowledgeLevels.size - 1) {
                        currentIndex = 0
                        knowledgeLevels = knowledgeLevels.shuffled()
                    } else {
                        currentIndex++
                    }
                    loadQuestion()
                    resultDialog.dismiss()
                }
                resultDialog.setCancelCallback {
                    loadQuestion()
                    resultDialog.dismiss()
                }
            }
        } else {
            blankIndex++
        }
        // Resets the tapped cell's flag and refreshes the grid.
        answerChars[position] = char to null
        answerAdapter.setList(answerChars)
    }

    private fun initAdapter() {
        binding.answerList.apply {
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            adapter = answerAdapter
        }
        answerAdapter.setOnItemClickListener { adapter, view, position ->
            onAnswerClick(adapter, view, position)
        }
        answerAdapter.setList(answerChars)
    }

    /**
     * Order matters: blankViews and resultDialog must exist before any tap reaches onAnswerClick.
     */
    private fun initView() {
        viewData?.let { data ->
            binding.backNav.setOnClickListener { onCloseClick(it) }
            binding.roundCircle.setStrokeColor(Color.parseColor(data.themeColor))
            viewModel.levels
                .observe(this) { onDataLoaded(it) }
            // Reads the whole asset as UTF-8 and passes the JSON to the ViewModel; use closes the
            // stream even if reading throws.
            context.assets.open(StringDecoder.decode("")).use { inputStream ->
                val jsonString = inputStream.readBytes().toString(Charsets.UTF_8)
                viewModel.loadLevels(jsonString)
            }
            blankViews = mutableListOf(
                binding.firstText,
                binding.secondText,
                binding.thirdText,
                binding.fourthText
            )
            // A single dialog is reused for every result; its texts and callbacks are replaced
            // each time it is shown.
            resultDialog = KnowledgeParkourDialog.Builder(context)
                .setCancelable(true)
                .setViewData(data).build()
            loadQuestion()
            initAdapter()
        }
    }
}
