/*
 * Runs a translation exercise one sentence at a time. loadQuestions reads the question model from
 * an asset JSON. showNextSentence publishes the sentence at the current index and clears the
 * per-sentence state. checkAnswer compares the typed answer with that sentence's translation and
 * publishes colour, feedback, hint and answered values. The index moves only through
 * advanceSentence. If loadQuestions has not run, the model is null and the sentence count is taken
 * as 0, so showNextSentence goes straight to the finish screen.
 */
package com.torrerix.education.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData

import unnamed.AppTextUtil
import unnamed.StringDecoder

class TranslateViewModel:ViewModel() {

    /**
     * This stays null until loadQuestions runs, and every read goes through safe calls.
     */
    private var questionModel:EnglishQuestionsModel? = null
    /**
     * This is a zero-based position in englishSentences. Nothing in this class resets it.
     */
    private var sentenceIndex = 0
    fun advanceSentence(){
        sentenceIndex++
    }

    private val sentence = MutableLiveData<String>()
    private val sentenceLive:LiveData<String> = sentence
    fun showNextSentence(context:Context,stepByEnglishViewData: StepByEnglishViewData){

        // Example: with 3 sentences, indices 0 to 2 are shown, and index 3 opens the finish
        // screen. The context must be an Activity, or the cast below throws.
        if(sentenceIndex>= (questionModel?.englishSentences?.size?:0)){
            //全部完成，跳转到完成页
            context.startActivity(Intent(context, EnglishFinishAllActivity::class.java).
                putExtra(StringDecoder.decode(""),stepByEnglishViewData))
            (context as Activity).finish()
            // Returning here keeps the lines below from reading a sentence at an out-of-range
            // index.
            return
        }
        // Clearing these first keeps the previous sentence's input, feedback and answered state
        // from showing with the new sentence.
        inputText.value = ""
        feedback.value = ""
        answered.value = false
        sentence.value = questionModel?.englishSentences?.get(sentenceIndex)?.sentence
    }
    fun getSentence():LiveData<String>{
        return sentenceLive
    }

    private val inputText = MutableLiveData<String>()
    private val inputTextLive:LiveData<String> = inputText
    private val feedback = MutableLiveData<String>()
    private val feedbackLive:LiveData<String> = feedback

    private val textColor = MutableLiveData<Int>()
    private val textColorLive:LiveData<Int> = textColor

    private val answered = MutableLiveData<Boolean>()
    private val answeredLive:LiveData<Boolean> = answered
    /**
     * An empty answer only shows a toast and changes no state. Any other answer is compared to the
     * translation by exact String equality, so case and spaces count. sentenceIndex must be in
     * range, because the safe calls do not guard the get.
     */
    fun checkAnswer(context: Context,answer:String){
        if(answer.isNotEmpty()){
            //验证
            if(answer == questionModel?.englishSentences?.get(sentenceIndex)?.translation){
                inputText.value = StringDecoder.decode("")
                textColor.value = ContextCompat.getColor(context, R.color.english_correct)
                feedback.value = StringDecoder.decode("")
                // Both branches set answered to true, so it marks that a check took place. Whether
                // the answer was right is carried by textColor.
                answered.value = true
                hint.value = StringDecoder.decode("")
            }else{
                inputText.value = StringDecoder.decode("")
                textColor.value = ContextCompat.getColor(context, R.color.english_error)
                // On a wrong answer, the expected translation is appended to the feedback text.
                feedback.value = StringDecoder.decode("") + questionModel?.englishSentences?.get(sentenceIndex)?.translation
                answered.value = true
                hint.value = StringDecoder.decode("")
            }
        }else{
            ToastUtils.showShort(StringDecoder.decode(""))
        }

    }

    private val hint = MutableLiveData<String>()
    private val hintLive:LiveData<String> = hint


    fun getAnswered():LiveData<Boolean>{
        return answeredLive
    }

    fun getInputText():LiveData<String>{
        return inputTextLive
    }
    fun getTextColor():LiveData<Int>{
        return textColorLive
    }
    fun getFeedback():LiveData<String>{
        return feedbackLive
    }
    fun getHint():LiveData<String>{
        return hintLive
    }


    fun loadQuestions(context:Context){
        // This replaces the model but does not reset sentenceIndex, so reloading keeps the current
        // position.
        questionModel = AppTextUtil.instance.readAssetJson(context, StringDecoder.decode(""),EnglishQuestionsModel::class.java)
    }



}
