/*
 * Runs an idiom quiz inside a custom view. onInit reads a JSON asset into level entries, keeps at
 * most 20 of them in shuffled order, then wires the view model's observers and the button clicks.
 * The player taps two of four displayed characters, which fill two answer slots, and submit hands
 * the tapped positions to the view model. Its result opens a dialog: confirming moves currentIndex
 * on, wrapping to 0 with a reshuffle at the end, while cancelling after a wrong answer retries the
 * same question. initView wires nothing unless setDataJson has run first.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomFIndMistakesViewData
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.databinding.EducationViewIdiomFindMistakesBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.IdiomFindMistakesViewModel
import unnamed.StringDecoder

class IdiomFindMistakesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so the init block attaches the root itself.
     */
    private val binding = EducationViewIdiomFindMistakesBinding.inflate(LayoutInflater.from(context))
    private var data:IdiomFIndMistakesViewData?=null
    /**
     * Position in knowledgeLevels, sent to the view model together with that entry's name.
     */
    private var currentIndex = 0
    /**
     * Built only inside initView's non-null branch, the same branch that registers the observers
     * using it.
     */
    private lateinit var dialog: KnowledgeParkourDialog

    private var knowledgeLevels = listOf<KnowledgeLevelData>()

    private val viewModel by lazy{IdiomFindMistakesViewModel()}
    /**
     * Tapped character positions 0 to 3; duplicates are rejected by appendAnswer, and submit needs
     * exactly two.
     */
    private val selectedIndexes = mutableSetOf<Int>()
    /**
     * Slots filled so far, which is also the index of the next slot in answerViews.
     */
    private var filledCount = 0
    private var answerViews: List<TextView> = emptyList()
    init {
        addView(binding.root)
    }
    /**
     * Clears both slots and the selection before loading the question for currentIndex, so a retry
     * or the next question starts empty.
     */
    private fun resetState() {
        binding.error1.setText("")
        binding.error2.setText("")
        selectedIndexes.clear()
        filledCount = 0
        viewModel.loadQuestion(knowledgeLevels[currentIndex].name,currentIndex)
    }
    private fun initView(){
        binding.apply {
            val data = this@IdiomFindMistakesView.data
            if (data!=null){
                answerViews = listOf(error1, error2)
                dialog = KnowledgeParkourDialog.Builder(context)
                    .setCancelable(true)
                    .setViewData(data)
                    .build()

                // Each of the first four characters from the view model goes to one of the four
                // tap buttons.
                viewModel.answerChars.observe(this@IdiomFindMistakesView){
                    first.setText(it[0].toString())
                    second.setText(it[1].toString())
                    third.setText(it[2].toString())
                    fourth.setText(it[3].toString())
                }
                viewModel.answerResult.observe(this@IdiomFindMistakesView){
                    if (it){
                        dialog.show()
                        dialog.setTitle(StringDecoder.decode(""))
                        dialog.setCancelText(null)
                        dialog.setAvatar(R.drawable.ic_correct)
                        dialog.setContent(null)
                        dialog.setConfirmText(StringDecoder.decode(""))
                        dialog.setConfirmCallback {
                            // Example with 20 levels: at index 19, 19+1 > 19, so the index wraps
                            // to 0 and the list is reshuffled; at index 5 it becomes 6.
                            if (currentIndex+1>knowledgeLevels.size-1){
                                currentIndex=0
                                knowledgeLevels = knowledgeLevels.shuffled()
                                resetState()
                                dialog.dismiss()
                            }else{
                                currentIndex++
                                resetState()
                                dialog.dismiss()
                            }
                        }
                    }else{
                        dialog.show()
                        dialog.setTitle(StringDecoder.decode(""))
                        dialog.setCancelText(StringDecoder.decode(""))
                        dialog.setAvatar(R.drawable.ic_wrong)
                        dialog.setContent(null)
                        dialog.setConfirmText(StringDecoder.decode(""))
                        dialog.setConfirmCallback {
                            dialog.dismiss()
                            if (currentIndex+1>knowledgeLevels.size-1){
                                currentIndex=0
                                knowledgeLevels = knowledgeLevels.shuffled()
                                resetState()
                                dialog.dismiss()
                            }else{
                                currentIndex++
                                resetState()
                                dialog.dismiss()
                            }
                        }
                        // Cancelling leaves currentIndex unchanged, so resetState reloads the same
                        // question.
                        dialog.setCancelCallback {
                            resetState()
                            dialog.dismiss()
                        }
                    }
                }
                // Loads the first question once the observers are in place.
                viewModel.loadQuestion(knowledgeLevels[currentIndex].name,currentIndex)
                first.setOnClickListener {
                    appendAnswer(first.text.toString(), 0)
                }
                second.setOnClickListener {
                    appendAnswer(second.text.toString(), 1)
                }
                third.setOnClickListener {
                    appendAnswer(third.text.toString(), 2)
                }
                fourth.setOnClickListener {
                    appendAnswer(fourth.text.toString(), 3)
                }
                submit.setOnClickListener {
                    // Fewer than two taps shows a short toast and skips the check.
                    if (selectedIndexes.size<2) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                        return@setOnClickListener
                    }
                    viewModel.checkAnswer(selectedIndexes, currentIndex)
                }
                backNav.setOnClickListener {
                    getHostActivity().finish()
                }
            }
        }
    }

    /**
     * Example: tapping third (2) and then first (0) puts third's text in error1 and first's in
     * error2, with selectedIndexes {2, 0}. A repeated tap, or any tap once both slots are full, is
     * ignored.
     */
    private fun appendAnswer(str: String, index: Int) {
        if (selectedIndexes.contains(index)) return
        if (filledCount + 1 > answerViews.size) return       // 填满就不再填

        answerViews[filledCount].setText(str)

        selectedIndexes.add(index)
        filledCount++
    }
    override fun onInit() {
        val json =
            context.assets.open(StringDecoder.decode(""))
                .bufferedReader().use {
                    it.readText()
                }
        if (json.isNotEmpty()){
            val gson = Gson()
            // The TypeToken keeps the generic list type so Gson builds KnowledgeLevelData items.
            val levelData = gson.fromJson<List<KnowledgeLevelData>>(json,object: TypeToken<List<KnowledgeLevelData>>(){}.type)
            // Takes the first 20 entries of the file, then randomizes their order.
            knowledgeLevels = levelData.take(20).shuffled()
        }
        initView()
    }

    override fun setDataJson(dataJson: String) {
        // Must run before onInit, since initView checks data for null.
        data = Gson().fromJson(dataJson, IdiomFIndMistakesViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    fun reset() {
    }

    override fun onRelease() {
    }

    fun refresh() {
    }

}
