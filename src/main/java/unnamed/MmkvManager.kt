package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * A window into your application's preferences.
 */
object MmkvManager {

    private val instances = mutableMapOf<String, MMKV>()

    /**
     * returns object that can be passed around to access this mmkv
     */
    fun getInstance(context: Context, id: String = StringDecoder.decode("")): MMKV {
        if (MMKV.getRootDir() == null) MMKV.initialize(context)
        if (instances.containsKey(id)) return instances[id]!!

        val newInstance = MMKV.mmkvWithID(id)
        instances[id] = newInstance
        return newInstance
    }

    /** callers reach this object as MmkvManager.instance */
    val instance: MmkvManager get() = this

    /** same as getInstance(context, id) */
    fun getMmkv(context: Context, id: String = StringDecoder.decode("")): MMKV = getInstance(context, id)

    /** same as getInstance(context, id) */
    fun getInstance2(context: Context, id: String = StringDecoder.decode("")): MMKV = getInstance(context, id)

    @Deprecated(
        "this method is not savely",
        ReplaceWith("getInstance(context,id)"))
    fun getInstanceById(id: String = StringDecoder.decode("")): MMKV {
        if (instances.containsKey(id)) return instances[id]!!

        val newInstance = MMKV.mmkvWithID(id)
        instances[id] = newInstance
        return newInstance
    }

}
