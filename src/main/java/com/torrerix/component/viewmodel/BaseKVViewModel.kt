/*
 * Stores a list of T as one JSON string in MMKV under storageKey. It reads the list back using the
 * element type taken from the subclass's generic superclass, and saving overwrites the whole
 * entry.
 */
package com.torrerix.component.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MmkvManager
import java.lang.reflect.ParameterizedType

open class BaseKVViewModel<T>(val storageKey: String, val appContext: Context) : ViewModel() {

    fun loadItems(): MutableList<T> {
        val kv = MmkvManager.getInstance(appContext)
        val storedItemsJson = kv.getString(storageKey, "") ?: ""
        return if (storedItemsJson.isNotBlank()) {
            // This needs the runtime class to directly extend BaseKVViewModel with a concrete type
            // argument: class X : BaseKVViewModel<Foo> yields Foo.
            val itemType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            Gson().fromJson(storedItemsJson, TypeToken.getParameterized(MutableList::class.java, itemType).type)
        } else {
            mutableListOf()
        }
    }

    fun saveItems(itemList: MutableList<T>) {
        val storedItemsJson = Gson().toJson(itemList)
        val kv = MmkvManager.getInstance(appContext)
        kv.putString(storageKey, storedItemsJson)
    }
}
