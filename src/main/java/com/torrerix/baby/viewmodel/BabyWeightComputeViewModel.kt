/*
 * Estimates a weight from measured lengths, routing every BabyWeightComputeIntent through
 * handleIntent to a private handler. ComputeBabyWeight reads lengths from the given list, applies
 * a cubic formula and posts formatted text to resultLiveData. Refresh blanks every length in the
 * held list, then posts a reset result and the same list object. DownLoad flips a boolean
 * StateFlow. The LiveData values are set with postValue, so they can be updated off the main
 * thread. The private state and result StateFlows are exposed but not changed by this class.
 */
package com.torrerix.baby.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrerix.baby.data.BabyWeightComputeData
import com.torrerix.baby.data.BabyWeightComputeIntent
import com.torrerix.baby.data.BabyWeightComputeState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.StringDecoder

class BabyWeightComputeViewModel: ViewModel() {
    /**
     * These five default rows are mutated in place by refresh, so BabyWeightComputeData.length
     * must be a var.
     */
    private var babyWeightList: List<BabyWeightComputeData> = mutableListOf(
        BabyWeightComputeData("", StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        BabyWeightComputeData("", StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        BabyWeightComputeData("", StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        BabyWeightComputeData("", StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        BabyWeightComputeData("", StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
    )

    /**
     * Only the reference is replaced, so a later refresh clears the caller's own objects.
     */
    fun setBabyWeightList(list: List<BabyWeightComputeData>) {
        babyWeightList = list
    }

    private val mutableState = MutableStateFlow(BabyWeightComputeState(0F, ArrayList()))
    private val state = mutableState.asStateFlow()
    fun getState() = state
    fun getBabyWeightList2() = babyWeightList
    fun getBabyWeightListLiveData() = babyWeightListLiveData

    private val mutableDownloading = MutableStateFlow(false)
    private val downloading = mutableDownloading.asStateFlow()
    fun getDownloading() = downloading

    private val mutableResult = MutableStateFlow(StringDecoder.decode(""))
    private val result = mutableResult.asStateFlow()
    fun getResult() = result

    private val resultLiveData = MutableLiveData<String>()
    fun getResultLiveData() = resultLiveData

    private val babyWeightListLiveData = MutableLiveData<List<BabyWeightComputeData>>()
    fun handleIntent(intent: BabyWeightComputeIntent) {
        when(intent) {
            is BabyWeightComputeIntent.ComputeBabyWeight -> {
                // Computes from the list carried by the intent, not from babyWeightList.
                computeWeight(intent.babyWeightList)
            }
            is BabyWeightComputeIntent.DownLoad -> {
                toggleDownloading()
            }
            is BabyWeightComputeIntent.Refresh -> {
                refresh()
            }
        }

    }

    private fun computeWeight(babyWeightList: List<BabyWeightComputeData>) {
        // 计算公式：1.07HC^3 + 0.3LB^2*FL
        val HC = babyWeightList[3].length.toDouble()
        val LB = babyWeightList[1].length.toDouble()
        val FL = babyWeightList[2].length.toDouble()
        val result = 1.07  * HC * HC * HC + 0.3 * LB * LB * FL
        // Values up to 10000 are formatted as computed. Larger ones are negated first, so 12000 is
        // formatted from -12000.
        resultLiveData.postValue(if (result <= 10000) {
            String.format(StringDecoder.decode(""), result)
        } else{
            String.format(StringDecoder.decode(""), -result)
        })
    }

    private fun refresh() {
        babyWeightList.forEach {
            // Every row is reset in place rather than replaced, so observers holding the list see
            // the cleared lengths.
            it.length = StringDecoder.decode("")
        }
        Log.d(StringDecoder.decode(""), babyWeightList.toString())
        resultLiveData.postValue(StringDecoder.decode(""))
        babyWeightListLiveData.postValue(babyWeightList)
    }
    private fun toggleDownloading() {
        // Each DownLoad intent flips the flag, so two in a row leave it as it was.
        mutableDownloading.value = !mutableDownloading.value
    }
}
