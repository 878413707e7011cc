/*
 * Runs a word-ordering English exercise over a list of sentences. loadData reads the question list
 * and a pool of distractor words from asset JSON, and it must run before the other calls, since
 * sentenceCount starts at 0 and nextQuestion would otherwise go straight to the finish screen. For
 * each question, buildOptions mixes the sentence's words with distractors, and the UI adds picks
 * through addSelectedWord and updateSentence. showFeedback then posts the result text, colour and
 * answer to LiveData, and nextQuestion either advances currentIndex or opens
 * EnglishFinishAllActivity.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.DisruptiveModel
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import unnamed.AppTextUtil
import unnamed.StringDecoder

class StepByEnglishViewModel : ViewModel(){

    private val _assembledSentence = MutableLiveData<String>()
    val assembledSentence: LiveData<String> = _assembledSentence

    fun updateSentence(isClear:Boolean, beSelectedWord:String) {
        if (isClear){
            _assembledSentence.value = ""
        }else{
            _assembledSentence.value += beSelectedWord+" "
        }
    }

    private val _hintText = MutableLiveData<String>()
    val hintText: LiveData<String> = _hintText

    private val _translation  = MutableLiveData<String>()
    val translation: LiveData<String> = _translation
    // 当前显示的句子索引
    private var currentIndex:Int = 0
    private var questionsModel: EnglishQuestionsModel? = null

    private var sentenceCount : Int? = 0

    private var disruptiveModel: DisruptiveModel? = null
    private var disruptiveWords: List<String> = emptyList()

    /**
     * Reads the translation of the sentence at currentIndex, and posts null when no questions are
     * loaded.
     */
    fun loadTranslation() {
        _translation.value = questionsModel?.englishSentences?.get(currentIndex)?.translation
    }
    /**
     * 加载数据（干扰词和题目列表）
     */
    fun loadData(context:Context){
        val utils = AppTextUtil.instance
        disruptiveModel = utils.readAssetJson(context,
            StringDecoder.decode(""), DisruptiveModel::class.java)
        questionsModel = utils.readAssetJson(context, StringDecoder.decode(""),
            EnglishQuestionsModel::class.java)

        // A missing distractor file leaves an empty pool, so buildOptions then offers only the
        // correct words.
        disruptiveWords = disruptiveModel?.disruptive_words ?: emptyList()

        // This is null when the question asset did not load.
        sentenceCount = questionsModel?.englishSentences?.size
    }

    /**
     * 把选中的单词放入存储集合内
     */
    fun addSelectedWord(words:String) {
        selectedWords.add(words)
    }

    /**
     * Both branches make the feedback visible. Only the wrong-answer branch appends the correct
     * sentence for the current index to the answer text.
     */
    fun showFeedback(context:Context, isWrong:Boolean) {
        if (!isWrong) {
            _feedbackMessage.value = StringDecoder.decode("")
            _feedbackColor.value = ContextCompat.getColor(context, R.color.english_correct)
            _answer.value = StringDecoder.decode("")
            _feedbackVisible.value = true
            _statusText.value = StringDecoder.decode("")

        }else{
            _feedbackMessage.value = StringDecoder.decode("")
            _feedbackColor.value = ContextCompat.getColor(context, R.color.english_error)
            _feedbackVisible.value = true
            _statusText.value = StringDecoder.decode("")
            _answer.value =
                StringDecoder.decode(
                    "") +
                        questionsModel?.englishSentences?.get(currentIndex)?.sentence
        }
    }

    /**
     * With sentenceCount 5 and currentIndex 4, the check is 5 >= 5, so the finish screen opens
     * with data, false is returned and the index stays at 4. Otherwise the message and answer are
     * cleared and the panel hidden, while colour and status text are left as they were.
     */
    fun nextQuestion(context: Context, data: StepByEnglishViewData):Boolean {

        if (currentIndex+1 >= sentenceCount!!) {
            context.startActivity(
                Intent(context, EnglishFinishAllActivity::class.java)
                    .putExtra(StringDecoder.decode(""),
                        data
                    ))
            return false
        }
        _feedbackMessage.value = ""
        _answer.value = ""
        _feedbackVisible.value = false
        currentIndex++
        return true
    }

    fun clearSelectedWords() {
        selectedWords.clear()
    }
    
    /**
     * Holds the words picked for the current question, filled by addSelectedWord and emptied by
     * clearSelectedWords.
     */
    val selectedWords = mutableListOf<String>()
    /**
     * Holds the correct words of the question last passed through buildOptions, so callers can
     * compare selections against it.
     */
    var currentWords:List<String> = emptyList()
    /**
     * 组装当前题目的选择选项：
     * - currentWords：正确词
     * - 干扰词：从 disruptiveWords 中去掉 currentWords 后取 randomCount 个
     * - 最后对所有词打乱并返回（不破坏 currentWords 本身）
     */
    fun buildOptions(): List<String> {
        // This local shadows the property, and the next line copies it into the property.
        val currentWords = questionsModel?.englishSentences?.get(currentIndex)?.words ?: emptyList()
        this.currentWords = currentWords
        val randomCount = 6
        // minus removes every pool entry equal to a correct word. With 4 correct words and 20
        // distractors of which 2 overlap, 18 remain and 6 are taken, giving 10 options; when fewer
        // than 6 remain, take returns them all.
        val randomDisruptiveWords = disruptiveWords
            .minus(currentWords.toSet())
            .shuffled()
            .take(randomCount)

        return currentWords.plus(randomDisruptiveWords).shuffled()

    }

    private val _feedbackMessage = MutableLiveData<String>()
    val feedbackLive: LiveData<String> = _feedbackMessage

    private val _answer = MutableLiveData<String>()
    val answerLive: LiveData<String> = _answer

    private val _feedbackColor = MutableLiveData<Int>()
    val feedbackColorLive: LiveData<Int> = _feedbackColor

    private val _feedbackVisible = MutableLiveData<Boolean>()
    val feedbackVisibleLive: LiveData<Boolean> = _feedbackVisible

    private val _statusText = MutableLiveData<String>()
    val statusLive: LiveData<String> = _statusText

    init{
        _assembledSentence.value = ""
    }
}
