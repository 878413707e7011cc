/*
 * Loads an optional class by reflection, with its class and method names taken from StringDecoder,
 * fetches an instance through a static accessor and calls methods on it. Each public entry loads
 * the class again. A missing class or a failed call prints the stack trace and leaves callers with
 * false or no effect. bypassHiddenApi is separate and delegates straight to Reflection.unseal.
 */
package unnamed

import android.content.Context
import me.weishu.reflection.Reflection

object HookReflectionHelper {
    private fun loadHookClass(): Class<*>? {
        try {
            return Class.forName(StringDecoder.decode(""))
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return null
    }
    private fun getHookInstance(clazz: Class<*>): Any? {
        try {
            // The accessor is invoked with a null receiver, so it must be a static no-argument
            // method, and any failure yields null.
            val getInstanceMethod = clazz.getMethod(StringDecoder.decode(""))
            return getInstanceMethod.invoke(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun bypassHiddenApi(context: Context?) {
        Reflection.unseal(context)
    }

    fun isHookAvailable(): Boolean {
        try {
            // loadHookClass already catches ClassNotFoundException, so the result only reflects
            // whether the class loaded.
            if (loadHookClass() != null) {
                return true
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    fun invokeHook(context: Context, isNotNatureUser: Boolean) {
        loadHookClass()?.let { clazz ->
            try {
                val instance = getHookInstance(clazz)
                // The flag chooses between an overload taking a Context and a no-argument method,
                // and if the instance came back null only a static method can be invoked.
                if (isNotNatureUser) {
                    clazz.getMethod(StringDecoder.decode(""), Context::class.java)
                        .invoke(instance, context)
                } else {
                    clazz.getMethod(StringDecoder.decode("")).invoke(instance)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun queryHookFlag(): Boolean {
        loadHookClass()?.let { clazz ->
            try {
                val instance = getHookInstance(clazz)
                val method = clazz.getMethod(StringDecoder.decode(""))
                // A null result is turned into an exception so it lands in the catch and the
                // method returns false, and a non-Boolean result fails the cast with the same
                // outcome.
                val result = method.invoke(instance)
                    ?: throw NullPointerException(StringDecoder.decode(""))
                return result as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }
}
