/*
 * Holds a check that answers false for any holder, and a proxy handler that forwards every call to
 * a wrapped instance, first notifying the audit observer when the called method's name matches.
 */
package unnamed

import com.torrerix.audit.observer.TorreRixAuditObserverManager
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object HookGuard {
    // 始终返回 false
    fun isHookAllowed(holder: FragmentWebBridge): Boolean {
        return false
    }

    // ✅ 自定义 InvocationHandler
    class HookInvocationHandler(
        private val hookInstance: Any,
        private val methodName: String
    ) : InvocationHandler {
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
            if (method.name == methodName) {
                // 记录拦截的调用
                TorreRixAuditObserverManager.notified(null)
            }
            // Proxies pass null args for no-argument methods, so an empty array keeps the spread
            // valid, and exceptions from the target surface wrapped in InvocationTargetException.
            return method.invoke(hookInstance, *(args ?: arrayOfNulls<Any>(0)))
        }
    }
}
