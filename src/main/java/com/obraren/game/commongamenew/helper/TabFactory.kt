/*
 * Builds tab fragments by reflection from a fixed table that maps tab keys to class names, held in
 * one lazily created shared instance. createTabFragment picks the key, loadFragmentClass resolves
 * the class name, and instantiateFragment constructs the fragment and, for TabItem fragments,
 * attaches the callback and sends a data payload. A missing key or class yields null instead of
 * throwing.
 */
package com.obraren.game.commongamenew.helper

import android.util.Log
import androidx.fragment.app.Fragment
import unnamed.HeartbeatManager
import unnamed.StringDecoder
import unnamed.TabCallback
import unnamed.TabItem

class TabFactory {

    private val tabClassNames = HashMap<String, String>()

    /**
     * The table is filled once at construction; a later put with an equal key overwrites the
     * earlier entry.
     */
    init {
        tabClassNames.put(StringDecoder.decode(""), StringDecoder.decode(""))
        tabClassNames.put(StringDecoder.decode(""), StringDecoder.decode(""))
        tabClassNames.put(StringDecoder.decode(""), StringDecoder.decode(""))
        tabClassNames.put(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    companion object {
        /**
         * SYNCHRONIZED mode makes concurrent first access create just one TabFactory.
         */
        val instance: TabFactory by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TabFactory()
        }
    }

    private fun instantiateFragment(
        clazz: Class<Fragment>?,
        fragmentCallback: TabCallback,
        nick: String, avatar: String, postEvent: Boolean, tab: String
    ): Fragment? {
        // getConstructor needs a public no-argument constructor; otherwise it throws, and nothing
        // here catches it.
        val c = clazz?.getConstructor();
        val fragment = c?.newInstance() ?: null
        if (fragment is TabItem) {
            fragment.onSetCallback(fragmentCallback)
            // The payload is built by chaining puts onto the object that getLifecycle returns, and
            // it carries the tab as passed in, not any substituted key.
            val jsonData = fragmentCallback.getLifecycle(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), postEvent)
                .put(StringDecoder.decode(""), tab)
                .put(StringDecoder.decode(""), nick)
                .put(StringDecoder.decode(""), avatar)
            fragment.onSendData(jsonData)
        }
        return fragment
    }


    /**
     * Returns null after logging the path when the class cannot be found.
     */
    private fun loadFragmentClass(path: String): Class<Fragment>? {
        var clazz: Class<Fragment>? = null
        try {
            @Suppress("UNCHECKED_CAST")
            clazz = Class.forName(path) as Class<Fragment>?
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            Log.e(StringDecoder.decode(""), path)
        }
        return clazz
    }


    fun createTabFragment(
        fragmentCallback: TabCallback,
        nick: String, avatar: String, postEvent: Boolean, tab: String
    ): Fragment? {
        var loadBachTab = tab
        // When the requested tab equals a particular key and HeartbeatManager.isReported is true,
        // the lookup uses a different key.
        if (tab == StringDecoder.decode("") &&
            HeartbeatManager.isReported
        ) {
            loadBachTab = StringDecoder.decode("")
        }
        val tabClassName = tabClassNames[loadBachTab]
        return tabClassName?.let {
            loadFragmentClass(it)?.let { clazz ->
                instantiateFragment(clazz, fragmentCallback, nick, avatar, postEvent, tab)
            }
        }
    }
}
