/*
 * Sends a paged request from an IO coroutine and, on a 2xx reply, parses the records and decodes
 * each item's dataItem JSON into the caller's class before posting the list to the LiveData passed
 * in. The shared list LiveData is cast to whatever element type a caller asks for.
 */
package com.torrerix.component.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branevan.game.utils.net.GameNetSdk
import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.StringDecoder
import unnamed.UrlRouter

/**
 * 卡片的分页数据请求：结果发到列表 LiveData（请求失败时不发送）
 */
class JsonViewModel : ViewModel() {

    private val list = MutableLiveData<List<Any>>()

    /**
     * Every type parameter returns the same instance, so all callers must agree on one element
     * type; nothing checks it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> listLiveData(): MutableLiveData<List<T>> = list as MutableLiveData<List<T>>

    fun <T> getListLiveData(): MutableLiveData<List<T>> = listLiveData()

    //分页请求数据
    fun <T> requestList(dataCode: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<List<T>>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The route is the router's current base path plus a fixed suffix; the body carries
            // the data code, page number and page size.
            val route = UrlRouter.getActivePath() + StringDecoder.decode("")
            val postBody = JSONObject()
            postBody.put(StringDecoder.decode(""), dataCode)
            postBody.put(StringDecoder.decode(""), pageNum)
            postBody.put(StringDecoder.decode(""), pageSize)
            GameNetSdk.postJson(route, postBody, object : GameNetSdk.Callback {
                override fun onFailure(response: GameNetSdk.NetResponse) {
                }

                override fun onSuccess(response: GameNetSdk.NetResponse) {
                    // Non-2xx replies end without posting, the same as failures.
                    if (response.statusCode !in 200..299) return
                    // A missing data or records field ends without posting.
                    val records = Gson().fromJson(response.body, SplitResponseData::class.java).data?.records ?: return
                    val gson = Gson()
                    // Items that decode to null are dropped, so the posted list may be shorter
                    // than the page.
                    liveData.postValue(records.mapNotNull { gson.fromJson(it.dataItem, clazz) })
                }
            })
        }
    }
}
