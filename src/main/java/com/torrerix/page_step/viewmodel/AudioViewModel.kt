/*
 * Fetches one page of records from a paged endpoint and publishes them as typed objects through
 * LiveData. requestSplitData posts a JSON body of data code, page number and page size from the IO
 * dispatcher in viewModelScope. The reply is parsed in two stages: first the envelope, then each
 * record's dataItem as clazz. Every failure path posts null, and audioList is a ready target for
 * AudioNetData pages.
 */
package com.torrerix.page_step.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.torrerix.page_step.data.AudioNetData
import com.branevan.game.utils.net.GameNetSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.StringDecoder
import unnamed.UrlRouter

class AudioViewModel : ViewModel() {

    val audioList: MutableLiveData<List<AudioNetData>?> = MutableLiveData()

    fun <T> requestSplitData(
        dataCode: String,
        pageNum: Int,
        pageSize: Int,
        clazz: Class<T>,
        liveData: MutableLiveData<List<T>?>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val url = UrlRouter.getActivePath() + StringDecoder.decode("")
            val jsonObject = JSONObject().apply {
                put(StringDecoder.decode(""), dataCode)
                put(StringDecoder.decode(""), pageNum)
                put(StringDecoder.decode(""), pageSize)
            }
            GameNetSdk.postJson(url, jsonObject, object : GameNetSdk.Callback {
                    override fun onSuccess(response: GameNetSdk.NetResponse) {
                        val code = response.statusCode
                        // Only 200–299 counts as success; for example, 304 or 404 posts null, the
                        // same as onFailure does.
                        if (200 > code || 299 < code) {
                            liveData.postValue(null)
                            return
                        }
                        // Missing data or records posts null, while an empty records list posts an
                        // empty list.
                        Gson().fromJson(response.body, SplitResponseData::class.java).data?.records?.let { data ->
                            liveData.postValue(ArrayList<T>().apply {
                                data.forEach {
                                    // Items that parse to null are skipped, so the posted list can
                                    // be shorter than records.
                                    val t: T? = Gson().fromJson(it.dataItem, clazz)
                                    if (t != null) {
                                        add(t)
                                    }
                                }
                            })
                        } ?: liveData.postValue(null)
                    }

                    override fun onFailure(response: GameNetSdk.NetResponse) {
                        liveData.postValue(null)
                    }

                })
        }
    }

}
