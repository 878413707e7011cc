/*
 * An idiom puzzle screen: it loads idiom questions through JsonEducationViewModel, shows each
 * question image with its options shuffled in a five-column grid, and fills four verse slots as
 * the user taps options. After the fourth tap the joined picks are compared with the question's
 * answer, and InkIdiomDialog shows the result. Confirming moves to the next question, wrapping to
 * the first; cancelling shows the same one again. The question index is read from MMKV in
 * initViews and written back in onRelease, so progress carries over between sessions.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.InkPieceIdiomAdapter
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.databinding.EducationPieceIdiomViewBinding
import com.torrerix.education.databinding.EducationPieceIdiomViewVerseBinding
import com.torrerix.education.dialog.InkIdiomDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class InkPieceIdiomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding: EducationPieceIdiomViewBinding = EducationPieceIdiomViewBinding.inflate(
        LayoutInflater.from(context))
    /**
     * Parsed in setDataJson; supplies the container image and title color and is passed to each
     * new adapter.
     */
    private var idiomData: InkPieceIdiomViewData? = null
    /**
     * Position in questions: restored from MMKV, raised on confirm, and wrapped to 0 after the
     * last question.
     */
    private var questionIndex = 0
    /**
     * How many of the four slots are filled in the current attempt; it also indexes the next slot
     * in verseBindings.
     */
    private var filledCount = 0

    private var questions = mutableListOf<InkPieceIdiomQueData>()
    private lateinit var adapter: InkPieceIdiomAdapter
    private var options = mutableListOf<IdiomOption>()
    /**
     * The four answer slots, in the order they are filled.
     */
    private var verseBindings: MutableList<EducationPieceIdiomViewVerseBinding> = mutableListOf()

    override fun onInit() {
        initViews()
        bindContent()
    }

    override fun onShow() {
    }

    private fun initViews() {
        addView(binding.root)
        verseBindings = mutableListOf(
            binding.inkPieceFirst,
            binding.inkPieceSecond,
            binding.inkPieceThird,
            binding.inkPieceForth
        )
        //获取上次答题进度，默认为0
        questionIndex =
            MmkvManager.instance.getInstance2(context).getInt(StringDecoder.decode(""), 0)
        // Runs after the saved index is read, so the first showQuestion uses the restored
        // position.
        getHttpData()
        binding.inkPieceBack.setOnClickListener {
            (context as Activity).finish()
        }
    }

    private fun getHttpData() {
        val jsonEducationViewModel = JsonEducationViewModel()
        val liveData2 = jsonEducationViewModel.inkPieceIdiomList
        // Each non-null emission replaces the whole question list and redraws the current
        // question.
        liveData2.observe(this) {
            it ?: return@observe
            questions = it.toMutableList()
            showQuestion()
        }
        lifecycleScope.launch {
            // Results land in inkPieceIdiomList, so the observer above receives them.
            jsonEducationViewModel.requestSplitData(
                StringDecoder.decode(""), 1, 100,
                InkPieceIdiomQueData::class.java, jsonEducationViewModel.inkPieceIdiomList
            )
        }
    }

    private fun bindContent() {
        ImageLoader3.with(context)
            .load(idiomData?.containerImgUrl)
            .into(binding.inkPieceContainer)
        binding.inkPieceTitle.setTextColor(Color.parseColor(idiomData?.titleColor))

        // Loads the same image behind each of the four slots.
        repeat(4) {
            ImageLoader3.with(context).load(StringDecoder.decode(""))
                .into(verseBindings[it].image)
        }
        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.inkPieceBack)
    }

    private fun showQuestion() {
        // A new builder on each call, captured by this question's adapter callback only.
        val answerStr = StringBuilder()
        answerStr.clear()
        options.clear()
        ImageLoader3.with(context)
            .load(questions[questionIndex].src)
            .into(binding.inkPieceQue)
        for (str in questions[questionIndex].options) {
            options.add(IdiomOption(option = str))
        }
        options.shuffle()

        // Runs once per picked option. For example, picks 画, 龙, 点 and 睛 fill slots 0 to 3, and on
        // the fourth pick answerStr is 画龙点睛, which is compared with the question's answer.
        adapter = InkPieceIdiomAdapter(context, options, idiomData) {
            verseBindings[filledCount].text.setText(it)
            answerStr.append(it)
            filledCount++

            if (filledCount == 4) {
                filledCount = 0//重置
                // 1 = correct answer, 2 = wrong answer
                val target = if (answerStr.toString() == questions[questionIndex].answer) 1 else 2
                val dialog = InkIdiomDialog(context, target, object : InkIdiomDialog.Listener {
                    override fun onConfirm() {
                        // With 10 questions, confirming at index 9 gives 10, which wraps back to
                        // 0.
                        questionIndex++
                        if (questionIndex == questions.size) {
                            questionIndex = 0
                        }
                        showQuestion()
                        repeat(4) {
                            verseBindings[it].text.setText("")
                        }
                    }

                    override fun onCancel() {
                        // The index is unchanged, so the same question returns with its options
                        // reshuffled.
                        showQuestion()
                        repeat(4) {
                            verseBindings[it].text.setText("")
                        }
                    }
                })
                dialog.show()
            }
        }
        binding.inkPieceRecycler.adapter = adapter
        binding.inkPieceRecycler.layoutManager = GridLayoutManager(context, 5)
    }

    override fun setDataJson(dataJson: String) {
        // Only stores the data; bindContent and each adapter read idiomData when they run.
        idiomData = Gson().fromJson(dataJson, InkPieceIdiomViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
        // Saves progress under the key decoded the same way as in initViews, so the next session
        // resumes here.
        MmkvManager.instance.getInstance2(context).putInt(StringDecoder.decode(""), questionIndex)
    }


    override fun onHide() {

    }

    /**
     * One tappable option; state starts at 0 and is not changed in this file.
     */
    inner class IdiomOption(val option: String = "", var state: Int = 0)

}
