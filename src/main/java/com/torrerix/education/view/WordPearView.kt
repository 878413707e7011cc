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

    private lateinit var gameData: KnowledgeParkourViewData

    private lateinit var gameDialog: KnowledgeParkourDialog
    private var gameMode = 0
    private lateinit var mmkv: MMKV

    private val binding: EducationViewWordPearBinding by lazy {
        EducationViewWordPearBinding.inflate(LayoutInflater.from(context))
    }

    private val viewModel: KnowledgeParkourViewModel by activity.viewModels()

    private val noteViewModel: ErrorNoteBooksViewModel by activity.viewModels()

    private var startIndex = -1
    private var selectedChars: Pair<Char?, Char?> = Pair(null, null)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setupView() {
        addView(binding.root)
        initView()
        initObserver()
    }

    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {
        viewModel.finishGame()
        viewModel.saveProgress {
            mmkv.putString(StringDecoder.decode(""), it)
        }
    }

    private fun initView() {
        mmkv = MmkvManager.getInstance(context, StringDecoder.decode(""))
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
            activity.finish()
        }

        startIndex = activity.intent.getIntExtra(StringDecoder.decode(""), -1)
        gameDialog = KnowledgeParkourDialog.Builder(context).setCancelable(true).setViewData(gameData).build()

        // 初始化成语数据
        viewModel.initData(context.assets.open(StringDecoder.decode("")).use { it.readBytes() }.toString(Charsets.UTF_8))
        viewModel.setProgressReader {
            mmkv.getString(StringDecoder.decode(""), null)
        }

        // 初始化游戏级别
        if (gameMode == 1) {
            if (startIndex >= 0) viewModel.startLevel(startIndex)
        }

        binding.answers.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

    }

    private fun initObserver() {
        viewModel.getCurrentLevel().observe(this) {
            displayGameData(it)
        }
    }

    private fun displayGameData(index: Int?) {
        binding.secondLabel.text = ""
        binding.fourthLabel.text = ""
        selectedChars = Pair(null, null)
        val data = viewModel.getLevelList().value
        if (index == null || data == null) return
        val wordData = data[index]
        GlideUtils.loadImage(context, binding.image, wordData.imageUrl)
        val tempChars = wordData.name.toCharArray().toList()
        binding.firstLabel.text = tempChars[0].toString()
        binding.thirdLabel.text = tempChars[2].toString()

        val chars = viewModel.getAnswerChars(wordData).map { Pair<Char, Boolean?>(it, null) }.toMutableList()
        val clickIndexes = mutableListOf<Int>()
        binding.answers.adapter = WordPearAnswerAdapter().also {
            it.setList(chars)
            it.setOnItemClickListener { adapter, view, i ->
                if (clickIndexes.contains(i)) return@setOnItemClickListener
                clickIndexes.add(i)
                val clickChar = chars[i].first
                recordInput(clickChar)
                binding.secondLabel.text = selectedChars.first.toString()

                if (selectedChars.first != null && selectedChars.second == null) {
                    if (selectedChars.first == tempChars[1]) {
                        chars[i] = Pair(clickChar, true)
                        it.setList(chars)
                    } else {
                        chars[i] = Pair(clickChar, false)
                        it.setList(chars)
                        gameDialog.let {
                            it.show()
                            it.setCancelable(true)
                            it.resetView()
                            it.setIcon(R.drawable.ic_wrong)
                            if (gameMode == 0) {
                                it.setTitleText(StringDecoder.decode(""))
                                it.setLeftText(StringDecoder.decode(""))
                                it.setRightText(StringDecoder.decode(""))
                                it.setOnLeftClick {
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
                                it.setOnRightClick {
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
                                it.setTitleText(StringDecoder.decode(""))
                                it.setLeftText(StringDecoder.decode(""))
                                it.setRightText(StringDecoder.decode(""))
                                it.setOnLeftClick {
                                    it.dismiss()
                                }
                                it.setOnRightClick {
                                    displayGameData(index)
                                    it.dismiss()
                                }
                            }
                        }
                    }
                } else {
                    binding.fourthLabel.text = selectedChars.second.toString()
                    if (selectedChars.second == tempChars[3]) {
                        chars[i] = Pair(clickChar, true)
                        it.setList(chars)
                        gameDialog.let {
                            it.show()
                            it.setCancelable(false)
                            it.resetView()
                            it.setIcon(R.drawable.ic_correct)
                            if (gameMode == 1) {
                                it.setTitleText(StringDecoder.decode(""))
                                it.setLeftText(StringDecoder.decode(""))
                                it.setRightText(StringDecoder.decode(""))
                                it.setOnLeftClick {
                                    //返回
                                    activity.finish()
                                }
                                it.setOnRightClick {
                                    noteViewModel.removeNote(it.context, noteViewModel.getNotesKey(), i)
                                    activity.finish()
                                }
                            } else {
                                it.setTitleText(StringDecoder.decode(""))
                                it.setLeftText(null)
                                it.setRightText(StringDecoder.decode(""))
                                it.setOnRightClick {
                                    viewModel.nextLevel()
                                    viewModel.saveProgress {
                                        mmkv.putString(StringDecoder.decode(""), it)
                                    }

                                    it.dismiss()
                                }
                            }
                        }
                    } else {
                        chars[i] = Pair(clickChar, false)
                        it.setList(chars)
                        gameDialog.let {
                            it.show()
                            it.setCancelable(true)
                            it.resetView()
                            it.setIcon(R.drawable.ic_wrong)
                            if (gameMode == 0) {
                                it.setTitleText(StringDecoder.decode(""))
                                it.setLeftText(StringDecoder.decode(""))
                                it.setRightText(StringDecoder.decode(""))
                                it.setOnLeftClick {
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
                                it.setOnRightClick {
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
                                it.setTitleText(StringDecoder.decode(""))
                                it.setLeftText(StringDecoder.decode(""))
                                it.setRightText(StringDecoder.decode(""))
                                it.setOnLeftClick {
                                    it.dismiss()
                                }
                                it.setOnRightClick {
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

    fun recordInput(char: Char?) {
        if (selectedChars.first == null) {
            selectedChars = Pair<Char?, Char?>(char, null)
        } else {
            selectedChars = Pair<Char?, Char?>(selectedChars.first, char)
        }
    }

    override fun setDataJson(dataJson: String) {
        gameData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

}
