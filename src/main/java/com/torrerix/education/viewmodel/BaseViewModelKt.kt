@file:JvmName("BaseViewModelKt")

package com.torrerix.education.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * This extension function is used to observe the state of
 * the provided list of multiple state. It is used to get the state of
 * the specified ID and notify the status of the specified ID.
 *
 * @param id The Id to be observed.
 * @param observer The observer to be notified.
 * @param owner The LifecycleOwner for the observation.
 */
fun LiveData<ConcurrentMap<Any, BaseViewModel.LoadState>?>.observeState(
    owner: LifecycleOwner, id: Any?, observer: (BaseViewModel.LoadState?) -> Unit
) = observe(owner) { map -> observer(map?.get(id)) }

/**
 * synchronously sets the value of the data.
 * @param value The value to set.
 */
@Throws(InterruptedException::class)
fun <T> MutableLiveData<T>.setValueBlocking(value: T?) = runBlocking(Dispatchers.Main) { setValue(value) }

/**
 * asynchronously sets the value of the data.
 * @param value The value to set.
 */
suspend fun <T> MutableLiveData<T>.setValueSuspend(value: T?) = withContext(Dispatchers.Main) { setValue(value) }
