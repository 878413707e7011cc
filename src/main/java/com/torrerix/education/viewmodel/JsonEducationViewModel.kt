/*
 * Holds LiveData slots for education content and fills them from two kinds of network request,
 * each started on the IO dispatcher in viewModelScope. requestTiKuQuestion parses a
 * caller-supplied JSON string into TiKuHttpData, builds a JSON body from it, sends it through
 * GameNetSdk.postJsonAlt, and publishes the returned TiKuQuestion to tiKuQuestionData.
 * requestSplitData sends paging parameters through GameNetSdk.postJson, unwraps the records in a
 * SplitResponseData, converts each record's dataItem into the class the caller names, and posts
 * the list to the LiveData the caller passes in. Both paths post null on failure or on a non-2xx
 * status, so observers treat null as "no data". Both paths use postValue, which may be called from
 * any thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.EmotionTestQueData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.data.GoldTopExmData
import com.torrerix.education.data.IdiomLineHttpData
import com.torrerix.education.data.IdiomTrainsData
import com.torrerix.education.data.InkBindBoxBindQueData
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.data.SituationIdiomData
import com.torrerix.education.data.SpringCloudExerciseData
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.data.TiKuHttpData
import com.torrerix.education.data.TiKuQuestion
import com.torrerix.education.data.TiKuResponseData
import com.torrerix.education.data.TopGeniusIQData
import com.torrerix.education.data.ZhiZhiMusicData

import com.branevan.game.utils.net.GameNetSdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.StringDecoder
import unnamed.UrlRouter

/**
 * Data reaches the UI only through these LiveData fields, which the request callbacks fill and
 * observers read.
 */
class JsonEducationViewModel : ViewModel() {

    /**
     * Each list field has the MutableLiveData<List<T>?> shape that requestSplitData expects, so a
     * caller pairs a field with its element class, for example schoolList with
     * SchoolData::class.java.
     */
    var schoolList = MutableLiveData<List<SchoolData>?>()
    var civilQuestionList = MutableLiveData<List<CivilQuestionData>?>()
    var springCloudList = MutableLiveData<List<SpringCloudExerciseData>?>()
    var topGeniusIQList = MutableLiveData<List<TopGeniusIQData>?>()
    var inkImgIdiomList = MutableLiveData<List<InkImgIdiomQueData>?>()
    var inkPieceIdiomList = MutableLiveData<List<InkPieceIdiomQueData>?>()
    var inkBindBoxBindList = MutableLiveData<List<InkBindBoxBindQueData>?>()
    var stepMusicExmList = MutableLiveData<List<StepMusicExmQueData>?>()
    var stepMusicSheetList = MutableLiveData<List<StepMusicSheetData>?>()
    var goldGeniusTextList = MutableLiveData<List<GoldGeniusTextData>?>()
    var goldTopExmList = MutableLiveData<List<GoldTopExmData>?>()
    var idiomLineHttpList = MutableLiveData<List<IdiomLineHttpData>?>()
    var idiomTrainsList = MutableLiveData<List<IdiomTrainsData>?>()
    var dailyIdiomList = MutableLiveData<List<DailyIdiomData>?>()
    var emotionTestQueList = MutableLiveData<List<EmotionTestQueData>?>()
    var zhiZhiMusicList = MutableLiveData<List<ZhiZhiMusicData>?>()
    var jiXiangRedBagList = MutableLiveData<List<JiXiangRedBagPackageData>?>()
    var situationIdiomList = MutableLiveData<List<SituationIdiomData>?>()

    fun requestTiKuQuestion(tiku : String) {
        // A blank string returns before any coroutine starts, so tiKuQuestionData keeps whatever
        // value it already held.
        if (tiku.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            // The JSON string is parsed inside the IO coroutine, so the parsing happens off the
            // caller's thread.
            val bean = Gson().fromJson<TiKuHttpData>(tiku, TiKuHttpData::class.java)
            val route = UrlRouter.getActivePath() + StringDecoder.decode("")
            val postBody= JSONObject()
            postBody.put(StringDecoder.decode(""), bean.randomDrawing)
            // The random-count field goes into the body only when it is non-null and non-blank;
            // otherwise the key is left out entirely rather than sent empty.
            bean.randomNum?.let {
                if(it.isNotBlank()) {
                    postBody.put(StringDecoder.decode(""), bean.randomNum)
                }
            }
            postBody.put(StringDecoder.decode(""), bean.tikuId)
            GameNetSdk.postJsonAlt(
                route,
                postBody,
                object : GameNetSdk.Callback {

                    // Posting null on failure tells observers that the request has ended without a
                    // question.
                    override fun onFailure(response: GameNetSdk.NetResponse) {
                        tiKuQuestionData.postValue(null)
                    }

                    override fun onSuccess(response: GameNetSdk.NetResponse) {
                        response.apply {
                            // Only status codes from 200 to 299 are parsed as a result; for
                            // example, 204 is parsed, while 304 or 500 falls to the else branch
                            // and posts null.
                            if (this.statusCode in 200..299) {
                                val tiKuResponseData = Gson().fromJson(response.body, TiKuResponseData::class.java)
                                // The inner data object is posted, not the whole TiKuResponseData
                                // wrapper.
                                tiKuQuestionData.postValue(tiKuResponseData.data)
                            } else {
                                tiKuQuestionData.postValue(null)
                            }
                        }
                    }
                }
            )
        }
    }

    //分页请求数据
    fun <T> requestSplitData(dataCode : String, pageNum : Int, pageSize : Int, clazz: Class<T>, liveData: MutableLiveData<List<T>?>) {
        // The network call runs on the IO dispatcher and is tied to viewModelScope, while the
        // result comes back only through the liveData argument.
        viewModelScope.launch(Dispatchers.IO) {
            val route = UrlRouter.getActivePath() + StringDecoder.decode("")
            val postBody= JSONObject()
            postBody.put(StringDecoder.decode(""),dataCode)
            postBody.put(StringDecoder.decode(""),pageNum)
            postBody.put(StringDecoder.decode(""),pageSize)
            GameNetSdk.postJson(
                route,
                postBody,
                object : GameNetSdk.Callback {
                    override fun onFailure(response: GameNetSdk.NetResponse) {
                        liveData.postValue(null)
                    }
                    override fun onSuccess(response: GameNetSdk.NetResponse) {
                        response.apply {
                            if (this.statusCode in 200..299) {
                                // Each record's dataItem is itself a JSON string, so the page is
                                // decoded in two stages: first the SplitResponseData wrapper, then
                                // each item into clazz.
                                val splitData =Gson().fromJson(
                                    response.body,
                                    SplitResponseData::class.java
                                ).data
                                // A missing data object or records list posts null, but an empty
                                // records list posts an empty list, so observers can tell "nothing
                                // returned" apart from "request failed".
                                splitData?.records?.let { tempList ->
                                    val dataList = mutableListOf<T>()
                                    val gson = Gson()
                                    for (itemData in tempList) {
                                        // Items that Gson turns into null, such as a null
                                        // dataItem, are skipped; for example, three records with
                                        // one null dataItem give a list of two.
                                        gson.fromJson(itemData.dataItem, clazz)?.let {
                                            dataList.add(it)
                                        }
                                    }
                                    // One postValue is made for the whole page, after every item
                                    // has been converted.
                                    liveData.postValue(dataList)
                                } ?: kotlin.run { liveData.postValue(null) }
                            } else {
                                // A non-2xx status posts null, the same as a transport failure.
                                liveData.postValue(null)
                            }
                        }
                    }
                }
            )
        }
    }

    /**这里是一次性数据的返回请求**/
    val tiKuQuestionData = MutableLiveData<TiKuQuestion?>()


}
