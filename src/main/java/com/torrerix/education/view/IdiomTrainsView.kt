/*
 * A Chinese idiom-chain game view that shows idioms on a train: a head and four carriages above a
 * grid of shuffled character tiles. Idioms come from saved state or a network request, and each
 * round fills carriages 2 to 4 in turn from one row of the idiom list. Tile clicks build the
 * answer in the view model; three picks trigger a check that advances the carriage or restores the
 * tiles. The train layout slides left by one carriage width per correct answer, tracked in startX.
 * A dialog decides the next round or closes the host, and state is saved on release and restored
 * on init.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomTrainsAdapter
import com.torrerix.education.data.IdiomTrainsData
import com.torrerix.education.data.IdiomTrainsViewData
import com.torrerix.education.databinding.EducationIncludeIdiomTrainsCarriageBinding
import com.torrerix.education.databinding.EducationViewIdiomTrainsBinding
import com.torrerix.education.dialog.IdiomTrainsDialog
import com.torrerix.education.viewmodel.IdiomTrainsViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import java.util.Collections
import unnamed.StringDecoder

/**
 * 描述  : 成语接龙
 * */
class IdiomTrainsView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent; the init block attaches the root to this view.
     */
    val binding = EducationViewIdiomTrainsBinding.inflate(LayoutInflater.from(context))
    val adapter = IdiomTrainsAdapter()

    /**
     * Replaced only by setDataJson; supplies code for the request and themeColor for the dialog.
     */
    var data: IdiomTrainsViewData = IdiomTrainsViewData()

    private val viewmodel = IdiomTrainsViewmodel()

    /**
     * mutableSetOf keeps insertion order, so elementAt(i) is carriage i+1. Index 0 (carriage1)
     * never shows an answer, and indexes 1 to 3 show idiom parts 1 to 3.
     */
    private val carriageBindings: MutableSet<EducationIncludeIdiomTrainsCarriageBinding> =
        mutableSetOf(binding.carriage1, binding.carriage2, binding.carriage3, binding.carriage4)

    init {
        this@IdiomTrainsView.addView(binding.root)
    }

    override fun onHide() {

    }

    override fun onShow() {

    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the previous data.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, IdiomTrainsViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * 刷新答案文本
     */
    private fun updateAnswerText() {
        // Index 0 targets the head; any other index targets the carriage at that set position.
        if (viewmodel.currentTextIndex == 0) {
            binding.head.trainsTv.text = viewmodel.currentText
        } else {
            carriageBindings.elementAt(viewmodel.currentTextIndex).trainsTv.text = viewmodel.currentText
        }
    }

    /**
     * 重置图片
     */
    private fun resetImages() {
        binding.head.trainsTv.text = ""
        // Carriage1 is skipped below, so only the head and carriages 2 to 4 get their image
        // reloaded.
        unnamed.ImageLoader3.with(this.context.applicationContext).load(StringDecoder.decode(""))
            .into(binding.head.trainsHead)
        carriageBindings.forEach {
            it.trainsTv.text = ""
            if (it != binding.carriage1) {
                unnamed.ImageLoader3.with(this.context.applicationContext).load(StringDecoder.decode(""))
                    .into(it.trainsIv)
            }
        }
    }

    /**
     * 重置头以及车厢
     */
    private fun resetPanel() {
        resetImages()
        // Slides the train back to its start and zeroes startX so later offsets count from there.
        binding.trainsLayout.animate().translationX(0f).setDuration(500).start()
        viewmodel.startX = 0f
    }

    /**
     * 开始成语游戏
     */
    private fun startRound() {
        resetPanel()

        val idioms = viewmodel.idiomList
        val idiomIndex = viewmodel.currentIndex
        // Part 0 goes in the head, so answering starts at carriage index 1.
        viewmodel.currentTextIndex = 1
        //恢复对第一节车厢填充
        viewmodel.apply {
            correctText = idiomList[currentIndex][0].trimStart().trimEnd().toString()
        }
        binding.head.trainsTv.text = viewmodel.correctText
        //答案恢复对第二节车厢填充
        viewmodel.apply {
            correctText = idiomList[idiomIndex][1].trimStart().trimEnd().toString()
        }
        viewmodel.apply {
            // The answer is pre-filled with its first character, so the player only picks the
            // rest; for correct text "ABCD" the slot starts as "A".
            currentText = correctText.trimStart().trimEnd().toString()[0].toString()//去掉空格
        }
        updateAnswerText()

        viewmodel.randomList.clear()
        // The tiles are every character of the row's trimmed parts, joined and shuffled; four
        // four-character parts give sixteen tiles.
        viewmodel.randomList = idioms[idiomIndex].map { it.trim() }.joinToString("").toCharArray()
            .map { it.toString() }
            .toMutableList()
        Collections.shuffle(viewmodel.randomList)
        adapter.setList(viewmodel.randomList)

        // Shifts the train left by one carriage image width so the first answer carriage comes
        // into view.
        viewmodel.startX = -binding.carriage2.trainsIv.width.toFloat()
        binding.trainsLayout.apply {
            animate().translationX(viewmodel.startX).setDuration(500)
        }
    }

    private fun checkAnswer() {

        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + viewmodel.correctText)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + viewmodel.currentText)
        // Example: correct "ABCD"; after picks B, C and D, currentText is "ABCD" and matches.
        if (viewmodel.correctText == viewmodel.currentText) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
            // Three correct answers take the index from 1 to 4, which ends the round.
            viewmodel.currentTextIndex++
            if (viewmodel.currentTextIndex >= 4) {
                showSuccessDialog()
            } else {
                fillAnswerSlot()
            }
        } else {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
            flashHint()
            // On a wrong answer the slot falls back to its first character, the tiles picked in
            // this attempt are rebound through the adapter, and they are removed from totalList so
            // a restore will not hide them again.
            viewmodel.currentText = viewmodel.correctText[0].toString()
            updateAnswerText()
            viewmodel.indexList.forEach(adapter::notifyItemChanged)
            viewmodel.totalList.removeAll(viewmodel.indexList)
        }
        // Runs on both paths, so the next attempt starts with no picks.
        viewmodel.indexList.clear()
    }

    private fun fillAnswerSlot() {
        viewmodel.correctText = viewmodel.idiomList[viewmodel.currentIndex][viewmodel.currentTextIndex].trimStart().trimEnd().toString()//去掉空格
        val trimmedText = viewmodel.correctText.trimStart().trimEnd().toString()//去掉空格
        // Posted so the carriage width is read after layout. The layout snaps to the current
        // offset before moving one more width; a 200 px carriage takes startX from -200 to -400.
        binding.trainsLayout.post {
            binding.trainsLayout.translationX = viewmodel.startX
            viewmodel.startX -= binding.carriage2.trainsIv.width
            binding.trainsLayout.animate().translationX(viewmodel.startX).setDuration(500).start()
        }
        viewmodel.currentText = trimmedText[0].toString()
        updateAnswerText()
    }


    /**
     * 跟新UI
     */
    private fun updateBoard() {
        // Starts a fresh game when every idiom is done, or when the first idiom has no answer in
        // progress.
        if (viewmodel.currentIndex == viewmodel.idiomList.size || (viewmodel.currentIndex == 0 && viewmodel.currentText.isBlank())) {
            viewmodel.reset()
            startRound()
            return
        }
        if (viewmodel.currentTextIndex == 0) {//第一节恢复
            binding.head.trainsTv.text = viewmodel.currentText
        } else {
            binding.head.trainsTv.text = viewmodel.idiomList[viewmodel.currentIndex][0]
            // Carriages before the current index get their finished idiom part, the current one
            // gets the partial answer, and carriage1 is cleared.
            carriageBindings.forEachIndexed { index, it ->
                if (index == 0) {
                    it.trainsTv.text = ""
                } else if (index < viewmodel.currentTextIndex) {//小于当前节点之前，恢复用户答案
                    it.trainsTv.text = viewmodel.idiomList[viewmodel.currentIndex][index]
                } else if (index == viewmodel.currentTextIndex) {
                    it.trainsTv.text = viewmodel.currentText
                }
            }
        }
        binding.trainsLayout.animate().translationX(viewmodel.startX).setDuration(500)
        adapter.setList(viewmodel.randomList)
        // Posted so view holders exist; tiles already used this round (totalList) are hidden
        // again. Positions whose holders are not laid out are skipped.
        binding.recycler.post {
            viewmodel.totalList.forEach {
                val holder = binding.recycler.findViewHolderForAdapterPosition(it)
                holder?.itemView?.findViewById<ConstraintLayout>(R.id.root)?.visibility =
                    View.GONE
            }
        }
    }


    /**
     * 成语弹窗
     */
    private fun showSuccessDialog() {
        IdiomTrainsDialog(
            this.context,
            StringDecoder.decode(""),
            {
                viewmodel.currentIndex++
                viewmodel.totalList.clear()
                if (viewmodel.currentIndex >= viewmodel.idiomList.size) {
                    viewmodel.reset()
                } else {
                    startRound()
                }
                if (context is Activity) {
                    this.getHostActivity().finish()
                } else {
                    this.getHostFragment().requireActivity().finish()
                }
            },
            { onNext ->
                viewmodel.currentIndex++
                viewmodel.totalList.clear()
                if (viewmodel.currentIndex >= viewmodel.idiomList.size) {
                    Toast.makeText(this.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    viewmodel.reset()
                    viewmodel.currentIndex = 0
                    if (context is Activity) {
                        this.getHostActivity().finish()
                    } else {
                        this.getHostFragment().requireActivity().finish()
                    }
                    return@IdiomTrainsDialog
                }
                startRound()
                onNext.invoke()
            },
            data.themeColor ?: StringDecoder.decode("")
        ).show()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { binding.wrong.visibility = View.GONE }
    /**
     * The hint stays VISIBLE after fading to alpha 0; each call sets alpha back to 1 before fading
     * again.
     */
    private fun flashHint() {
        binding.wrong.visibility = View.VISIBLE
        binding.wrong.alpha = 1f
        binding.wrong.animate().alpha(0f).setDuration(1000).start()
    }

    private fun getHttpData() {
        val model = JsonEducationViewModel()
        model.idiomTrainsList.observe(this) { list ->
            list ?: return@observe
            // Only the first element's idiomList is used, and a round starts as soon as it
            // arrives.
            viewmodel.idiomList = (list[0] as IdiomTrainsData).idiomList
            startRound()
        }
        model.requestSplitData(data.code ?: StringDecoder.decode(""), 1, 100, IdiomTrainsData::class.java, model.idiomTrainsList)
    }

    private fun setupViews() {
        binding.recycler.layoutManager = GridLayoutManager(this.context, 4)
        binding.recycler.adapter = adapter

        adapter.setOnItemClickListener { _, view, pos ->
            val wordTv = view.findViewById<TextView>(R.id.idiom)
            // Each accepted click appends the tile's text, hides the tile and records its
            // position. indexList holds the current attempt, and totalList holds every tile hidden
            // this round for updateBoard to restore.
            if (viewmodel.currentText.length <= 4) {
                viewmodel.currentText += "${wordTv.text}"
                view.visibility = View.GONE
                viewmodel.indexList.add(pos)
                viewmodel.totalList.add(pos)
                updateAnswerText()
                // The first character is pre-filled, so three picks complete a four-character
                // answer.
                if (viewmodel.indexList.size == 3) {//选满三个字时校验答案
                    checkAnswer()
                }
                Log.d(StringDecoder.decode(""), viewmodel.currentText)
            }
        }
        //消费点击事件，不做处理
        binding.click.setOnClickListener {
        }
    }

    override fun onInit() {
        setupViews()
        resetImages()
        viewmodel.loadState(context)
        // An empty first row means no idioms were saved, so they are fetched; otherwise the saved
        // board is restored.
        if (viewmodel.idiomList[0].isEmpty()) {
            getHttpData()
        } else {
            updateBoard()
        }
    }

    override fun onRelease() {
        // Saves progress so the next onInit can restore it through loadState.
        viewmodel.saveState(context)
        handler.removeCallbacks(hideRunnable)
    }

}
