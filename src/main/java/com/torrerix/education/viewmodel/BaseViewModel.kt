package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder

abstract class BaseViewModel : ViewModel() {

    /**
     * Starts as null, so observers of loadState see no state until a launchScoped callback sets
     * one; loadState hands out this same object, mutable.
     */
    private val loadStateSource = MutableLiveData<LoadState>(null)
    val loadState: MutableLiveData<LoadState> = loadStateSource
    /**
     * Holds one entry per task id, and a later state for the same id replaces the earlier one, so
     * the map keeps only the latest state of each task.
     */
    private val loadStatesLive = MutableLiveData<ConcurrentMap<Any?, LoadState>>()
    val loadStatesData: LiveData<ConcurrentMap<Any?, LoadState>> = loadStatesLive

    /**
     * Returns the stored map, or a new empty one while nothing is stored yet; the new map becomes
     * shared only once a callback assigns it back to loadStatesLive.
     */
    @Synchronized
    private fun currentLoadStates(): ConcurrentMap<Any?, LoadState> {
        return loadStatesLive.value ?: ConcurrentHashMap()
    }

    // Tracks the load state of each launched task under its own id in loadStatesData.
    fun launchTracked(
        id: Any?,
        failed: suspend (callback: LoadCallback, error: Throwable) -> Unit = { _, _ -> },
        complete: suspend () -> Unit = {},
        block: suspend (callback: LoadCallback) -> Unit
    ) {
        // Each callback writes into the same shared map and reassigns it to loadStatesLive, which
        // notifies observers. LiveData requires that value be set on the main thread, so block
        // must call these callbacks from there.
        val loadCallback = object : LoadCallback {
            override suspend fun onLoading(message: String?) {
                val states = currentLoadStates()
                states[id] = LoadState.Loading(id.toString(), message)
                loadStatesLive.value = states
            }

            override suspend fun onFailure(throwable: Throwable?) {
                val states = currentLoadStates()
                states[id] = LoadState.Failure(id.toString(), throwable?.message)
                loadStatesLive.value = states
            }

            override suspend fun onSuccess(message: String?) {
                val states = currentLoadStates()
                states[id] = LoadState.Success(id.toString(), message)
                loadStatesLive.value = states
            }
        }

        // Only Exception is caught, so failed receives it while any other Throwable is not handled
        // here; complete runs in both cases.
        viewModelScope.launch {
            try {
                block(loadCallback)
            } catch (e: Exception) {
                failed(loadCallback, e)
            } finally {
                complete()
            }
        }
    }

    /**
     * Returns the Job so the caller can cancel it; unlike the other launchers it passes no
     * LoadCallback and records no state.
     */
    fun launch(
        block: suspend () -> Unit,
        error: suspend (t: Throwable) -> Unit = {},
        complete: suspend () -> Unit = {}
    ): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
                error(e)
            } finally {
                complete()
            }
        }
    }

    // Reports the load state of the task through the single shared loadState.
    fun launchScoped(
        id: String,
        failed: suspend (t: Throwable) -> Unit = {},
        complete: suspend () -> Unit = {},
        block: suspend (callback: LoadCallback) -> Unit
    ) {
        // All three states go into the single loadState, so concurrent tasks overwrite each other
        // and only the latest update is visible.
        val loadCallback = object : LoadCallback {
            override suspend fun onLoading(message: String?) {
                // Only onLoading switches to the main dispatcher before setting the value;
                // onFailure and onSuccess set it directly, so they must be called on the main
                // thread.
                withContext(Dispatchers.Main) {
                    loadState.value = LoadState.Loading(id, message)
                }
            }

            override suspend fun onFailure(throwable: Throwable?) {
                loadState.value = LoadState.Failure(id, throwable?.message)
            }

            override suspend fun onSuccess(message: String?) {
                loadState.value = LoadState.Success(id, message)
            }
        }
        viewModelScope.launch {
            try {
                block(loadCallback)
            } catch (e: Throwable) {
                e.printStackTrace()
                failed(e)
            } finally {
                complete()
            }
        }
    }

    /**
     * Each subclass carries the task id and an optional message and implements Serializable, so a
     * state can be stored in a Bundle.
     */
    sealed class LoadState(open val id: String, open val message: String? = null) : Serializable {
        data class Loading(override val id: String, override val message: String? = null) : LoadState(id, message) {
            override fun toString(): String {
                return StringDecoder.decode("") + id + StringDecoder.decode("") + message + ")"
            }
        }

        data class Success(override val id: String, override val message: String? = null) : LoadState(id, message) {
            override fun toString(): String {
                return StringDecoder.decode("") + id + StringDecoder.decode("") + message + ")"
            }
        }

        data class Failure(override val id: String, override val message: String? = null) : LoadState(id, message) {
            override fun toString(): String {
                return StringDecoder.decode("") + id + StringDecoder.decode("") + message + ")"
            }
        }
    }

    /**
     * Every parameter defaults to null, so a block can report a state without a message or
     * throwable.
     */
    interface LoadCallback {
        suspend fun onLoading(message: String? = null)
        suspend fun onFailure(throwable: Throwable? = null)
        suspend fun onSuccess(message: String? = null)
    }
}
