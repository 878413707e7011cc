/*
 * Saves and restores purchase product lists and a count in MMKV storage, using Gson to turn lists
 * into JSON strings and back. The save methods serialize the shared currentList or randomList held
 * by TorreRixZeroPurchaseData. The read methods parse a stored JSON string back into a list,
 * falling back to copies of the default productList or to an empty list when nothing is stored.
 * The view model keeps no state of its own; each call opens the store through MmkvManager with the
 * given context.
 */
package com.ju.lang.page.payment.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import unnamed.MmkvManager
import unnamed.StringDecoder

class TorreRixZeroPurchaseViewModel : ViewModel() {

    /**
     * If the stored JSON is malformed, Gson throws instead of falling back to the defaults.
     */
    fun getProducts(context: Context) : List<TorreRixZeroPurchaseProductData> {

        val kv = MmkvManager.getMmkv(context)

        // 先尝试从本地读取
        val prefsJson = kv.getString(StringDecoder.decode(""), "")
        return if (prefsJson.isNullOrEmpty()) {
            // 浅拷贝，避免共享引用
            TorreRixZeroPurchaseData.productList.map { it.copy() }.toMutableList()
        } else {
            // 有存储数据，直接反序列化
            val product = Gson().fromJson<List<TorreRixZeroPurchaseProductData>>(
                prefsJson,
                object : TypeToken<List<TorreRixZeroPurchaseProductData>>() {}.type
            )
            product
        }
    }

    /**
     * 保存当前择三组到本地
     */
    fun saveCurrentList(context: Context) {
        // Overwrites any earlier value under the decoded key with the list as it is at call time.
        val json = Gson().toJson(TorreRixZeroPurchaseData.currentList) // 序列化为JSON字符串
        MmkvManager.getMmkv(context).putString(StringDecoder.decode(""), json)
    }

    /**
     * 保存随机组合列表到本地
     */
    fun saveRandomList(context: Context) {
        val json = Gson().toJson(TorreRixZeroPurchaseData.randomList) // 序列化为JSON字符串
        MmkvManager.getMmkv(context).putString(StringDecoder.decode(""), json)
    }

    /**
     * 从本地加载已保存的产品列表数据
     * @param context 上下文对象
     * @return 返回保存的产品列表
     */
    fun getSavedProducts(context: Context): List<TorreRixZeroPurchaseProductData> {

        val kv = MmkvManager.getMmkv(context)
        val jsonString = kv.getString(StringDecoder.decode(""), "")  // 从本地获取保存的JSON字符串
        // Null and empty strings both yield a new empty list rather than the default products.
        return if (jsonString.isNullOrEmpty()) {
            mutableListOf()  // 如果为空，返回空列表
        } else {
            Gson().fromJson(
                jsonString,
                object : TypeToken<List<TorreRixZeroPurchaseProductData>>() {}.type
            )  // 反序列化获取产品列表
        }
    }

    fun saveCount(context: Context, count: Int){
        MmkvManager.getMmkv(context).putInt(StringDecoder.decode(""), count)
    }

    fun getCount(context: Context): Int{
        // Returns 0 until saveCount has stored a value under this key.
        return MmkvManager.getMmkv(context).getInt(StringDecoder.decode(""), 0)
    }

}
